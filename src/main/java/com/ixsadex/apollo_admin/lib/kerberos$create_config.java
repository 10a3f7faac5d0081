/*
 * Builds a JAAS Configuration that answers every login context name with a single Kerberos login
 * module entry. The control flag comes from :control-flag, defaulting to ::REQUIRED, and is looked
 * up in the control-flags map. The remaining map entries, passed through stringify-config, become
 * the module's options.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

public final class kerberos$create_config extends AFunction {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.lib.kerberos", "stringify-config");
    public static final Var const__1 = RT.var("com.ixsadex.apollo-admin.lib.kerberos", "control-flags");
    public static final Keyword const__2 = RT.keyword(null, "control-flag");
    public static final Keyword const__3 = RT.keyword("com.ixsadex.apollo-admin.lib.kerberos", "REQUIRED");
    public static final Var const__4 = RT.var("clojure.core", "dissoc");

    public static Object invokeStatic(Object jaas_config) {
        // control-flags must map the keyword to a LoginModuleControlFlag; an unknown keyword gives
        // null, which the AppConfigurationEntry constructor rejects.
        AppConfigurationEntry.LoginModuleControlFlag flag = (AppConfigurationEntry.LoginModuleControlFlag)RT.get(
                const__1.getRawRoot(), RT.get(jaas_config, const__2, const__3));
        // :control-flag is removed first so it never reaches the login module as an option.
        Map<String, ?> options = (Map<String, ?>)((IFn)const__0.getRawRoot()).invoke(
                ((IFn)const__4.getRawRoot()).invoke(jaas_config, const__2));
        AppConfigurationEntry[] entries = {
            new AppConfigurationEntry("com.sun.security.auth.module.Krb5LoginModule", flag, options)
        };
        return new Configuration() {
            // The name argument is ignored, so every application name gets the same shared array.
            public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                return entries;
            }
        };
    }

    public Object invoke(Object jaas_config) {
        return invokeStatic(jaas_config);
    }
}
