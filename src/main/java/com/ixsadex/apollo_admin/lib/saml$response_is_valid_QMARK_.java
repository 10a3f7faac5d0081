/*
 * Reports whether the SamlResponse passes the library's validation, returning the shared Boolean
 * constants so that Clojure tests treat false as false.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import com.onelogin.saml2.authn.SamlResponse;

public final class saml$response_is_valid_QMARK_ extends AFunction {
    public static Object invokeStatic(Object response) {
        return ((SamlResponse)response).isValid() ? Boolean.TRUE : Boolean.FALSE;
    }

    public Object invoke(Object response) {
        return invokeStatic(response);
    }
}
