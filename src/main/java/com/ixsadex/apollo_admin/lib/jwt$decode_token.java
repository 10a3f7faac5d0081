/*
 * Verifies an HMAC-signed JWT and turns its claims into a Clojure map, returning nil when
 * verification fails. The algorithm comes from a keyword, each claim is keyed by a keyword of its
 * name, and after a successful check a :groups entry is added as a set built from the claim named
 * by groups_key.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.List;
import java.util.Map;

public final class jwt$decode_token extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "name");
    public static final Keyword const__1 = RT.keyword(null, "hs256");
    public static final Keyword const__2 = RT.keyword(null, "hs384");
    public static final Keyword const__3 = RT.keyword(null, "hs512");
    public static final Keyword const__4 = RT.keyword(null, "groups");

    public static Object invokeStatic(Object token, Object signing_key, Object groups_key, Object crypto) {
        String key = (String)signing_key;
        Algorithm algorithm;
        // crypto picks the HMAC variant from :hs256, :hs384 or :hs512; any other value, nil
        // included, throws IllegalArgumentException before the token is read.
        if (const__1.equals(crypto)) {
            algorithm = Algorithm.HMAC256(key);
        } else if (const__2.equals(crypto)) {
            algorithm = Algorithm.HMAC384(key);
        } else if (const__3.equals(crypto)) {
            algorithm = Algorithm.HMAC512(key);
        } else {
            throw new IllegalArgumentException("No matching clause: " + crypto);
        }
        DecodedJWT decoded;
        try {
            // Any JWTVerificationException, such as a bad signature, an expired token or a
            // malformed string, yields nil rather than an exception.
            decoded = JWT.require(algorithm).build().verify((String)token);
        } catch (JWTVerificationException e) {
            return null;
        }
        ITransientMap claims = PersistentHashMap.EMPTY.asTransient();
        for (Map.Entry<String, Claim> e : decoded.getClaims().entrySet()) {
            // Claim names become unqualified keywords, so "sub" becomes :sub, and as(Object.class)
            // converts each value generically.
            claims = claims.assoc(Keyword.intern(e.getKey()), e.getValue().as(Object.class));
        }
        // groups_key may be a keyword or string, so :roles reads the roles claim; a missing claim
        // makes asList return null.
        List<String> groups = decoded.getClaim((String)((IFn)const__0.getRawRoot()).invoke(groups_key)).asList(String.class);
        // :groups replaces any claim literally named groups; ["admin","ops"] becomes #{"admin"
        // "ops"}, duplicates drop out, and a null list gives an empty set.
        return claims.assoc(const__4, groups == null ? PersistentHashSet.EMPTY : PersistentHashSet.create(groups)).persistent();
    }

    public Object invoke(Object token, Object signing_key, Object groups_key, Object crypto) {
        return invokeStatic(token, signing_key, groups_key, crypto);
    }
}
