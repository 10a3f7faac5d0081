/*
 * Stops a gRPC server, waiting up to ten seconds for running calls, then shuts down the client
 * channel and returns it.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.Util;
import io.grpc.ManagedChannel;
import io.grpc.Server;

import java.util.concurrent.TimeUnit;

public final class grpc$stop_grpc_server extends AFunction {
    public static Object invokeStatic(Object server, Object channel) {
        try {
            ((Server)server).shutdown().awaitTermination(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupt during the wait is rethrown unchecked, and the channel is then left
            // running.
            throw Util.sneakyThrow(e);
        }
        return ((ManagedChannel)channel).shutdown();
    }

    public Object invoke(Object server, Object channel) {
        return invokeStatic(server, channel);
    }
}
