/*
 * Normalises a keyword, symbol or string key to the keyword used in the env maps; name drops any
 * namespace, so :a/DB_HOST becomes :db-host.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class env$sanitize extends AFunction {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.lib.env", "keywordize");
    public static final Var const__1 = RT.var("clojure.core", "name");

    public static Object invokeStatic(Object k) {
        return ((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke(k));
    }

    public Object invoke(Object k) {
        return invokeStatic(k);
    }
}
