/*
 * Records com.ixsadex.apollo-admin.lib.unboundid in clojure.core's *loaded-libs* ref by commuting
 * conj onto it. unboundid__init runs this inside LockingTransaction.runInTransaction, because
 * commute requires a transaction.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class unboundid$fn__7003 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final AFn const__3 = Symbol.intern(null, "com.ixsadex.apollo-admin.lib.unboundid");

    public static Object invokeStatic() {
        return ((IFn)const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
