/*
 * Imports IgniteStore into the session ignite namespace and extends ring's SessionStore protocol
 * to it, so that ring's session middleware can read, write and delete sessions in the store's
 * Ignite cache. Each of the three functions takes the store as its first argument and touches
 * nothing but its cache field.
 */
package com.ixsadex.apollo_admin.lib.session;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import com.ixsadex.apollo_admin.lib.session.ignite.IgniteStore;

import java.util.UUID;

public final class ignite$fn__16678 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "extend");
    public static final Var const__1 = RT.var("ring.middleware.session.store", "SessionStore");
    public static final Keyword const__2 = RT.keyword(null, "read-session");
    public static final Keyword const__3 = RT.keyword(null, "write-session");
    public static final Keyword const__4 = RT.keyword(null, "delete-session");

    public static Object invokeStatic() {
        Namespace.findOrCreate(Symbol.intern("com.ixsadex.apollo-admin.lib.session.ignite")).importClass(IgniteStore.class);
        return ((IFn)const__0.getRawRoot()).invoke(IgniteStore.class, const__1.getRawRoot(), RT.map(
                const__2, new AFunction() {
                    public Object invoke(Object this_, Object key) {
                        // A nil key yields nil without any cache lookup; for an unknown key the
                        // result is whatever the cache returns on a miss.
                        return key == null ? null : ((IgniteStore)this_).cache.get(key);
                    }
                },
                const__3, new AFunction() {
                    public Object invoke(Object this_, Object key, Object data) {
                        // Writing with a nil key starts a new session under a random UUID string.
                        // An existing key is overwritten in place, and the key is returned so the
                        // middleware can hand it back to the client.
                        Object k = key == null ? UUID.randomUUID().toString() : key;
                        ((IgniteStore)this_).cache.put(k, data);
                        return k;
                    }
                },
                const__4, new AFunction() {
                    public Object invoke(Object this_, Object key) {
                        ((IgniteStore)this_).cache.remove(key);
                        // nil is returned whether or not the key existed in the cache.
                        return null;
                    }
                }));
    }

    public Object invoke() {
        return invokeStatic();
    }
}
