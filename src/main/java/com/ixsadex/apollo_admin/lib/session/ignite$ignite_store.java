/*
 * Wraps an IgniteCache in an IgniteStore, the type the SessionStore extension works on; any other
 * argument fails with ClassCastException.
 */
package com.ixsadex.apollo_admin.lib.session;

import clojure.lang.AFunction;
import com.ixsadex.apollo_admin.lib.session.ignite.IgniteStore;
import org.apache.ignite.IgniteCache;

public final class ignite$ignite_store extends AFunction {
    public static Object invokeStatic(Object cache) {
        return new IgniteStore((IgniteCache)cache);
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
