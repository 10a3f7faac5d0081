/*
 * Namespace setup step run once at load time. It refers clojure.core into the current namespace
 * and requires the libraries the servlet namespace depends on. These are the component library,
 * environment settings, the Ignite, security and REPL server components, the Ignite session store,
 * and Ring's servlet and session helpers.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class servlet$loading__5569__auto____17001 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "clojure.string");
    public static final AFn const__4 = Symbol.intern(null, "com.stuartsierra.component");
    public static final AFn const__5 = Symbol.intern(null, "com.ixsadex.apollo-admin.lib.env");
    public static final AFn const__6 = Symbol.intern(null, "com.ixsadex.apollo-admin.components.ignite");
    public static final AFn const__7 = Symbol.intern(null, "com.ixsadex.apollo-admin.components.security");
    public static final AFn const__8 = Symbol.intern(null, "com.ixsadex.apollo-admin.components.repl-server");
    public static final AFn const__9 = Symbol.intern(null, "com.ixsadex.apollo-admin.lib.session.ignite");
    public static final AFn const__10 = Symbol.intern(null, "ring.util.servlet");
    public static final AFn const__11 = Symbol.intern(null, "ring.middleware.session");

    public static Object invokeStatic() {
        // Binds the Clojure loader to this class's class loader for the duration, so the required
        // namespaces load their classes through the same loader as this namespace.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, servlet$loading__5569__auto____17001.class.getClassLoader()));
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            return ((IFn)const__2.getRawRoot()).invoke(const__3, const__4, const__5, const__6, const__7, const__8, const__9, const__10, const__11);
        } finally {
            // Popped in finally so a failing require does not leave the loader binding on the
            // thread.
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
