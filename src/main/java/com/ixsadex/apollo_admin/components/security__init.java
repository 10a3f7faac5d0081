/*
 * Defines, on class initialization, a Clojure namespace with a private get-realm function and a
 * public create function. The static block fills the constants via __init0, pushes namespace and
 * loader bindings, runs load, and always pops them. load enters the namespace, runs its setup
 * functions, binds get-realm, runs one more function, then binds create.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the Clojure namespace com.ixsadex.apollo-admin.components.security, defining get-realm
 * and create.
 */
public class security__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new security$loading__5569__auto____12554().invoke();
        // Both symbols are distinct constants, so this transaction runs on every load; checked
        // exceptions escape as-is via sneakyThrow.
        if (!const__1.equals(const__2)) {
            try { LockingTransaction.runInTransaction(new security$fn__12646()); }
            catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        // get-realm is bound before fn__12651 and create, so any code they run can already resolve
        // it.
        const__3.setMeta((IPersistentMap) const__12);
        const__3.bindRoot(new security$get_realm());
        new security$fn__12651().invoke();
        const__13.setMeta((IPersistentMap) const__16);
        const__13.bindRoot(new security$create());
    }
    
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "com.ixsadex.apollo-admin.components.security");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("com.ixsadex.apollo-admin.components.security", "get-realm");
        // Marks get-realm :private and gives it one arglist [auth-plugins realm-type], plus source
        // file, line and column.
        const__12 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "auth-plugins"),
                Symbol.intern(null, "realm-type"))})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "com/ixsadex/apollo_admin/components/security.clj"});
        const__13 = (Var) RT.var("com.ixsadex.apollo-admin.components.security", "create");
        // create's only arglist is empty, so it is recorded as taking no arguments.
        const__16 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 66,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "com/ixsadex/apollo_admin/components/security.clj"});
    }
    
    static {
        __init0();
        Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.components.security__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Undoes the bindings pushed before load, whether or not load completed.
            Var.popThreadBindings();
        }
    }
}
