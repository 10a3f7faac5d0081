/*
 * Builds an unstarted SecurityComponent from environment values read through get-val.
 * auth-groups-key and jwt-crypto default to "groups" and "hs256". The eight names in SETTINGS are
 * read with no default. realm-type picks the plugin that start will use.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import com.ixsadex.apollo_admin.components.security.SecurityComponent;

public final class security$create extends AFunction {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.lib.env", "get-val");
    public static final String[] SETTINGS = {"spnego-principal", "spnego-keytab", "spnego-name-rules", "jwt-signing-key",
        "saml-idp-url", "saml-certificate-fingerprint", "saml-issuer", "saml-assertion-url"};

    public static Object invokeStatic() {
        IFn get_val = (IFn)const__0.getRawRoot();
        Object settings = RT.map(RT.keyword(null, "auth-groups-key"), get_val.invoke("auth-groups-key", "groups"),
                RT.keyword(null, "jwt-crypto"), get_val.invoke("jwt-crypto", "hs256"));
        for (String name : SETTINGS) {
            // Each name becomes a keyword key; for example, "saml-issuer" is stored under
            // :saml-issuer, which is how the realm plugins read it back.
            settings = RT.assoc(settings, RT.keyword(null, name), get_val.invoke(name));
        }
        return new SecurityComponent(get_val.invoke("realm-type"), settings, null);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
