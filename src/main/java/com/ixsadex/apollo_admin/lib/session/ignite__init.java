/*
 * Loads the Clojure namespace com.ixsadex.apollo-admin.lib.session.ignite when this class is
 * initialised. The static block fills the const fields, binds the namespace and loader for this
 * thread, runs load, and pops those bindings in finally. load switches namespace and registers it.
 * It runs one more function, then binds the documented ignite-store var.
 */
package com.ixsadex.apollo_admin.lib.session;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class ignite__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;

    static {
        // Must run before load, which reads const__0 to const__12.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.lib.session.ignite__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)(const__0.getRawRoot())).invoke(const__1);
        new ignite$loading__5569__auto____16673().invoke();
        // The symbol is not clojure.core, so registration runs inside a transaction, and checked
        // exceptions are rethrown unchecked.
        if (!const__1.equals(const__2)) {
            try { LockingTransaction.runInTransaction(new ignite$fn__16675()); }
            catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        // Runs after namespace registration and before the var is bound.
        new ignite$fn__16678().invoke();
        const__3.setMeta((IPersistentMap)const__12);
        const__3.bindRoot(new ignite$ignite_store());
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core","in-ns");
        const__1 = (AFn)Symbol.intern(null,"com.ixsadex.apollo-admin.lib.session.ignite");
        const__2 = (AFn)Symbol.intern(null,"clojure.core");
        const__3 = RT.var("com.ixsadex.apollo-admin.lib.session.ignite","ignite-store");
        // Besides the arglist (cache tagged IgniteCache) and position keys, this metadata carries
        // a :doc string.
        const__12 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"cache")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"IgniteCache")))))), RT.keyword(null, "doc"), "Creates an in-memory ignite cache storage engine. Accepts an IgniteCache object as an argument.", RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/session/ignite.clj");
    }


}
