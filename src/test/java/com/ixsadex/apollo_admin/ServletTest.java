/*
 * End-to-end test of the servlet on a real Jetty with a JWT realm and Ignite sessions, coordinated
 * through an in-process ZooKeeper test server. It checks the bearer challenge, a token login, and
 * that the session cookie alone re-authenticates. It also checks that a failed start, and a start
 * with realm type none, leave no Ignite grid running.
 */
package com.ixsadex.apollo_admin;

import static com.ixsadex.apollo_admin.Ns.kw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import org.apache.curator.test.TestingServer;
import org.apache.ignite.Ignition;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

class ServletTest {
    /**
     * Sends a GET to the root path, adding the one header only when header is not null.
     */
    private static HttpResponse<String> get(int port, String header, String value) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/"));
        if (header != null) {
            request.header(header, value);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void jwtLoginThenSessionCookie() throws Exception {
        try (TestingServer zk = new TestingServer()) {
            // These settings are merged into lib.env's map for the whole JVM, so they stay in
            // effect for later tests that don't override them.
            Ns.setEnv(kw("realm-type"), "jwt", kw("jwt-signing-key"), "servlet-key", kw("ignite-grid-name"), "servlet-test",
                    kw("zk-connect"), zk.getConnectString(), kw("zk-namespace"), "servlet-test",
                    kw("ignite-bind-address"), "127.0.0.1");
            int port = Ns.freePort();
            Server jetty = (Server) Ns.fn("com.ixsadex.apollo-admin.servlet", "run-jetty").invoke(port);
            try {
                HttpResponse<String> refused = get(port, null, null);
                assertEquals(401, refused.statusCode());
                assertEquals("Bearer", refused.headers().firstValue("WWW-Authenticate").orElse(null));

                // The groups are signed out of order and the subject is non-ASCII, so the body
                // check covers both the sorting in app and the UTF-8 charset.
                String token = JWT.create().withSubject("Łukasz").withClaim("groups", List.of("ops", "admins"))
                        .sign(Algorithm.HMAC256("servlet-key"));
                HttpResponse<String> login = get(port, "Authorization", "Bearer " + token);
                assertEquals(200, login.statusCode());
                assertEquals("user: Łukasz\ngroups: admins, ops\n", login.body());

                // Only the name=value part of Set-Cookie is kept, which is what a Cookie header
                // sends back.
                String cookie = login.headers().firstValue("Set-Cookie").orElseThrow().split(";")[0];
                assertTrue(cookie.startsWith("ring-session="), cookie);
                // This request carries no Authorization header, so its 200 can only come from the
                // identity stored in the session.
                HttpResponse<String> again = get(port, "Cookie", cookie);
                assertEquals(200, again.statusCode());
                assertEquals(login.body(), again.body());
            } finally {
                jetty.stop();
            }
            // Holding the port makes run-jetty fail with BindException; the grid check shows the
            // failed start left no Ignite node running.
            try (ServerSocket taken = new ServerSocket(port)) {
                assertThrows(BindException.class, () -> Ns.fn("com.ixsadex.apollo-admin.servlet", "run-jetty").invoke(port));
                assertTrue(Ignition.allGrids().isEmpty());
            }
            // With realm type none, run-jetty still returns a started server, but no grid is
            // expected.
            Ns.setEnv(kw("realm-type"), "none");
            Server unavailable = (Server) Ns.fn("com.ixsadex.apollo-admin.servlet", "run-jetty").invoke(Ns.freePort());
            try {
                assertTrue(Ignition.allGrids().isEmpty());
            } finally {
                unavailable.stop();
            }
        }
    }
}
