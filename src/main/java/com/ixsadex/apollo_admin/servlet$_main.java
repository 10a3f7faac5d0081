/*
 * Entry point that reads the port setting, defaulting to 8080, starts Jetty through the run-jetty
 * var and then blocks the calling thread until the server stops.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;
import org.eclipse.jetty.server.Server;

public final class servlet$_main extends RestFn {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.servlet", "run-jetty");
    public static final Var const__1 = RT.var("com.ixsadex.apollo-admin.lib.env", "get-int");

    public static Object invokeStatic(ISeq args) {
        // Both functions are looked up through their vars at call time, so rebinding run-jetty or
        // get-int changes what this call uses.
        Server server = (Server)((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke("port", 8080));
        try {
            server.join();
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }

    public Object doInvoke(Object args) {
        return invokeStatic((ISeq)args);
    }

    /**
     * Zero required arguments: any command-line arguments are gathered into args and ignored.
     */
    public int getRequiredArity() {
        return 0;
    }
}
