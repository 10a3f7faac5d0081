/*
 * Imports ReplServer into the repl-server namespace so its code can name the class unqualified,
 * and returns the imported class.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.Symbol;
import com.ixsadex.apollo_admin.components.repl_server.ReplServer;

public final class repl_server$fn__12489 extends AFunction {
    public static Object invokeStatic() {
        return Namespace.findOrCreate(Symbol.intern("com.ixsadex.apollo-admin.components.repl-server")).importClass(ReplServer.class);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
