/*
 * Implements NreplServer by keeping the nREPL server handle in an atom. Start stores the handle
 * that start-server returns. Stop passes that handle to stop-server and clears it. started? tests
 * whether the handle is non-null.
 */
package com.ixsadex.apollo_admin.components.repl_server;

import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class ReplServer implements NreplServer {
    public static final Var const__0 = RT.var("clojure.tools.nrepl.server", "start-server");
    public static final Var const__1 = RT.var("clojure.tools.nrepl.server", "stop-server");
    public static final Keyword const__2 = RT.keyword(null, "port");
    public static final Keyword const__3 = RT.keyword(null, "bind");

    public final Object config;
    public final Atom server;

    public ReplServer(Object config, Atom server) {
        this.config = config;
        this.server = server;
    }

    public Object start_server_BANG_() {
        // Port and bind address are read from config under :port and :bind and passed to
        // start-server as keyword arguments. Any handle already in the atom is overwritten.
        server.reset(((IFn)const__0.getRawRoot()).invoke(const__2, RT.get(config, const__2), const__3, RT.get(config, const__3)));
        // Each method returns this so that calls can be threaded.
        return this;
    }

    public Object stop_server_BANG_() {
        ((IFn)const__1.getRawRoot()).invoke(server.deref());
        // Resetting to nil afterwards is what makes started? report false.
        server.reset(null);
        return this;
    }

    public Object started_QMARK_() {
        return server.deref() != null ? Boolean.TRUE : Boolean.FALSE;
    }
}
