/*
 * Calls the crypt and env library functions directly. One test hashes a password with bcrypt and
 * checks that only the same password verifies. The other checks typed lookups of environment
 * variables and system properties, including their defaults.
 */
package com.ixsadex.apollo_admin.lib;

import static com.ixsadex.apollo_admin.Ns.fn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CryptEnvTest {
    private static final String ENV = "com.ixsadex.apollo-admin.lib.env";

    @Test
    void hashIsVerifiedAndWrongPasswordRefused() {
        // hash-bcrypt returns a string, and the fixed prefix pins the bcrypt variant and cost it
        // writes, so changing either one fails here.
        String hash = (String) fn("com.ixsadex.apollo-admin.lib.crypt", "hash-bcrypt").invoke("s3cret");
        assertTrue(hash.startsWith("$2a$08$"));
        assertEquals(true, fn("com.ixsadex.apollo-admin.lib.crypt", "bcrypt-verify").invoke("s3cret", hash));
        assertEquals(false, fn("com.ixsadex.apollo-admin.lib.crypt", "bcrypt-verify").invoke("other", hash));
    }

    @Test
    void readsEnvironmentAndProperties() {
        // Surefire sets APOLLO_TEST_VALUE in the environment and apollo.test.* as properties.
        assertEquals("from-env", fn(ENV, "get-val").invoke("APOLLO_TEST_VALUE"));
        // The keyword spelling must resolve to the same environment value as the literal
        // upper-case name.
        assertEquals("from-env", fn(ENV, "get-val").invoke(com.ixsadex.apollo_admin.Ns.kw("apollo-test-value")));
        assertEquals("from-prop", fn(ENV, "get-val").invoke("apollo.test.prop"));
        // For a missing key, get-val returns the second argument when one is given and null when
        // it is not.
        assertEquals("fallback", fn(ENV, "get-val").invoke("apollo.test.missing", "fallback"));
        assertNull(fn(ENV, "get-val").invoke("apollo.test.missing"));
        // get-int and get-long parse the same property into different Java types; get-long also
        // falls back to its default, as the next line shows.
        assertEquals(42, fn(ENV, "get-int").invoke("apollo.test.number"));
        assertEquals(42L, fn(ENV, "get-long").invoke("apollo.test.number", 7L));
        assertEquals(7L, fn(ENV, "get-long").invoke("apollo.test.missing", 7L));
        assertEquals(true, fn(ENV, "get-boolean").invoke("APOLLO_TEST_FLAG"));
    }
}
