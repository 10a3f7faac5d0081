/*
 * Holds the Ignite cache in which the SessionStore functions keep session data by key.
 */
package com.ixsadex.apollo_admin.lib.session.ignite;

import org.apache.ignite.IgniteCache;

public final class IgniteStore {
    public final IgniteCache cache;

    public IgniteStore(IgniteCache cache) {
        this.cache = cache;
    }
}
