/*
 * Starts a gRPC server and returns it, rethrowing a startup IOException such as a failed port bind
 * unchecked.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.Util;
import io.grpc.Server;

import java.io.IOException;

public final class grpc$start_grpc_server extends AFunction {
    public static Object invokeStatic(Object server) {
        try {
            // Server.start returns the same server, so the result can be passed straight to the
            // stop function.
            return ((Server)server).start();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object server) {
        return invokeStatic(server);
    }
}
