/*
 * Builds a gRPC ManagedChannel to the given host and port using plaintext transport.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import io.grpc.ManagedChannelBuilder;

public final class grpc$build_channel extends AFunction {
    public static Object invokeStatic(Object host, Object target_port) {
        // The port may be any Number; intValue truncates, so a Long beyond int range wraps around.
        return ManagedChannelBuilder.forAddress((String)host, ((Number)target_port).intValue()).usePlaintext().build();
    }

    public Object invoke(Object host, Object target_port) {
        return invokeStatic(host, target_port);
    }
}
