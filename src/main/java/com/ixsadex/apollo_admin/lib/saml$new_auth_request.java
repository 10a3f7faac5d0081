/*
 * Merges app and account settings and builds onelogin Saml2Settings from the merged property map.
 * It returns a map holding a new AuthnRequest under :request and the settings under :settings, and
 * get-sso-url reads both keys.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.onelogin.saml2.authn.AuthnRequest;
import com.onelogin.saml2.settings.Saml2Settings;
import com.onelogin.saml2.settings.SettingsBuilder;

import java.util.Map;

public final class saml$new_auth_request extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "merge");
    public static final Keyword const__1 = RT.keyword(null, "request");
    public static final Keyword const__2 = RT.keyword(null, "settings");

    public static Object invokeStatic(Object app_settings, Object account_settings) {
        // merge lets the account settings win on a shared key. The result is cast to
        // java.util.Map, which Clojure's persistent maps implement.
        Saml2Settings settings = new SettingsBuilder().fromValues(
                (Map<String, Object>)((IFn)const__0.getRawRoot()).invoke(app_settings, account_settings)).build();
        return RT.map(const__1, new AuthnRequest(settings), const__2, settings);
    }

    public Object invoke(Object app_settings, Object account_settings) {
        return invokeStatic(app_settings, account_settings);
    }
}
