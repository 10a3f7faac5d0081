/*
 * Shuts down the system stored for this servlet instance in the state atom. It stops the nREPL
 * server if one was started, stops the security and Ignite components, then removes the instance's
 * entry. The return value is the atom's new state.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import com.ixsadex.apollo_admin.components.repl_server.NreplServer;

public final class servlet$_destroy extends AFunction {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.servlet", "state");
    public static final Var const__1 = RT.var("com.stuartsierra.component", "stop");
    public static final Var const__2 = RT.var("clojure.core", "dissoc");

    public static Object invokeStatic(Object this_) {
        Atom state = (Atom)const__0.getRawRoot();
        Object system = RT.get(state.deref(), this_);
        NreplServer repl = (NreplServer)RT.get(system, RT.keyword(null, "repl"));
        // repl is nil when no nrepl-port was configured at init.
        if (repl != null) {
            repl.stop_server_BANG_();
        }
        ((IFn)const__1.getRawRoot()).invoke(RT.get(system, RT.keyword(null, "security")));
        ((IFn)const__1.getRawRoot()).invoke(RT.get(system, RT.keyword(null, "ignite")));
        // Once the entry is removed, getServletConfig returns nil for this instance.
        return state.swap((IFn)const__2.getRawRoot(), this_);
    }

    public Object invoke(Object this_) {
        return invokeStatic(this_);
    }
}
