/*
 * Wraps a config map in a new ReplServer whose server atom starts as nil, so started? reports
 * false until start-server! runs.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import com.ixsadex.apollo_admin.components.repl_server.ReplServer;

public final class repl_server$create extends AFunction {
    public static Object invokeStatic(Object config) {
        return new ReplServer(config, new Atom(null));
    }

    public Object invoke(Object config) {
        return invokeStatic(config);
    }
}
