/*
 * Covers both halves of a SAML login through the saml library: building the redirect to the
 * identity provider, and reading the signed response that comes back. Responses from SamlIdp are
 * checked against account settings that hold the signer's certificate fingerprint and the IdP URL.
 * An edit to the signed XML, or a different fingerprint, must make validation fail. The second
 * test also checks that a blank issuer is rejected and how the SSO URL's query string is put
 * together.
 */
package com.ixsadex.apollo_admin.lib;

import static com.ixsadex.apollo_admin.Ns.fn;
import static com.ixsadex.apollo_admin.Ns.kw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.RT;
import com.ixsadex.apollo_admin.SamlIdp;
import com.onelogin.saml2.util.Util;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class SamlTest {
    private static final String NS = "com.ixsadex.apollo-admin.lib.saml";
    private static final String ACS = "https://sp.example.com/saml";

    /**
     * Only the fingerprint varies between calls, which lets the tests check that signature
     * checking depends on it.
     */
    private static Object account(String fingerprint) {
        return fn(NS, "new-account-settings").invoke(RT.map(kw("certificate-fingerprint"), fingerprint,
                kw("idp-url"), "https://idp.example.com/sso"));
    }

    /**
     * Builds a response for the ACS address and returns only whether it validates.
     */
    private static boolean valid(Object account, String xml) {
        return (Boolean) fn(NS, "response-is-valid?").invoke(
                fn(NS, "new-response").invoke(account, SamlIdp.base64(xml), ACS));
    }

    @Test
    void signedResponseIsReadAndTamperedOneRefused() throws Exception {
        String xml = SamlIdp.signedXml("_req1", ACS, "alice@example.com");
        Object response = fn(NS, "new-response").invoke(account(SamlIdp.fingerprint()), SamlIdp.base64(xml), ACS);
        assertEquals(true, fn(NS, "response-is-valid?").invoke(response));
        assertEquals("alice@example.com", fn(NS, "get-response-name-id").invoke(response));
        assertEquals(List.of("admins", "ops"), ((Map<?, ?>) fn(NS, "get-response-attrs").invoke(response)).get("groups"));
        // parse reads the base64 document on its own, without account settings, so InResponseTo
        // and Issuer can be read apart from validation.
        Object doc = fn(NS, "parse").invoke(SamlIdp.base64(xml));
        assertEquals("_req1", fn(NS, "get-in-response-to-from-xml-doc").invoke(doc));
        assertEquals(SamlIdp.ISSUER, fn(NS, "get-issuer-from-xml-doc").invoke(doc));

        // Changing the name inside the signed XML breaks the signature, so even the correct
        // fingerprint refuses it.
        assertEquals(false, valid(account(SamlIdp.fingerprint()), xml.replace("alice@", "mallory@")));
        // With a different fingerprint, the same untouched XML is refused.
        assertEquals(false, valid(account("00:11:22:33:44:55:66:77:88:99:aa:bb:cc:dd:ee:ff:00:11:22:33"), xml));
    }

    @Test
    void ssoUrlCarriesTheRequestAndBlankIssuerFails() throws Exception {
        // A blank issuer is refused as an AssertionError, not an ordinary exception, so the
        // assertion names that type.
        assertThrows(AssertionError.class, () -> fn(NS, "new-app-settings").invoke(
                RT.map(kw("issuer"), " ", kw("assertion-url"), ACS)));
        Object app = fn(NS, "new-app-settings").invoke(RT.map(kw("issuer"), "apollo-sp", kw("assertion-url"), ACS));
        Object request = fn(NS, "new-auth-request").invoke(app, account(SamlIdp.fingerprint()));
        URI url = URI.create((String) fn(NS, "get-sso-url").invoke(request, "https://sp.example.com/home"));
        assertEquals("idp.example.com", url.getHost());
        String query = url.getRawQuery();
        // RelayState is the last parameter and is percent-encoded; the SAMLRequest before it is
        // compressed, base64-encoded and URL-encoded, which the next lines undo.
        assertTrue(query.endsWith("&RelayState=https%3A%2F%2Fsp.example.com%2Fhome"));
        // The request value is taken from after "SAMLRequest=" up to the first '&', so this
        // expects SAMLRequest to be the first parameter.
        String saml = Util.base64decodedInflated(URLDecoder.decode(
                query.substring("SAMLRequest=".length(), query.indexOf('&')), StandardCharsets.UTF_8));
        assertTrue(saml.contains("apollo-sp</saml:Issuer>"), saml);
        assertTrue(saml.contains("AssertionConsumerServiceURL=\"" + ACS + "\""), saml);

        // When the IdP URL already has a query, the SAML parameters must be joined with '&' and
        // the IdP's own parameter must stay first.
        Object withQuery = fn(NS, "new-account-settings").invoke(RT.map(kw("certificate-fingerprint"), SamlIdp.fingerprint(),
                kw("idp-url"), "https://idp.example.com/sso?idpid=x"));
        assertTrue(((String) fn(NS, "get-sso-url").invoke(fn(NS, "new-auth-request").invoke(app, withQuery), "https://sp.example.com/home"))
                .startsWith("https://idp.example.com/sso?idpid=x&SAMLRequest="));
    }
}
