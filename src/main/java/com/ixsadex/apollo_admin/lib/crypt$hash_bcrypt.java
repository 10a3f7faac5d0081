/*
 * Hashes a password with bcrypt by delegating to crypto.password.bcrypt/encrypt.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class crypt$hash_bcrypt extends AFunction {
    public static final Var const__0 = RT.var("crypto.password.bcrypt", "encrypt");

    public static Object invokeStatic(Object pw) {
        // Work factor 8 means 2^8 = 256 key-expansion rounds; each increment doubles the cost of
        // every new hash.
        return ((IFn)const__0.getRawRoot()).invoke(pw, 8L);
    }

    public Object invoke(Object pw) {
        return invokeStatic(pw);
    }
}
