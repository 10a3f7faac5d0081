/*
 * Snapshots the process environment into a persistent map keyed by keywordized variable names,
 * keeping the string values unchanged.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

public final class env$read_system_env extends AFunction {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.lib.env", "keywordize");

    public static Object invokeStatic() {
        ITransientMap m = PersistentHashMap.EMPTY.asTransient();
        for (Map.Entry<String, String> e : System.getenv().entrySet()) {
            // Distinct names can collapse to one keyword, as FOO_BAR and foo.bar both become
            // :foo-bar; the entry iterated last wins, and that order is unspecified.
            m = m.assoc(((IFn)const__0.getRawRoot()).invoke(e.getKey()), e.getValue());
        }
        return m.persistent();
    }

    public Object invoke() {
        return invokeStatic();
    }
}
