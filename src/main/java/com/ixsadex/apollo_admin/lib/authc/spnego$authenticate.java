/*
 * Runs one SPNEGO authentication for a Ring request map through a Kerberos handler. The request is
 * adapted to a servlet request. The response is adapted to a servlet object that records whatever
 * the handler sets into an atom. After the handler runs, the token and the recorded status and
 * headers are returned together in one map.
 */
package com.ixsadex.apollo_admin.lib.authc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.hadoop.security.authentication.client.AuthenticationException;
import org.apache.hadoop.security.authentication.server.AuthenticationToken;
import org.apache.hadoop.security.authentication.server.KerberosAuthenticationHandler;

import java.io.IOException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class spnego$authenticate extends AFunction {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego", "servlet-request");
    public static final Var const__1 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego", "servlet-response");
    public static final Keyword const__2 = RT.keyword(null, "token");
    public static final Keyword const__3 = RT.keyword(null, "status");
    public static final Keyword const__4 = RT.keyword(null, "headers");

    public static Object invokeStatic(Object auth_handler, Object ring_request) {
        // Starts empty, so a handler that sets nothing yields nil :status and :headers.
        Atom state = new Atom(PersistentArrayMap.EMPTY);
        AuthenticationToken token;
        try {
            // servlet-response writes into state, which is why state is read only after
            // authenticate returns.
            token = ((KerberosAuthenticationHandler)auth_handler).authenticate(
                    (HttpServletRequest)((IFn)const__0.getRawRoot()).invoke(ring_request),
                    (HttpServletResponse)((IFn)const__1.getRawRoot()).invoke(state));
        } catch (AuthenticationException e) {
            // A rejected credential is not treated as an error. The token stays null and the
            // caller still gets the recorded status and headers.
            token = null;
        } catch (IOException e) {
            // Other I/O failures are rethrown unchecked.
            throw Util.sneakyThrow(e);
        }
        Object s = state.deref();
        // Both a null return from authenticate and a caught AuthenticationException end up as a
        // nil :token.
        return RT.map(const__2, token, const__3, RT.get(s, const__3), const__4, RT.get(s, const__4));
    }

    public Object invoke(Object auth_handler, Object ring_request) {
        return invokeStatic(auth_handler, ring_request);
    }
}
