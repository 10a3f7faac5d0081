package com.ixsadex.apollo_admin;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import java.io.IOException;
import java.net.ServerSocket;

/** Requires a namespace as the program does and hands out its vars. */
public final class Ns {
    private Ns() {
    }

    /**
     * Requiring first makes sure the var is bound before it is used. Requiring a namespace that is
     * already loaded does nothing.
     */
    public static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    public static Object read(String edn) {
        return Clojure.read(edn);
    }

    public static Keyword kw(String name) {
        return Keyword.intern(name);
    }

    public static int freePort() throws IOException {
        // The port is free when checked, but the socket is closed before returning, so the caller
        // binds it later.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Sets settings as lib.env would read them (it reads the environment once, when it loads). */
    public static void setEnv(Object... keyValues) {
        // Loads lib.env first so its own environment read cannot later overwrite the merged
        // settings. Later keys win, and settings not named stay.
        fn("com.ixsadex.apollo-admin.lib.env", "env");
        Clojure.var("clojure.core", "alter-var-root").invoke(Clojure.var("com.ixsadex.apollo-admin.lib.env", "env"),
                Clojure.var("clojure.core", "merge"), clojure.lang.RT.map(keyValues));
    }
}
