/*
 * Refers clojure.core and requires the libraries the security namespace calls into: the component
 * library, env settings, SPNEGO, JWT and SAML. Compiler.LOADER is bound to this class's class
 * loader while they load.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class security$loading__5569__auto____12554 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "com.stuartsierra.component");
    public static final AFn const__4 = Symbol.intern(null, "com.ixsadex.apollo-admin.lib.env");
    public static final AFn const__5 = Symbol.intern(null, "com.ixsadex.apollo-admin.lib.authc.spnego");
    public static final AFn const__6 = Symbol.intern(null, "com.ixsadex.apollo-admin.lib.jwt");
    public static final AFn const__7 = Symbol.intern(null, "com.ixsadex.apollo-admin.lib.saml");

    public static Object invokeStatic() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, security$loading__5569__auto____12554.class.getClassLoader()));
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            // All five namespaces are required in one call, in the listed order. This defines the
            // vars that security$create and security$fn__12651 look up.
            return ((IFn)const__2.getRawRoot()).invoke(const__3, const__4, const__5, const__6, const__7);
        } finally {
            // Popping in finally keeps a failed require from leaving LOADER bound on this thread.
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
