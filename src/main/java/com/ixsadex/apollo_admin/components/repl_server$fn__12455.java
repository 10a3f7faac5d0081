/*
 * Builds the dispatch function for the start-server! protocol method from a method cache. The
 * returned function looks up an implementation by the argument's class. On a miss, it asks
 * -cache-protocol-fn to resolve one and cache it, passing the interface path that calls
 * start_server_BANG_ directly on NreplServer implementers.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.ixsadex.apollo_admin.components.repl_server.NreplServer;

public final class repl_server$fn__12455 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "-cache-protocol-fn");

    public static Object invokeStatic(Object cache) {
        final IFn interf = new AFunction() {
            public Object invoke(Object gf__this) {
                return ((NreplServer)gf__this).start_server_BANG_();
            }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object gf__this) {
                IFn fn = this.__methodImplCache.fnFor(Util.classOf(gf__this));
                if (fn == null) {
                    fn = (IFn)((IFn)const__0.getRawRoot()).invoke(this, gf__this, NreplServer.class, interf);
                }
                return fn.invoke(gf__this);
            }
        };
        // invoke reads this cache first, so it must be set before the returned function is used.
        f.__methodImplCache = (MethodImplCache)cache;
        return f;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
