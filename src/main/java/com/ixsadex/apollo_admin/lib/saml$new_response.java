/*
 * Builds Saml2Settings from the account settings alone, then a SamlResponse from them, the request
 * URL and the encoded response string. response-is-valid?, get-response-name-id and
 * get-response-attrs query that response. Any exception from building or parsing is rethrown
 * unchanged through sneakyThrow.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.Util;
import com.onelogin.saml2.authn.SamlResponse;
import com.onelogin.saml2.settings.SettingsBuilder;

import java.util.Map;

public final class saml$new_response extends AFunction {
    public static Object invokeStatic(Object account_settings, Object saml_response, Object request_url) {
        try {
            return new SamlResponse(new SettingsBuilder().fromValues((Map<String, Object>)account_settings).build(),
                    (String)request_url, (String)saml_response);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object account_settings, Object saml_response, Object request_url) {
        return invokeStatic(account_settings, saml_response, request_url);
    }
}
