/*
 * Decodes a base64 SAML response, reads the bytes as UTF-8 text and loads it as an XML DOM
 * Document, which the get-...-from-xml-doc functions then read.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import com.onelogin.saml2.util.Util;

import java.nio.charset.StandardCharsets;

public final class saml$parse extends AFunction {
    public static Object invokeStatic(Object saml_response) {
        return Util.loadXML(new String(Util.base64decoder((String)saml_response), StandardCharsets.UTF_8));
    }

    public Object invoke(Object saml_response) {
        return invokeStatic(saml_response);
    }
}
