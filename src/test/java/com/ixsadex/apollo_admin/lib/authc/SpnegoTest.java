/*
 * Sets up one SPNEGO authentication handler for the whole class, as HTTP/localhost with the keytab
 * from Kdc. Each test passes it a request map and checks the map it returns. A valid Negotiate
 * header yields an AuthenticationToken with the client's short name. A missing header yields a 401
 * Negotiate challenge, and a bad token yields no token.
 */
package com.ixsadex.apollo_admin.lib.authc;

import static com.ixsadex.apollo_admin.Ns.fn;
import static com.ixsadex.apollo_admin.Ns.kw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import clojure.lang.IFn;
import clojure.lang.RT;
import com.ixsadex.apollo_admin.Kdc;
import java.util.Map;
import org.apache.hadoop.security.authentication.server.AuthenticationToken;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpnegoTest {
    private static final String NS = "com.ixsadex.apollo-admin.lib.authc.spnego";
    /**
     * Shared by all tests: init! sets it up before any test runs, and destroy! releases it after
     * they all finish.
     */
    private static Object handler;

    @BeforeAll
    static void start() throws Exception {
        handler = fn(NS, "new-auth-handler").invoke();
        fn(NS, "init!").invoke(handler, RT.map(kw("principal"), "HTTP/localhost@" + Kdc.REALM,
                kw("keytab"), Kdc.keytab()));
    }

    @AfterAll
    static void stop() {
        fn(NS, "destroy!").invoke(handler);
    }

    private static Map<?, ?> authenticate(Object headers) {
        IFn authenticate = fn(NS, "authenticate");
        // The request map uses :headers, :uri, :scheme, :server-name and :server-port, with header
        // names in lower case as the tests pass them.
        return (Map<?, ?>) authenticate.invoke(handler, RT.map(kw("headers"), headers, kw("uri"), "/",
                kw("scheme"), kw("http"), kw("server-name"), "localhost", kw("server-port"), 8080));
    }

    @Test
    void negotiateTokenGivesTheClientsName() throws Exception {
        Map<?, ?> result = authenticate(RT.map("authorization", Kdc.negotiate()));
        // The expected user name is the principal's short form, "client".
        assertEquals("client", ((AuthenticationToken) result.get(kw("token"))).getUserName());
    }

    @Test
    void missingOrMalformedTokenGivesNoToken() {
        Map<?, ?> missing = authenticate(RT.map());
        assertNull(missing.get(kw("token")));
        assertEquals(401, missing.get(kw("status")));
        // With no header, the reply carries the challenge that asks the client to start Negotiate.
        assertEquals(RT.map("WWW-Authenticate", "Negotiate"), missing.get(kw("headers")));
        // A Negotiate header whose payload is not a usable token yields a map with no token.
        assertNull(authenticate(RT.map("authorization", "Negotiate bm90LWEtdG9rZW4=")).get(kw("token")));
    }
}
