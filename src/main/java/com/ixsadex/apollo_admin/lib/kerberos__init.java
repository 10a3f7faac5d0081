/*
 * Loads a Clojure namespace that builds Kerberos login configuration and defines four vars in it.
 * Two are private: stringify-config and a control-flags lookup map. Two are public functions:
 * create-config and new-login-context. Class initialization runs __init0 to intern the vars and
 * build their metadata maps. Then load enters the namespace and sets each var's metadata and root
 * in turn. Only control-flags gets a plain value as its root; the other three get new function
 * objects.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

import javax.security.auth.login.AppConfigurationEntry;

public class kerberos__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__15;
    public static Keyword const__16;
    public static Keyword const__17;
    public static Keyword const__18;
    public static Keyword const__19;
    public static Var const__20;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;

    /**
     * Must complete before load, which reads every constant set here; RT.var creates each var if
     * it does not already exist.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "com.ixsadex.apollo-admin.lib.kerberos");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("com.ixsadex.apollo-admin.lib.kerberos", "stringify-config");
        // Marked private, so other namespaces cannot refer to stringify-config by name; its
        // arglist has a single config parameter.
        const__12 = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config")) })), RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/kerberos.clj" });
        const__13 = (Var)RT.var("com.ixsadex.apollo-admin.lib.kerberos", "control-flags");
        // Has no arglists entry because control-flags holds a map rather than a function.
        const__15 = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/kerberos.clj" });
        // These keywords are namespace-qualified. A lookup in control-flags must therefore use the
        // qualified form, such as REQUIRED in this namespace, not a bare :REQUIRED.
        const__16 = (Keyword)RT.keyword("com.ixsadex.apollo-admin.lib.kerberos", "REQUIRED");
        const__17 = (Keyword)RT.keyword("com.ixsadex.apollo-admin.lib.kerberos", "REQUISITE");
        const__18 = (Keyword)RT.keyword("com.ixsadex.apollo-admin.lib.kerberos", "SUFFICIENT");
        const__19 = (Keyword)RT.keyword("com.ixsadex.apollo-admin.lib.kerberos", "OPTIONAL");
        const__20 = (Var)RT.var("com.ixsadex.apollo-admin.lib.kerberos", "create-config");
        // create-config is the only var here that carries a doc string, and its metadata keeps
        // that string for documentation lookups.
        const__24 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "jaas-config")) })), RT.keyword(null, "doc"), "Create an in-memory JAAS configuration for the Kerberos login (instead of using a login.conf). See\n  http://docs.oracle.com/javase/8/docs/jre/api/security/jaas/spec/com/sun/security/auth/module/Krb5LoginModule.html\n  for possible keys as keywords.", RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/kerberos.clj" });
        const__25 = (Var)RT.var("com.ixsadex.apollo-admin.lib.kerberos", "new-login-context");
        // Each of the three parameter symbols carries a :tag of String, CallbackHandler or
        // Configuration, recording type hints for new-login-context's arguments.
        const__28 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(((IObj)Symbol.intern(null, "context-name")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "String") })), ((IObj)Symbol.intern(null, "callback-handler")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "CallbackHandler") })), ((IObj)Symbol.intern(null, "config")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "Configuration") }))) })), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/kerberos.clj" });
    }

    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        // in-ns has already made this namespace current, so this setup function object runs with
        // it in place.
        new kerberos$loading__5569__auto____6526().invoke();
        if (!const__1.equals(const__2)) {
            // The namespace symbol is never clojure.core here, so the transaction always runs.
            LockingTransaction.runInTransaction(new kerberos$fn__6528());
        }
        const__3.setMeta((IPersistentMap)const__12);
        const__3.bindRoot(new kerberos$stringify_config());
        const__13.setMeta((IPersistentMap)const__15);
        // mapUniqueKeys expects distinct keys, which the four keywords are. The qualified
        // SUFFICIENT keyword maps to LoginModuleControlFlag.SUFFICIENT, and a keyword outside
        // these four finds no entry.
        const__13.bindRoot(RT.mapUniqueKeys(new Object[] { const__16, AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, const__17, AppConfigurationEntry.LoginModuleControlFlag.REQUISITE, const__18, AppConfigurationEntry.LoginModuleControlFlag.SUFFICIENT, const__19, AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL }));
        const__20.setMeta((IPersistentMap)const__24);
        // create-config's root is bound only after control-flags has its map.
        const__20.bindRoot(new kerberos$create_config());
        const__25.setMeta((IPersistentMap)const__28);
        // new-login-context is bound last; once load returns, all four vars have roots.
        const__25.bindRoot(new kerberos$new_login_context());
    }

    static {
        __init0();
        // Pushes thread bindings for loading. The finally block below pops them, so they never
        // outlive this initializer.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.lib.kerberos__init").getClassLoader());
        try {
            load();
        }
        catch (Exception e) {
            // rethrow unchanged; static initializers cannot declare checked exceptions
            throw Util.sneakyThrow(e);
        }
        finally {
            // Restores the initializing thread's bindings even when load throws, so a failed load
            // leaves no namespace binding behind.
            Var.popThreadBindings();
        }
    }
}
