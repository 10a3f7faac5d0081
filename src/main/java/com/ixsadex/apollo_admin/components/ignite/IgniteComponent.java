/*
 * Immutable holder for one Ignite component: the six settings copied from config plus the running
 * node. The node is null before start and after stop.
 */
package com.ixsadex.apollo_admin.components.ignite;

import org.apache.ignite.Ignite;

public final class IgniteComponent {
    /**
     * The start function casts this to Keyword and maps it to a write synchronization mode. Null
     * leaves the cache defaults.
     */
    public final Object write_mode;
    public final String grid_name;
    public final String zk_connect;
    public final String zk_namespace;
    public final String bind_address;
    public final String hostname;
    public final Ignite node;

    public IgniteComponent(Object write_mode, String grid_name, String zk_connect, String zk_namespace,
                           String bind_address, String hostname, Ignite node) {
        this.write_mode = write_mode;
        this.grid_name = grid_name;
        this.zk_connect = zk_connect;
        this.zk_namespace = zk_namespace;
        this.bind_address = bind_address;
        this.hostname = hostname;
        this.node = node;
    }
}
