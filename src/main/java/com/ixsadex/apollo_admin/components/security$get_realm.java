/*
 * Resolves a realm type string to its plugin by interning the string as a keyword; for example,
 * "jwt" finds :jwt. An unknown type throws IllegalArgumentException naming the type.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class security$get_realm extends AFunction {
    public static Object invokeStatic(Object auth_plugins, Object realm_type) {
        // A realm type that is not a string fails at the cast with ClassCastException.
        Object plugin = RT.get(auth_plugins, Keyword.intern((String)realm_type));
        if (plugin == null) {
            throw new IllegalArgumentException("Unknown realm type: " + realm_type);
        }
        return plugin;
    }

    public Object invoke(Object auth_plugins, Object realm_type) {
        return invokeStatic(auth_plugins, realm_type);
    }
}
