/*
 * Reads a setting through get-val and parses it as a long, falling back to the first optional
 * default when the setting is absent.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class env$get_long extends RestFn {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.lib.env", "get-val");

    public static Object invokeStatic(Object key, ISeq defaults) {
        Object v = ((IFn)const__0.getRawRoot()).invoke(key);
        // The default is returned as given; "9000000000" parses, while text that is not a whole
        // number throws NumberFormatException.
        return v == null ? RT.first(defaults) : Long.parseLong((String)v);
    }

    public Object doInvoke(Object key, Object defaults) {
        return invokeStatic(key, (ISeq)defaults);
    }

    public int getRequiredArity() {
        return 1;
    }
}
