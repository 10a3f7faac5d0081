/*
 * Returns the text of the first Issuer element in the SAML assertion namespace, in document order.
 * With no such element, item(0) is null and getTextContent throws NullPointerException.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import com.onelogin.saml2.util.Constants;

import org.w3c.dom.Document;

public final class saml$get_issuer_from_xml_doc extends AFunction {
    public static Object invokeStatic(Object doc) {
        return ((Document)doc).getElementsByTagNameNS(Constants.NS_SAML, "Issuer").item(0).getTextContent();
    }

    public Object invoke(Object doc) {
        return invokeStatic(doc);
    }
}
