/*
 * Starts a real gRPC backend and puts the library's proxy in front of it, then calls the proxy
 * with an ordinary client. Control goes through build-channel (pointing at the backend), then
 * grpc-server and start-grpc-server on a second port, and finally stop-grpc-server. Replies and
 * error statuses must come through the proxy unchanged, and once it is stopped, calls fail as
 * UNAVAILABLE. Messages are plain UTF-8 strings, so no protobuf classes are needed.
 */
package com.ixsadex.apollo_admin.lib;

import static com.ixsadex.apollo_admin.Ns.fn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ixsadex.apollo_admin.Ns;
import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class GrpcTest {
    /**
     * Sends a String as its UTF-8 bytes and reads the whole stream back; the client and the
     * backend use the same descriptor, so both ends agree on the encoding.
     */
    private static final MethodDescriptor.Marshaller<String> TEXT = new MethodDescriptor.Marshaller<>() {
        public InputStream stream(String value) {
            return new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8));
        }

        public String parse(InputStream stream) {
            try {
                return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                // readAllBytes declares IOException, which parse cannot throw, so it is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
        }
    };
    /**
     * The service part of the full name must match "test.Greeter" given to the backend's service
     * definition, or the backend would not route the call.
     */
    private static final MethodDescriptor<String, String> SAY = MethodDescriptor.newBuilder(TEXT, TEXT)
            .setFullMethodName("test.Greeter/Say").setType(MethodDescriptor.MethodType.UNARY).build();

    @Test
    void proxyForwardsCallsAndErrorsUntilStopped() throws Exception {
        // Port 0 lets the OS pick the backend's port, and backend.getPort() reads it back after
        // start().
        Server backend = ServerBuilder.forPort(0).addService(ServerServiceDefinition.builder("test.Greeter")
                .addMethod(SAY, ServerCalls.asyncUnaryCall((String name, io.grpc.stub.StreamObserver<String> out) -> {
                    // An empty name is the error case; its INVALID_ARGUMENT code and "no name"
                    // description are what the test later expects to see through the proxy.
                    if (name.isEmpty()) {
                        out.onError(Status.INVALID_ARGUMENT.withDescription("no name").asRuntimeException());
                    } else {
                        out.onNext("hello " + name);
                        out.onCompleted();
                    }
                })).build()).build().start();
        int port = Ns.freePort();
        // The same channel object is passed to grpc-server here and to stop-grpc-server later.
        Object channel = fn("com.ixsadex.apollo-admin.lib.grpc", "build-channel").invoke("localhost", backend.getPort());
        Object proxy = fn("com.ixsadex.apollo-admin.lib.grpc", "start-grpc-server").invoke(
                fn("com.ixsadex.apollo-admin.lib.grpc", "grpc-server").invoke(port, channel));
        // The client connects to the proxy's port, not the backend's, and without TLS.
        ManagedChannel client = ManagedChannelBuilder.forAddress("localhost", port).usePlaintext().build();
        try {
            assertEquals("hello ada", ClientCalls.blockingUnaryCall(client, SAY, CallOptions.DEFAULT, "ada"));
            StatusRuntimeException error = assertThrows(StatusRuntimeException.class,
                    () -> ClientCalls.blockingUnaryCall(client, SAY, CallOptions.DEFAULT, ""));
            assertEquals(Status.Code.INVALID_ARGUMENT, error.getStatus().getCode());
            assertEquals("no name", error.getStatus().getDescription());

            // After stopping, the client is still open but the proxy no longer answers, so the
            // next call fails as UNAVAILABLE instead of reaching the backend.
            fn("com.ixsadex.apollo-admin.lib.grpc", "stop-grpc-server").invoke(proxy, channel);
            assertEquals(Status.Code.UNAVAILABLE, assertThrows(StatusRuntimeException.class,
                    () -> ClientCalls.blockingUnaryCall(client, SAY, CallOptions.DEFAULT, "ada")).getStatus().getCode());
        } finally {
            // Runs in finally so the client and backend are released even when an assertion fails.
            client.shutdownNow();
            backend.shutdownNow();
        }
    }
}
