/*
 * Signs tokens with the auth0 JWT library and passes them to decode-token with a key, the name of
 * the claim that holds groups, and an algorithm keyword. A good token comes back as a claim map
 * with keyword keys plus a groups set. A token with the wrong key, a different HMAC size or a past
 * expiry comes back as null.
 */
package com.ixsadex.apollo_admin.lib;

import static com.ixsadex.apollo_admin.Ns.fn;
import static com.ixsadex.apollo_admin.Ns.kw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import clojure.lang.IFn;
import clojure.lang.PersistentHashSet;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class JwtTest {
    /**
     * JUnit makes a fresh instance for each test method, so this lookup runs once per test.
     */
    private final IFn decode = fn("com.ixsadex.apollo-admin.lib.jwt", "decode-token");

    @Test
    void goodTokenGivesClaimsAndGroups() {
        String token = JWT.create().withSubject("alice").withClaim("roles", List.of("admin", "ops"))
                .sign(Algorithm.HMAC384("key"));
        Map<?, ?> claims = (Map<?, ?>) decode.invoke(token, "key", "roles", kw("hs384"));
        assertEquals("alice", claims.get(kw("sub")));
        // The roles claim list becomes a set under :groups, so its order is not kept.
        assertEquals(PersistentHashSet.create("admin", "ops"), claims.get(kw("groups")));
        // Naming a claim the token lacks gives an empty set, not null.
        Map<?, ?> noGroups = (Map<?, ?>) decode.invoke(token, "key", "groups", kw("hs384"));
        assertEquals(PersistentHashSet.EMPTY, noGroups.get(kw("groups")));
    }

    @Test
    void refusedTokensGiveNil() {
        String otherKey = JWT.create().withSubject("alice").sign(Algorithm.HMAC256("other"));
        assertNull(decode.invoke(otherKey, "key", "groups", kw("hs256")));
        String otherAlgorithm = JWT.create().withSubject("alice").sign(Algorithm.HMAC512("key"));
        assertNull(decode.invoke(otherAlgorithm, "key", "groups", kw("hs256")));
        // Expiry is 60_000 ms, one minute, before now, so the token is already expired when
        // decoded.
        String expired = JWT.create().withSubject("alice").withExpiresAt(new Date(System.currentTimeMillis() - 60_000))
                .sign(Algorithm.HMAC256("key"));
        assertNull(decode.invoke(expired, "key", "groups", kw("hs256")));
    }
}
