/*
 * Defines the NreplServer var once. The var's root is bound to an empty map only when it has no
 * root yet, so reloading keeps the existing value; the var is then returned.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class repl_server$fn__12452 extends AFunction {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.components.repl-server", "NreplServer");

    public static Object invokeStatic() {
        if (!const__0.hasRoot()) {
            const__0.bindRoot(PersistentArrayMap.EMPTY);
        }
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
