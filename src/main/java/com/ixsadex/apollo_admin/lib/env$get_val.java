/*
 * Looks up a setting in the env map after normalising the key with sanitize, returning the first
 * optional default when the key is missing.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class env$get_val extends RestFn {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.lib.env", "env");
    public static final Var const__1 = RT.var("com.ixsadex.apollo-admin.lib.env", "sanitize");

    public static Object invokeStatic(Object key, ISeq defaults) {
        // Sanitising makes :server-port, "SERVER_PORT" and "server.port" all resolve to
        // :server-port; with no defaults, RT.first of nil yields nil.
        return RT.get(const__0.getRawRoot(), ((IFn)const__1.getRawRoot()).invoke(key), RT.first(defaults));
    }

    public Object doInvoke(Object key, Object defaults) {
        return invokeStatic(key, (ISeq)defaults);
    }

    public int getRequiredArity() {
        return 1;
    }
}
