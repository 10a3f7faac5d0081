/*
 * Prepares the grpc namespace by referring clojure.core while Compiler.LOADER is bound to this
 * class's class loader.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class grpc$loading__5569__auto____12515 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");

    public static Object invokeStatic() {
        // finally pops the pushed binding even if refer throws, so the thread's binding stack
        // stays balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, grpc$loading__5569__auto____12515.class.getClassLoader()));
        try {
            return ((IFn)const__0.getRawRoot()).invoke(const__1);
        } finally {
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
