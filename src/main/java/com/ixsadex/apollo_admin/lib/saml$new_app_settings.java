/*
 * Maps :issuer and :assertion-url onto the service provider's entity id and assertion consumer
 * service URL properties, for new-auth-request to merge with the account settings.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class saml$new_app_settings extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "issuer");
    public static final Keyword const__1 = RT.keyword(null, "assertion-url");
    public static final Var const__2 = RT.var("clojure.string", "blank?");

    public static Object invokeStatic(Object settings) {
        Object issuer = RT.get(settings, const__0);
        Object assertion_url = RT.get(settings, const__1);
        // clojure.string/blank? is true for nil, "" and whitespace-only strings. So {:issuer "  "}
        // fails here with an AssertionError naming the check, before assertion-url is examined.
        if (RT.booleanCast(((IFn)const__2.getRawRoot()).invoke(issuer))) {
            throw new AssertionError("Assert failed: (not (s/blank? issuer))");
        }
        if (RT.booleanCast(((IFn)const__2.getRawRoot()).invoke(assertion_url))) {
            throw new AssertionError("Assert failed: (not (s/blank? assertion-url))");
        }
        return RT.map(
                "onelogin.saml2.sp.entityid", issuer,
                "onelogin.saml2.sp.assertion_consumer_service.url", assertion_url);
    }

    public Object invoke(Object settings) {
        return invokeStatic(settings);
    }
}
