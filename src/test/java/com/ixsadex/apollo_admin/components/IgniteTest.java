/*
 * Tests the Ignite component against an in-process ZooKeeper test server. Two components with
 * different grid names form one cluster, the sessions cache uses full-sync writes, and a session
 * written through one node's Ring store is read and deleted through the other. It also checks that
 * create rejects settings without a ZooKeeper connect string.
 */
package com.ixsadex.apollo_admin.components;

import static com.ixsadex.apollo_admin.Ns.fn;
import static com.ixsadex.apollo_admin.Ns.kw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.IFn;
import clojure.lang.RT;
import com.ixsadex.apollo_admin.components.ignite.IgniteComponent;
import org.apache.curator.test.TestingServer;
import org.apache.ignite.cache.CacheWriteSynchronizationMode;
import org.apache.ignite.configuration.CacheConfiguration;
import org.junit.jupiter.api.Test;

class IgniteTest {
    private static final String NS = "com.ixsadex.apollo-admin.components.ignite";
    private static final String STORE = "ring.middleware.session.store";

    /**
     * Both components share the connect string and ZooKeeper namespace; only the grid name differs
     * between them.
     */
    private static Object component(TestingServer zk, String name) {
        return fn(NS, "create").invoke(RT.map(kw("grid-name"), name, kw("zk-connect"), zk.getConnectString(),
                kw("zk-namespace"), "apollo-test", kw("write-mode"), kw("full-sync"), kw("bind-address"), "127.0.0.1"));
    }

    @Test
    void twoNodesClusterAndShareSessions() throws Exception {
        IFn start = fn("com.stuartsierra.component", "start");
        IFn stop = fn("com.stuartsierra.component", "stop");
        try (TestingServer zk = new TestingServer()) {
            IgniteComponent one = (IgniteComponent) start.invoke(component(zk, "node-one"));
            IgniteComponent two = (IgniteComponent) start.invoke(component(zk, "node-two"));
            try {
                // A count of two shows the second component joined the first one's cluster rather
                // than forming its own.
                assertEquals(2, one.node.cluster().nodes().size());
                assertEquals(CacheWriteSynchronizationMode.FULL_SYNC, one.node.getOrCreateCache("sessions")
                        .getConfiguration(CacheConfiguration.class).getWriteSynchronizationMode());
                IFn store = fn("com.ixsadex.apollo-admin.lib.session.ignite", "ignite-store");
                Object first = store.invoke(one.node.getOrCreateCache("sessions"));
                Object second = store.invoke(two.node.getOrCreateCache("sessions"));
                Object data = RT.map(kw("user"), "alice", kw("groups"), RT.set("admins"));
                // A null key makes the Ring store create a new session and return its generated
                // key, which the other node then reads.
                Object key = fn(STORE, "write-session").invoke(first, null, data);
                assertEquals(data, fn(STORE, "read-session").invoke(second, key));
                // An unknown key reads as null rather than throwing.
                assertNull(fn(STORE, "read-session").invoke(second, "unknown"));
                fn(STORE, "delete-session").invoke(first, key);
                assertNull(fn(STORE, "read-session").invoke(second, key));
            } finally {
                // Stopped in reverse start order, and in finally so a failed assertion still shuts
                // both nodes down.
                stop.invoke(two);
                stop.invoke(one);
            }
        }
    }

    @Test
    void createNeedsZkConnect() {
        // Settings without :zk-connect make create fail with an AssertionError rather than an
        // Exception.
        assertThrows(AssertionError.class, () -> fn(NS, "create").invoke(
                RT.map(kw("grid-name"), "g", kw("zk-namespace"), "n")));
    }
}
