/*
 * Returns the NameID of a SamlResponse. Any exception from getNameId is rethrown unchanged through
 * sneakyThrow, so callers can catch the library's own exception types.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.Util;
import com.onelogin.saml2.authn.SamlResponse;

public final class saml$get_response_name_id extends AFunction {
    public static Object invokeStatic(Object response) {
        try {
            return ((SamlResponse)response).getNameId();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object response) {
        return invokeStatic(response);
    }
}
