/*
 * Handles one servlet request. It finds the Ring handler stored for this servlet instance in the
 * shared state atom, turns the servlet request into a Ring request map, calls the handler, and
 * writes the handler's response map onto the servlet response.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class servlet$_service extends AFunction {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.servlet", "state");
    public static final Keyword const__1 = RT.keyword(null, "handler");
    public static final Var const__2 = RT.var("ring.util.servlet", "build-request-map");
    public static final Var const__3 = RT.var("ring.util.servlet", "update-servlet-response");

    public static Object invokeStatic(Object this_, Object request, Object response) {
        // State is keyed by the servlet instance itself; if this instance has no entry, both
        // lookups give null and the handler call below throws a NullPointerException.
        IFn handler = (IFn)RT.get(RT.get(((Atom)const__0.getRawRoot()).deref(), this_), const__1);
        return ((IFn)const__3.getRawRoot()).invoke(response, handler.invoke(((IFn)const__2.getRawRoot()).invoke(request)));
    }

    public Object invoke(Object this_, Object request, Object response) {
        return invokeStatic(this_, request, response);
    }
}
