/*
 * Returns the InResponseTo attribute of the document's root element; per DOM, an absent attribute
 * gives an empty string rather than null.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;

import org.w3c.dom.Document;

public final class saml$get_in_response_to_from_xml_doc extends AFunction {
    public static Object invokeStatic(Object doc) {
        return ((Document)doc).getDocumentElement().getAttribute("InResponseTo");
    }

    public Object invoke(Object doc) {
        return invokeStatic(doc);
    }
}
