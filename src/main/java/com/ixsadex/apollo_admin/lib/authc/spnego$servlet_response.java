/*
 * Builds a proxy HttpServletResponse that records what servlet code writes into a Clojure atom
 * instead of sending anything. Header setters store values under [:headers name] and status
 * setters store :status, so the caller can afterwards read the atom's map as the basis of a Ring
 * response.
 */
package com.ixsadex.apollo_admin.lib.authc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.ixsadex.apollo_admin.lib.authc.spnego.proxy$java.lang.Object$HttpServletResponse$d548ddbc;

public final class spnego$servlet_response extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "assoc-in");
    public static final Var const__1 = RT.var("clojure.core", "assoc");
    public static final Keyword const__2 = RT.keyword(null, "headers");
    public static final Keyword const__3 = RT.keyword(null, "status");

    public static Object invokeStatic(final Object response_state) {
        // The argument must be an Atom; swap applies each update atomically, so concurrent writes
        // are not lost.
        final Atom state = (Atom)response_state;
        IFn header = new AFunction() {
            public Object invoke(Object this_, Object name, Object value) {
                // setHeader and addHeader share this function, so adding a header whose name
                // already exists replaces the value rather than appending a second one.
                return state.swap((IFn)const__0.getRawRoot(), RT.vector(const__2, name), value);
            }
        };
        IFn status = new AFunction() {
            public Object invoke(Object this_, Object code) {
                return state.swap((IFn)const__1.getRawRoot(), const__3, code);
            }

            // sendError(code, message) drops the message; only the code lands in :status.
            public Object invoke(Object this_, Object code, Object message) {
                return invoke(this_, code);
            }
        };
        Object$HttpServletResponse$d548ddbc p = new Object$HttpServletResponse$d548ddbc();
        p.__initClojureFnMappings(RT.map("setHeader", header, "addHeader", header, "setStatus", status, "sendError", status));
        return p;
    }

    public Object invoke(Object response_state) {
        return invokeStatic(response_state);
    }
}
