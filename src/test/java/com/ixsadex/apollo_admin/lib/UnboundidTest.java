package com.ixsadex.apollo_admin.lib;

import static com.ixsadex.apollo_admin.Ns.fn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ixsadex.apollo_admin.Kdc;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryRequestHandler;
import com.unboundid.ldap.listener.InMemorySASLBindHandler;
import com.unboundid.ldap.sdk.BindRequest;
import com.unboundid.ldap.sdk.BindResult;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.extensions.WhoAmIExtendedRequest;
import com.unboundid.ldap.sdk.extensions.WhoAmIExtendedResult;
import java.security.PrivilegedExceptionAction;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.sasl.AuthorizeCallback;
import javax.security.sasl.Sasl;
import javax.security.sasl.SaslServer;
import org.junit.jupiter.api.Test;

class UnboundidTest {
    /** The directory's side of a GSSAPI bind: the JDK's SASL server, as the ldap/localhost service. */
    static final class GssapiHandler extends InMemorySASLBindHandler {
        /**
         * Holds one unfinished SASL exchange per connection, keyed by its request handler; the
         * weak keys let an entry go once its handler is no longer referenced.
         */
        private final Map<InMemoryRequestHandler, SaslServer> exchanges = new WeakHashMap<>();
        /**
         * The service's logged-in Subject; creating the SASL server and every step run inside it
         * so GSSAPI can use the service's credentials.
         */
        private final Subject service;

        GssapiHandler(Subject service) {
            this.service = service;
        }

        public String getSASLMechanismName() {
            return "GSSAPI";
        }

        /**
         * One handler object serves every connection, so the method is synchronized to guard the
         * map. GSSAPI needs several round trips: each call feeds the client's bytes to the stored
         * server and returns SASL_BIND_IN_PROGRESS with the challenge until the exchange is
         * complete, then sets the bound DN and returns SUCCESS.
         */
        public synchronized BindResult processSASLBind(InMemoryRequestHandler handler, int messageID, DN bindDN,
                ASN1OctetString credentials, List<Control> controls) {
            try {
                SaslServer server = exchanges.get(handler);
                if (server == null) {
                    server = Subject.doAs(service, (PrivilegedExceptionAction<SaslServer>) () -> Sasl.createSaslServer(
                            "GSSAPI", "ldap", "localhost", null, callbacks -> {
                                for (Callback c : callbacks) {
                                    AuthorizeCallback authorize = (AuthorizeCallback) c;
                                    // Authorizes only when the requested authorization ID equals
                                    // the authenticated one, so a client cannot bind as a
                                    // different user.
                                    authorize.setAuthorized(authorize.getAuthenticationID().equals(authorize.getAuthorizationID()));
                                }
                            }));
                    exchanges.put(handler, server);
                }
                SaslServer sasl = server;
                byte[] challenge = Subject.doAs(service, (PrivilegedExceptionAction<byte[]>) () ->
                        sasl.evaluateResponse(credentials == null ? new byte[0] : credentials.getValue()));
                if (!sasl.isComplete()) {
                    return new BindResult(messageID, ResultCode.SASL_BIND_IN_PROGRESS, null, null, null, null,
                            new ASN1OctetString(challenge == null ? new byte[0] : challenge));
                }
                // The finished exchange is removed so a later bind on the same connection starts a
                // new one.
                exchanges.remove(handler);
                // Keeps the principal's part before '@', so a name such as client@REALM becomes
                // uid=client,dc=example,dc=com.
                handler.setAuthenticatedDN(new DN("uid=" + sasl.getAuthorizationID().split("@")[0] + ",dc=example,dc=com"));
                return new BindResult(messageID, ResultCode.SUCCESS, null, null, null, null);
            } catch (Exception e) {
                // Any failure drops the exchange and returns INVALID_CREDENTIALS with the
                // exception text, which the client sees as an LDAPException.
                exchanges.remove(handler);
                return new BindResult(messageID, ResultCode.INVALID_CREDENTIALS, e.toString(), null, null, null);
            }
        }
    }

    @Test
    void gssapiBindAsTheClientPrincipal() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // The service subject's principal must match the "ldap" protocol and "localhost" server
        // name passed to createSaslServer.
        config.addSASLBindHandler(new GssapiHandler(Kdc.login("ldap/localhost@" + Kdc.REALM, false)));
        InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
        directory.startListening();
        try (LDAPConnection connection = new LDAPConnection("localhost", directory.getListenPort())) {
            BindRequest request = (BindRequest) fn("com.ixsadex.apollo-admin.lib.unboundid", "gssapi-bind-request")
                    .invoke(Kdc.keytabConfig(Kdc.CLIENT, true), null);
            assertEquals(ResultCode.SUCCESS, connection.bind(request).getResultCode());
            WhoAmIExtendedResult whoAmI = (WhoAmIExtendedResult) connection.processExtendedOperation(new WhoAmIExtendedRequest());
            assertEquals("dn:uid=client,dc=example,dc=com", whoAmI.getAuthorizationID());

            Object unknown = Kdc.keytabConfig("nobody@" + Kdc.REALM, true);
            assertThrows(LDAPException.class, () -> connection.bind(
                    (BindRequest) fn("com.ixsadex.apollo-admin.lib.unboundid", "gssapi-bind-request").invoke(unknown, null)));
        } finally {
            // The true argument also closes open connections, and it runs in finally so the
            // listener stops even when an assertion fails.
            directory.shutDown(true);
        }
    }
}
