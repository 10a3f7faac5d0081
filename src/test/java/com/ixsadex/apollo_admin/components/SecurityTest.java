/*
 * Tests the security component's realm for each realm type. It builds Ring request maps by hand,
 * starts the component from lib.env settings and checks each answer. On success a realm returns a
 * map of user and group set. Otherwise it returns a response: a 401 naming the scheme, a 403 for a
 * SAML Response that fails validation, or a 302 to the identity provider.
 */
package com.ixsadex.apollo_admin.components;

import static com.ixsadex.apollo_admin.Ns.fn;
import static com.ixsadex.apollo_admin.Ns.kw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IFn;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.ixsadex.apollo_admin.Kdc;
import com.ixsadex.apollo_admin.Ns;
import com.ixsadex.apollo_admin.SamlIdp;
import com.ixsadex.apollo_admin.components.security.SecurityComponent;
import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class SecurityTest {
    private static final String ACS = "http://localhost:8080/saml/acs";

    /**
     * Each request gets a fresh body stream, which can be read only once; header names are
     * lowercase, as in Ring request maps.
     */
    private static Object request(Object method, String uri, Object headers, String body) {
        return RT.map(kw("request-method"), method, kw("uri"), uri, kw("headers"), headers, kw("scheme"), kw("http"),
                kw("server-name"), "localhost", kw("server-port"), 8080,
                kw("body"), new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
    }

    /** Starts the component that create makes from the settings, runs the realm on each request, stops it. */
    private static Object[] realm(Object[] requests, Object... settings) {
        // The settings are merged into the JVM-wide lib.env map before create, and they remain
        // there for later tests.
        Ns.setEnv(settings);
        IFn lifecycle = fn("com.stuartsierra.component", "start");
        SecurityComponent started = (SecurityComponent) lifecycle.invoke(
                fn("com.ixsadex.apollo-admin.components.security", "create").invoke());
        try {
            Object[] answers = new Object[requests.length];
            for (int i = 0; i < requests.length; i++) {
                answers[i] = ((IFn) started.realm).invoke(requests[i]);
            }
            return answers;
        } finally {
            // Stopped in finally so a throwing realm does not leave the component running.
            fn("com.stuartsierra.component", "stop").invoke(started);
        }
    }

    @Test
    void jwtRealm() {
        String token = JWT.create().withSubject("alice").withClaim("groups", List.of("admins"))
                .sign(Algorithm.HMAC256("jwt-key"));
        Object[] answers = realm(new Object[] {
            request(kw("get"), "/", RT.map("authorization", "Bearer " + token), ""),
            request(kw("get"), "/", RT.map(), "")}, kw("realm-type"), "jwt", kw("jwt-signing-key"), "jwt-key");
        // groups comes back as a set, so the claim's list ["admins"] becomes #{"admins"}.
        assertEquals(RT.map(kw("user"), "alice", kw("groups"), PersistentHashSet.create("admins")), answers[0]);
        assertEquals(401, ((Map<?, ?>) answers[1]).get(kw("status")));
        assertEquals(RT.map("WWW-Authenticate", "Bearer"), ((Map<?, ?>) answers[1]).get(kw("headers")));
    }

    @Test
    void spnegoRealm() throws Exception {
        // The Negotiate token is made by the client principal from the test KDC for
        // HTTP@localhost. The expected user is the short name client, without the @EXAMPLE.COM
        // realm.
        Object[] answers = realm(new Object[] {request(kw("get"), "/", RT.map("authorization", Kdc.negotiate()), ""),
            request(kw("get"), "/", RT.map(), "")}, kw("realm-type"), "spnego",
                kw("spnego-principal"), "HTTP/localhost@" + Kdc.REALM, kw("spnego-keytab"), Kdc.keytab());
        assertEquals("client", ((Map<?, ?>) answers[0]).get(kw("user")));
        assertEquals(401, ((Map<?, ?>) answers[1]).get(kw("status")));
        assertEquals("Negotiate", ((Map<?, ?>) ((Map<?, ?>) answers[1]).get(kw("headers"))).get("WWW-Authenticate"));
    }

    @Test
    void samlRealm() throws Exception {
        String xml = SamlIdp.signedXml("_req", ACS, "carol");
        // The base64 text is URL-encoded because its + / and = characters would otherwise be
        // changed by form decoding.
        String posted = "RelayState=x&SAMLResponse=" + URLEncoder.encode(SamlIdp.base64(xml), StandardCharsets.UTF_8);
        // Swapping the NameID after signing keeps the XML well formed but breaks the signature, so
        // this request expects 403.
        String tampered = "SAMLResponse=" + URLEncoder.encode(SamlIdp.base64(xml.replace(">carol<", ">dave<")),
                StandardCharsets.UTF_8);
        Object[] answers = realm(new Object[] {
            request(kw("post"), "/saml/acs", RT.map(), posted),
            request(kw("post"), "/saml/acs", RT.map(), tampered),
            request(kw("get"), "/reports", RT.map(), "")},
                kw("realm-type"), "saml", kw("saml-idp-url"), "https://idp.example.com/sso",
                kw("saml-certificate-fingerprint"), SamlIdp.fingerprint(), kw("saml-issuer"), "apollo-sp",
                kw("saml-assertion-url"), ACS);
        assertEquals(RT.map(kw("user"), "carol", kw("groups"), PersistentHashSet.create("admins", "ops")), answers[0]);
        assertEquals(403, ((Map<?, ?>) answers[1]).get(kw("status")));
        Map<?, ?> redirect = (Map<?, ?>) answers[2];
        assertEquals(302, redirect.get(kw("status")));
        String location = (String) ((Map<?, ?>) redirect.get(kw("headers"))).get("Location");
        assertTrue(location.startsWith("https://idp.example.com/sso?SAMLRequest="), location);
        assertTrue(location.endsWith("&RelayState=" + URLEncoder.encode("http://localhost:8080/reports", StandardCharsets.UTF_8)));
    }
}
