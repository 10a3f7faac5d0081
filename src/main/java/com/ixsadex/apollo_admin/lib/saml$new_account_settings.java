/*
 * Maps a settings map with :idp-url and :certificate-fingerprint onto onelogin property names,
 * with strict mode off and the fingerprint algorithm fixed to sha1. new-auth-request merges it
 * over the app settings, while new-response uses it alone. A missing key becomes a nil value.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class saml$new_account_settings extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "certificate-fingerprint");
    public static final Keyword const__1 = RT.keyword(null, "idp-url");

    public static Object invokeStatic(Object settings) {
        return RT.map(
                "onelogin.saml2.strict", false,
                "onelogin.saml2.idp.single_sign_on_service.url", RT.get(settings, const__1),
                "onelogin.saml2.idp.certfingerprint", RT.get(settings, const__0),
                "onelogin.saml2.idp.certfingerprint_algorithm", "sha1");
    }

    public Object invoke(Object settings) {
        return invokeStatic(settings);
    }
}
