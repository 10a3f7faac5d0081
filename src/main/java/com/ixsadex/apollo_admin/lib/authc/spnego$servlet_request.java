/*
 * Wraps a Ring request map in a proxy HttpServletRequest so servlet-based authentication code can
 * read it. Each supported servlet method is bound to a Clojure function that closes over the
 * request map. Headers come from the map's :headers entry, the servlet path is the :uri, and the
 * request URL is rebuilt from scheme, server name, port and URI.
 */
package com.ixsadex.apollo_admin.lib.authc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.ixsadex.apollo_admin.lib.authc.spnego.proxy$java.lang.Object$HttpServletRequest$556ec0d5;

import java.util.Locale;

public final class spnego$servlet_request extends AFunction {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego", "enumeration");
    public static final Var const__1 = RT.var("clojure.core", "keys");
    public static final Keyword const__2 = RT.keyword(null, "headers");
    public static final Keyword const__3 = RT.keyword(null, "uri");
    public static final Keyword const__4 = RT.keyword(null, "scheme");
    public static final Keyword const__5 = RT.keyword(null, "server-name");
    public static final Keyword const__6 = RT.keyword(null, "server-port");

    public static Object invokeStatic(final Object ring_request) {
        final Object headers = RT.get(ring_request, const__2);
        // Lowercases the name with Locale.ROOT because Ring header keys are lowercase strings;
        // getHeader("Authorization") reads "authorization", and a missing header gives null.
        final IFn getHeader = new AFunction() {
            public Object invoke(Object this_, Object name) {
                return RT.get(headers, ((String)name).toLowerCase(Locale.ROOT));
            }
        };
        Object$HttpServletRequest$556ec0d5 p = new Object$HttpServletRequest$556ec0d5();
        // Methods are bound by name, and each function receives the proxy itself as this_ before
        // the servlet arguments.
        p.__initClojureFnMappings(RT.map(
                "getHeader", getHeader,
                "getHeaders", new AFunction() {
                    public Object invoke(Object this_, Object name) {
                        // Reuses getHeader, so there is at most one value: a one-element
                        // enumeration, or an empty one when the header is absent.
                        Object v = getHeader.invoke(this_, name);
                        return ((IFn)const__0.getRawRoot()).invoke(v == null ? null : RT.vector(v));
                    }
                },
                "getHeaderNames", new AFunction() {
                    public Object invoke(Object this_) {
                        // Enumerates the keys of the headers map as stored; a nil headers map
                        // gives an empty enumeration.
                        return ((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke(headers));
                    }
                },
                "getServletPath", new AFunction() {
                    public Object invoke(Object this_) {
                        // The whole Ring :uri serves as the servlet path, with no context path
                        // removed.
                        return RT.get(ring_request, const__3);
                    }
                },
                "getRequestURL", new AFunction() {
                    public Object invoke(Object this_) {
                        return new StringBuffer(((Keyword)RT.get(ring_request, const__4)).getName() + "://"
                                + RT.get(ring_request, const__5) + ":" + RT.get(ring_request, const__6)
                                + RT.get(ring_request, const__3));
                    }
                }));
        return p;
    }

    public Object invoke(Object ring_request) {
        return invokeStatic(ring_request);
    }
}
