/*
 * Starts the application system for one servlet instance and stores it in the state atom, keyed by
 * that instance. The Ignite component starts first, then security, an optional nREPL server and
 * the ring handler, whose sessions live in the Ignite cache "sessions". servlet$_destroy later
 * stops these parts, and getServletConfig reads the stored config. If anything after the Ignite
 * start throws, Ignite is stopped and the original throwable is rethrown.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.ixsadex.apollo_admin.components.ignite.IgniteComponent;
import com.ixsadex.apollo_admin.components.repl_server.NreplServer;
import com.ixsadex.apollo_admin.components.security.SecurityComponent;

public final class servlet$_init extends AFunction {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.servlet", "state");
    public static final Var const__1 = RT.var("com.ixsadex.apollo-admin.lib.env", "get-val");
    public static final Var const__2 = RT.var("com.ixsadex.apollo-admin.lib.env", "get-int");
    public static final Var const__3 = RT.var("com.stuartsierra.component", "start");
    public static final Var const__4 = RT.var("com.ixsadex.apollo-admin.components.ignite", "create");
    public static final Var const__5 = RT.var("com.ixsadex.apollo-admin.components.security", "create");
    public static final Var const__6 = RT.var("com.ixsadex.apollo-admin.components.repl-server", "create");
    public static final Var const__7 = RT.var("com.ixsadex.apollo-admin.lib.session.ignite", "ignite-store");
    public static final Var const__8 = RT.var("ring.middleware.session", "wrap-session");
    public static final Var const__9 = RT.var("com.ixsadex.apollo-admin.servlet", "app");
    public static final Var const__10 = RT.var("clojure.core", "assoc");
    public static final Var const__11 = RT.var("com.stuartsierra.component", "stop");

    /**
     * Makes an unqualified keyword, so k("port") gives :port.
     */
    static Keyword k(String name) {
        return RT.keyword(null, name);
    }

    public static Object invokeStatic(Object this_, Object config) {
        IFn get_val = (IFn)const__1.getRawRoot();
        // The ignite-write-mode string is turned into a keyword further down, so a value "x"
        // becomes :x and an unset value stays nil.
        Object write_mode = get_val.invoke("ignite-write-mode");
        // Ignite is started outside the try, so when its own start throws there is nothing yet to
        // stop.
        IgniteComponent ignite = (IgniteComponent)((IFn)const__3.getRawRoot()).invoke(((IFn)const__4.getRawRoot()).invoke(RT.map(
                k("grid-name"), get_val.invoke("ignite-grid-name"), k("zk-connect"), get_val.invoke("zk-connect"),
                k("zk-namespace"), get_val.invoke("zk-namespace"), k("write-mode"), write_mode == null ? null : Keyword.intern((String)write_mode),
                k("bind-address"), get_val.invoke("ignite-bind-address"), k("hostname"), get_val.invoke("ignite-hostname"))));
        try {
            SecurityComponent security = (SecurityComponent)((IFn)const__3.getRawRoot()).invoke(((IFn)const__5.getRawRoot()).invoke());
            // With no nrepl-port value, no REPL server is created and :repl is stored as nil.
            Object nrepl_port = ((IFn)const__2.getRawRoot()).invoke("nrepl-port");
            NreplServer repl = null;
            if (nrepl_port != null) {
                repl = (NreplServer)((IFn)const__6.getRawRoot()).invoke(RT.map(k("port"), nrepl_port, k("bind"), get_val.invoke("nrepl-bind", "127.0.0.1")));
                repl.start_server_BANG_();
            }
            // The handler is the app built from the security component's realm, wrapped by ring's
            // session middleware with an IgniteStore over the "sessions" cache. getOrCreateCache
            // creates that cache when it is absent, and new sessions get random UUID string keys.
            Object handler = ((IFn)const__8.getRawRoot()).invoke(((IFn)const__9.getRawRoot()).invoke(security.realm),
                    RT.map(k("store"), ((IFn)const__7.getRawRoot()).invoke(ignite.node.getOrCreateCache("sessions"))));
            // Each servlet instance gets its own entry, so several instances can live side by side
            // in one state atom.
            return ((Atom)const__0.getRawRoot()).swap((IFn)const__10.getRawRoot(), this_, RT.map(k("config"), config,
                    k("ignite"), ignite, k("security"), security, k("repl"), repl, k("handler"), handler));
        } catch (Throwable e) {
            ((IFn)const__11.getRawRoot()).invoke(ignite);
            // Stops the Ignite component started above, then rethrows the original throwable
            // unchanged.
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object this_, Object config) {
        return invokeStatic(this_, config);
    }
}
