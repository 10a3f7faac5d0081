/*
 * Builds an UnboundID BindRequest that authenticates with Kerberos through SASL GSSAPI. create
 * fills a BindRequest proxy with functions that stand in for its methods. On process, those
 * functions log in through a JAAS LoginContext from the kerberos namespace and hand the resulting
 * Subject to bind. bind sends bind rounds until the server stops answering SASL_BIND_IN_PROGRESS.
 * A request and its duplicates share the JAAS config and callback handler but keep separate
 * message-ID cells.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.ixsadex.apollo_admin.lib.unboundid.proxy$com.unboundid.ldap.sdk.BindRequest$ff19274a;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.sdk.BindRequest;
import com.unboundid.ldap.sdk.BindResult;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.GenericSASLBindRequest;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ResultCode;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collections;
import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.sasl.Sasl;
import javax.security.sasl.SaslClient;

public final class unboundid$gssapi_bind_request extends AFunction {
    /**
     * Both kerberos vars are read through getRawRoot at every call, so the kerberos namespace must
     * already be loaded; this namespace's loading step requires it.
     */
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.lib.kerberos", "new-login-context");
    public static final Var const__1 = RT.var("com.ixsadex.apollo-admin.lib.kerberos", "create-config");
    public static final Keyword const__2 = RT.keyword(null, "principal");

    /** Runs the SASL GSSAPI exchange over the connection, one bind step after another, as subject. */
    static BindResult bind(final BindRequest request, final LDAPConnection connection, Subject subject, final int[] last_message_id)
            throws Exception {
        // Running as the logged-in Subject lets the GSSAPI mechanism find that Subject's Kerberos
        // credentials. Checked exceptions from run come out wrapped in PrivilegedActionException,
        // which process unwraps.
        return Subject.doAs(subject, new PrivilegedExceptionAction<BindResult>() {
            public BindResult run() throws Exception {
                // Requests GSSAPI with no authorization id, protocol "ldap" at the connected
                // address, and quality of protection "auth", which means authentication only,
                // without integrity or privacy wrapping.
                SaslClient client = Sasl.createSaslClient(new String[] {"GSSAPI"}, null, "ldap",
                        connection.getConnectedAddress(), Collections.singletonMap(Sasl.QOP, "auth"), null);
                try {
                    // When the mechanism has an initial response, it goes in the first bind;
                    // otherwise the first bind carries an empty token.
                    byte[] response = client.hasInitialResponse() ? client.evaluateChallenge(new byte[0]) : new byte[0];
                    while (true) {
                        // Every round is a fresh bind with a null bind DN that carries the
                        // controls of the original request.
                        BindResult result = (BindResult)connection.processOperation(new GenericSASLBindRequest(
                                null, "GSSAPI", new ASN1OctetString(response), request.getControls()));
                        // The one-element array is shared with getLastMessageID, which lets the
                        // anonymous functions update a value that a captured local could not.
                        last_message_id[0] = result.getMessageID();
                        // Any other result code, success or failure, ends the exchange and is
                        // returned as is.
                        if (result.getResultCode() != ResultCode.SASL_BIND_IN_PROGRESS) {
                            return result;
                        }
                        ASN1OctetString challenge = result.getServerSASLCredentials();
                        // A round without server credentials is treated as an empty challenge.
                        response = client.evaluateChallenge(challenge == null ? new byte[0] : challenge.getValue());
                    }
                } finally {
                    // dispose runs whether the loop returns or throws.
                    client.dispose();
                }
            }
        });
    }

    /**
     * Each call allocates its own message-ID cell starting at -1, so a duplicate never reports the
     * message ID of the request it was copied from.
     */
    static BindRequest create(final Object jaas_config, final Object callback_handler, Control[] controls) {
        final int[] last_message_id = {-1};
        BindRequest$ff19274a request = new BindRequest$ff19274a(controls);
        request.__initClojureFnMappings(RT.map(
                "process", new AFunction() {
                    public Object invoke(Object this_, Object connection, Object depth) {
                        try {
                            // Every process call makes a new LoginContext named "unboundid" and
                            // runs a new login, using the configuration that create-config builds
                            // from jaas_config.
                            LoginContext login = (LoginContext)((IFn)const__0.getRawRoot()).invoke("unboundid", callback_handler,
                                    ((IFn)const__1.getRawRoot()).invoke(jaas_config));
                            login.login();
                            return bind((BindRequest)this_, (LDAPConnection)connection, login.getSubject(), last_message_id);
                        } catch (Exception e) {
                            // Exceptions from doAs are unwrapped first. An LDAPException passes
                            // through, and anything else becomes a LOCAL_ERROR LDAPException: an
                            // IOException "x" surfaces as "GSSAPI bind failed:
                            // java.io.IOException: x", with the IOException as its cause.
                            Exception cause = e instanceof PrivilegedActionException ? ((PrivilegedActionException)e).getException() : e;
                            throw Util.sneakyThrow(cause instanceof LDAPException ? cause
                                    : new LDAPException(ResultCode.LOCAL_ERROR, "GSSAPI bind failed: " + cause, cause));
                        }
                    }
                },
                "getBindType", new AFunction() {
                    public Object invoke(Object this_) {
                        return "GSSAPI";
                    }
                },
                "getLastMessageID", new AFunction() {
                    public Object invoke(Object this_) {
                        // Stays -1 until process has received at least one bind result.
                        return last_message_id[0];
                    }
                },
                "duplicate", new AFunction() {
                    public Object invoke(Object this_) {
                        // This form copies the current controls and the two-argument form takes
                        // new ones; both reuse the JAAS config and callback handler.
                        return create(jaas_config, callback_handler, ((BindRequest)this_).getControls());
                    }

                    public Object invoke(Object this_, Object controls) {
                        return create(jaas_config, callback_handler, (Control[])controls);
                    }
                },
                "toString", new AFunction() {
                    public Object invoke(Object this_) {
                        StringBuilder buffer = new StringBuilder();
                        // Delegates to the buffer form, so both produce the same text.
                        invoke(this_, buffer);
                        return buffer.toString();
                    }

                    public Object invoke(Object this_, Object buffer) {
                        // For a :principal of "user@REALM" this appends
                        // GSSAPIBindRequest(principal='user@REALM'); a missing key appends
                        // principal='null'.
                        return ((StringBuilder)buffer).append("GSSAPIBindRequest(principal='")
                                .append(RT.get(jaas_config, const__2)).append("')");
                    }
                }));
        return request;
    }

    public static Object invokeStatic(Object jaas_config, Object callback_handler) {
        // The public entry starts the request with no controls.
        return create(jaas_config, callback_handler, new Control[0]);
    }

    public Object invoke(Object jaas_config, Object callback_handler) {
        return invokeStatic(jaas_config, callback_handler);
    }
}
