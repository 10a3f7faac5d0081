/*
 * Loads the Clojure namespace com.ixsadex.apollo-admin.lib.authc.spnego into the running runtime
 * when this class is initialised. The static block first fills the const fields through __init0,
 * then pushes namespace and class-loader thread bindings, runs load, and pops those bindings. load
 * switches to the namespace and registers it. It then attaches metadata to seven vars and binds
 * each var's root to a function object. The functions bound are enumeration, servlet-request,
 * servlet-response, new-auth-handler, init!, destroy! and authenticate.
 */
package com.ixsadex.apollo_admin.lib.authc;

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

/**
 * Holds the interned vars and metadata maps as static fields so load can reach them without
 * looking them up again.
 */
public class spnego__init {
    /**
     * The clojure.core/in-ns var, which load calls to make the spnego namespace current.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    /**
     * Each Var field from const__3 onward pairs with the AFn field declared just after it, which
     * holds that var's metadata map.
     */
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;

    static {
        // Must run before load, because load reads every const field and would hit null fields
        // otherwise.
        __init0();
        // Pushes bindings for the current namespace and loader so the in-ns call inside load only
        // changes this thread's binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.lib.authc.spnego__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally so the pushed bindings are removed even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)(const__0.getRawRoot())).invoke(const__1);
        new spnego$loading__5569__auto____6394().invoke();
        // The namespace symbol differs from clojure.core, so this registration step does run; a
        // checked exception from the transaction is rethrown unchecked by sneakyThrow.
        if (!const__1.equals(const__2)) {
            try { LockingTransaction.runInTransaction(new spnego$fn__6396()); }
            catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        // Metadata goes on before the root is bound; for enumeration the map marks the var private
        // with the single argument coll.
        const__3.setMeta((IPersistentMap)const__12);
        // After bindRoot, any code that dereferences the var gets this function object as its root
        // value.
        const__3.bindRoot(new spnego$enumeration());
        const__13.setMeta((IPersistentMap)const__16);
        const__13.bindRoot(new spnego$servlet_request());
        const__17.setMeta((IPersistentMap)const__20);
        const__17.bindRoot(new spnego$servlet_response());
        const__21.setMeta((IPersistentMap)const__24);
        const__21.bindRoot(new spnego$new_auth_handler());
        const__25.setMeta((IPersistentMap)const__28);
        const__25.bindRoot(new spnego$init_BANG_());
        const__29.setMeta((IPersistentMap)const__32);
        const__29.bindRoot(new spnego$destroy_BANG_());
        const__33.setMeta((IPersistentMap)const__36);
        const__33.bindRoot(new spnego$authenticate());
    }

    /**
     * RT.var returns the var for the given namespace and name, creating it if needed, so loading
     * again reuses the same var objects.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core","in-ns");
        // The namespace symbol uses hyphens where the Java package name uses underscores.
        const__1 = (AFn)Symbol.intern(null,"com.ixsadex.apollo-admin.lib.authc.spnego");
        const__2 = (AFn)Symbol.intern(null,"clojure.core");
        const__3 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego","enumeration");
        // The map keys are :private, :arglists, :line, :column and :file; only this var carries
        // :private.
        const__12 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"coll")))), RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/authc/spnego.clj");
        const__13 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego","servlet-request");
        // The ring-request argument carries a :tag naming clojure.lang.PersistentArrayMap as its
        // type hint.
        const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"ring-request")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"clojure.lang.PersistentArrayMap")))))), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/authc/spnego.clj");
        const__17 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego","servlet-response");
        const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"response-state")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"clojure.lang.Atom")))))), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/authc/spnego.clj");
        const__21 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego","new-auth-handler");
        const__24 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/authc/spnego.clj");
        const__25 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego","init!");
        // The init! arglist takes an auth-handler tagged KerberosAuthenticationHandler and a map
        // destructured with :keys into principal, keytab and name-rules.
        const__28 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"auth-handler")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"KerberosAuthenticationHandler"))),RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"principal"),Symbol.intern(null,"keytab"),Symbol.intern(null,"name-rules")))))), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/authc/spnego.clj");
        const__29 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego","destroy!");
        const__32 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"auth-handler")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"KerberosAuthenticationHandler")))))), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/authc/spnego.clj");
        const__33 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego","authenticate");
        // authenticate takes two arguments, an auth-handler tagged KerberosAuthenticationHandler
        // and a ring-request tagged PersistentArrayMap.
        const__36 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null,"auth-handler")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"KerberosAuthenticationHandler"))),((IObj)Symbol.intern(null,"ring-request")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"clojure.lang.PersistentArrayMap")))))), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/authc/spnego.clj");
    }


}
