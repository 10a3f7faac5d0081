/*
 * Adapts any Clojure collection to a java.util.Enumeration for servlet-style APIs that expect one.
 */
package com.ixsadex.apollo_admin.lib.authc;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.Enumeration;
import java.util.Iterator;

public final class spnego$enumeration extends AFunction {
    public static Object invokeStatic(Object coll) {
        // RT.iter on nil gives an empty iterator, so a nil collection yields an enumeration with
        // no elements.
        final Iterator it = RT.iter(coll);
        return new Enumeration() {
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            // Reading past the end throws the iterator's NoSuchElementException.
            public Object nextElement() {
                return it.next();
            }
        };
    }

    public Object invoke(Object coll) {
        return invokeStatic(coll);
    }
}
