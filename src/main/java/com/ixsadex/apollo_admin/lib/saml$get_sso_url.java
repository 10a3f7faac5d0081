/*
 * Builds the single sign-on redirect URL from the {:request :settings} map made by
 * new-auth-request. It appends the encoded authentication request, and the caller's redirect URL
 * as RelayState, to the identity provider's SSO URL. An IOException from encoding the request is
 * rethrown unchanged.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import com.onelogin.saml2.authn.AuthnRequest;
import com.onelogin.saml2.settings.Saml2Settings;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class saml$get_sso_url extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "request");
    public static final Keyword const__1 = RT.keyword(null, "settings");

    public static Object invokeStatic(Object auth_request, Object redirect_url) {
        Saml2Settings settings = (Saml2Settings)RT.get(auth_request, const__1);
        try {
            String url = settings.getIdpSingleSignOnServiceUrl().toString();
            return url + (url.contains("?") ? "&" : "?") + "SAMLRequest=" + URLEncoder.encode(((AuthnRequest)RT.get(auth_request, const__0)).getEncodedAuthnRequest(), StandardCharsets.UTF_8)
                    + "&RelayState=" + URLEncoder.encode((String)redirect_url, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object auth_request, Object redirect_url) {
        return invokeStatic(auth_request, redirect_url);
    }
}
