/*
 * Produces signed SAML Responses for tests. It fills placeholders in an XML template and signs the
 * document with the key and certificate loaded from classpath resources. fingerprint gives that
 * certificate's fingerprint, which a service provider setting can pin. base64 encodes the signed
 * XML for posting as a SAMLResponse form value.
 */
package com.ixsadex.apollo_admin;

import com.onelogin.saml2.util.Constants;
import com.onelogin.saml2.util.Util;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.time.Instant;

/** An identity provider for the tests: signs SAML Responses with the test key in src/test/resources. */
public final class SamlIdp {
    public static final String ISSUER = "https://idp.example.com";

    private SamlIdp() {
    }

    private static String resource(String name) throws Exception {
        // Resources are read from the classpath root; a missing one yields a null stream, and
        // readAllBytes then throws NullPointerException.
        try (InputStream in = SamlIdp.class.getResourceAsStream("/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static String fingerprint() throws Exception {
        return Util.calculateX509Fingerprint(Util.loadCert(resource("idp-cert.pem")));
    }

    /** The signed Response as XML, for the SP's auth request inResponseTo, posted to destination. */
    public static String signedXml(String inResponseTo, String destination, String nameId) throws Exception {
        Instant now = Instant.now();
        // The assertion is valid from 60 seconds before now until 600 seconds after, and the
        // groups attribute carries two values. IRT fills both InResponseTo attributes, and DEST
        // fills both Destination and Recipient. The replacements are plain substring swaps applied
        // in sequence, so an earlier value that contains a later placeholder word, such as a
        // destination containing IRT, has that text replaced too.
        String xml = ("<samlp:Response xmlns:samlp='urn:oasis:names:tc:SAML:2.0:protocol'"
                + " xmlns:saml='urn:oasis:names:tc:SAML:2.0:assertion' ID='_r1' Version='2.0' IssueInstant='NOW'"
                + " Destination='DEST' InResponseTo='IRT'><saml:Issuer>ISSUER</saml:Issuer><samlp:Status>"
                + "<samlp:StatusCode Value='urn:oasis:names:tc:SAML:2.0:status:Success'/></samlp:Status>"
                + "<saml:Assertion ID='_a1' Version='2.0' IssueInstant='NOW'><saml:Issuer>ISSUER</saml:Issuer>"
                + "<saml:Subject><saml:NameID>NAMEID</saml:NameID><saml:SubjectConfirmation"
                + " Method='urn:oasis:names:tc:SAML:2.0:cm:bearer'><saml:SubjectConfirmationData InResponseTo='IRT'"
                + " Recipient='DEST' NotOnOrAfter='LATER'/></saml:SubjectConfirmation></saml:Subject>"
                + "<saml:Conditions NotBefore='BEFORE' NotOnOrAfter='LATER'/><saml:AuthnStatement AuthnInstant='NOW'"
                + " SessionIndex='_s1'><saml:AuthnContext><saml:AuthnContextClassRef>"
                + "urn:oasis:names:tc:SAML:2.0:ac:classes:Password</saml:AuthnContextClassRef></saml:AuthnContext>"
                + "</saml:AuthnStatement><saml:AttributeStatement><saml:Attribute Name='groups'>"
                + "<saml:AttributeValue>admins</saml:AttributeValue><saml:AttributeValue>ops</saml:AttributeValue>"
                + "</saml:Attribute></saml:AttributeStatement></saml:Assertion></samlp:Response>")
                .replace("NOW", now.toString()).replace("BEFORE", now.minusSeconds(60).toString())
                .replace("LATER", now.plusSeconds(600).toString()).replace("DEST", destination)
                .replace("IRT", inResponseTo).replace("ISSUER", ISSUER).replace("NAMEID", nameId);
        X509Certificate cert = Util.loadCert(resource("idp-cert.pem"));
        // The whole Response is signed with RSA-SHA256, so changing any signed text afterwards,
        // such as the NameID, makes signature validation fail.
        return Util.addSign(Util.loadXML(xml), Util.loadPrivateKey(resource("idp-key.pem")), cert, Constants.RSA_SHA256);
    }

    public static String base64(String xml) {
        return Util.base64encoder(xml);
    }
}
