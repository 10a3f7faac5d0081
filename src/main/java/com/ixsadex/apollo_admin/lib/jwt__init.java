/*
 * Loads a Clojure namespace when this class is initialized and publishes one function var in it,
 * decode-token, whose arglist takes token, signing-key, groups-key and crypto. The static block
 * fills the constants first. Then load switches into the namespace and runs two setup function
 * objects. Finally it attaches the var's metadata and binds its root to a new function instance.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class jwt__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "com.ixsadex.apollo-admin.lib.jwt");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("com.ixsadex.apollo-admin.lib.jwt", "decode-token");
        const__11 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "token"), Symbol.intern(null, "signing-key"), Symbol.intern(null, "groups-key"), Symbol.intern(null, "crypto")) })), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/jwt.clj" });
    }

    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new jwt$loading__5569__auto____5947().invoke();
        // The namespace symbol and clojure.core differ, so this transaction always runs.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new jwt$fn__5949());
        }
        // Metadata goes on before the root is bound, so the var already carries its arglist and
        // source position when its function is installed.
        const__3.setMeta((IPersistentMap)const__11);
        const__3.bindRoot(new jwt$decode_token());
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.lib.jwt__init").getClassLoader());
        try {
            load();
        }
        catch (Exception e) {
            // rethrow unchanged; static initializers cannot declare checked exceptions
            throw Util.sneakyThrow(e);
        }
        finally {
            // Runs in finally so the bindings pushed before load are undone on the initializing
            // thread even when loading throws.
            Var.popThreadBindings();
        }
    }
}
