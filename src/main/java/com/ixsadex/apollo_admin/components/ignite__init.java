/*
 * Loads a Clojure namespace into the runtime when this class is initialized. The static block
 * first fills the constant fields through __init0, then pushes namespace and class-loader thread
 * bindings, runs load, and pops those bindings even if load throws. load switches into the
 * namespace and runs its setup functions. It then installs the create var, whose metadata
 * describes a single map-destructuring argument list.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFn;
import clojure.lang.Compiler;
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

/**
 * Loads the Clojure namespace com.ixsadex.apollo-admin.components.ignite when this class is
 * initialized, ending with its create var bound.
 */
public class ignite__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    
    /**
     * The steps must stay in this order: in-ns comes first so later definitions land in this
     * namespace, and the create var gets its metadata before its root is bound.
     */
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new ignite$loading__5569__auto____6829().invoke();
        // The namespace symbol and clojure.core are interned constants with different names, so
        // this branch runs on each load; checked exceptions from the transaction are rethrown
        // as-is through sneakyThrow.
        if (!const__1.equals(const__2)) {
            try { LockingTransaction.runInTransaction(new ignite$fn__6874()); }
            catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        new ignite$fn__6877().invoke();
        const__3.setMeta((IPersistentMap) const__11);
        const__3.bindRoot(new ignite$create());
    }
    
    /**
     * Must run before load, since load reads every field set here; the static block keeps that
     * order.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "com.ixsadex.apollo-admin.components.ignite");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("com.ixsadex.apollo-admin.components.ignite", "create");
        // Argument metadata for create: one argument list destructuring a map by keys, with
        // write-mode tagged Keyword and the other five names tagged String, a :pre vector on that
        // list naming grid-name, zk-connect and zk-namespace, plus source file, line and column
        // entries.
        const__11 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(RT.map(new Object[]{RT.keyword(null,
                "keys"),
                Tuple.create(((IObj) Symbol.intern(null, "write-mode"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Keyword")})),
                ((IObj) Symbol.intern(null, "grid-name"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})),
                ((IObj) Symbol.intern(null, "zk-connect"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})),
                ((IObj) Symbol.intern(null, "zk-namespace"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})),
                ((IObj) Symbol.intern(null, "bind-address"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})),
                ((IObj) Symbol.intern(null, "hostname"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})))})))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "pre"),
                Tuple.create(Symbol.intern(null, "grid-name"), Symbol.intern(null, "zk-connect"),
                Symbol.intern(null, "zk-namespace"))}))})), RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "com/ixsadex/apollo_admin/components/ignite.clj"});
    }
    
    static {
        __init0();
        Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.components.ignite__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Pops the bindings pushed just above, so a failing load doesn't leave them on this
            // thread.
            Var.popThreadBindings();
        }
    }
}
