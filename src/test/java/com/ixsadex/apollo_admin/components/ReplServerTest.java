/*
 * Tests the nREPL server component through its lifecycle. started? is false before start-server!
 * and true after it, and an eval of (+ 1 2) over a real client connection returns 3. After
 * stop-server!, started? is false again and the port stops accepting connections.
 */
package com.ixsadex.apollo_admin.components;

import static com.ixsadex.apollo_admin.Ns.fn;
import static com.ixsadex.apollo_admin.Ns.kw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import clojure.lang.RT;
import com.ixsadex.apollo_admin.Ns;
import java.net.ConnectException;
import java.net.Socket;
import org.junit.jupiter.api.Test;

class ReplServerTest {
    private static final String NS = "com.ixsadex.apollo-admin.components.repl-server";

    @Test
    void evaluatesOverNreplBetweenStartAndStop() throws Exception {
        int port = Ns.freePort();
        Object server = fn(NS, "create").invoke(RT.map(kw("port"), port, kw("bind"), "127.0.0.1"));
        assertEquals(false, fn(NS, "started?").invoke(server));
        fn(NS, "start-server!").invoke(server);
        assertEquals(true, fn(NS, "started?").invoke(server));
        // doall forces the lazy response values before with-open closes the connection.
        Object values = fn("clojure.core", "load-string").invoke("(require '[clojure.tools.nrepl :as n])"
                + "(with-open [c (n/connect :port " + port + ")]"
                + " (doall (n/response-values (n/message (n/client c 5000) {:op \"eval\" :code \"(+ 1 2)\"}))))");
        assertEquals(RT.list(3L), values);
        fn(NS, "stop-server!").invoke(server);
        assertEquals(false, fn(NS, "started?").invoke(server));
        // The listening socket may take a moment to go once the server is closed.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                continue;
            } catch (ConnectException refused) {
                return;
            }
        }
        fail("the port still takes connections after stop-server!");
    }
}
