package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class saml$new_account_settings extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "certificate-fingerprint");
    public static final Keyword const__1 = RT.keyword(null, "idp-url");

    public static Object invokeStatic(Object p__6770) {
        return RT.map(
                "onelogin.saml2.strict", false,
                "onelogin.saml2.idp.single_sign_on_service.url", RT.get(p__6770, const__1),
                "onelogin.saml2.idp.certfingerprint", RT.get(p__6770, const__0),
                "onelogin.saml2.idp.certfingerprint_algorithm", "sha1");
    }

    public Object invoke(Object p__6770) {
        return invokeStatic(p__6770);
    }
}
