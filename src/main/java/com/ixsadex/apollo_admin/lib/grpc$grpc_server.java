/*
 * Builds, without starting, a gRPC server that forwards every incoming call to a given channel as
 * raw bytes. A fallback handler registry answers any method name with a pass-through definition,
 * so no service schemas are needed. Each incoming call opens a matching client call on the
 * channel, and two listeners relay headers, messages, half-close, cancellation and close between
 * them, requesting one message at a time in each direction.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.HandlerRegistry;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.ServerBuilder;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerMethodDefinition;
import io.grpc.Status;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class grpc$grpc_server extends AFunction {
    /**
     * Keeps messages as opaque byte arrays: serialising wraps the array in a stream, and parsing
     * reads the whole stream.
     */
    static final MethodDescriptor.Marshaller<byte[]> BYTES = new MethodDescriptor.Marshaller<byte[]>() {
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        public byte[] parse(InputStream stream) {
            try {
                return stream.readAllBytes();
            } catch (IOException e) {
                // The marshaller interface can't throw the checked IOException, so it is wrapped
                // in an unchecked one.
                throw new UncheckedIOException(e);
            }
        }
    };

    public static Object invokeStatic(Object port, Object channel) {
        final Channel target = (Channel)channel;
        final ServerCallHandler<byte[], byte[]> handler = new ServerCallHandler<byte[], byte[]>() {
            public ServerCall.Listener<byte[]> startCall(final ServerCall<byte[], byte[]> serverCall, Metadata headers) {
                // Reusing the server call's descriptor keeps the full method name and byte
                // marshallers for the forwarded call.
                final ClientCall<byte[], byte[]> clientCall = target.newCall(serverCall.getMethodDescriptor(), CallOptions.DEFAULT);
                clientCall.start(new ClientCall.Listener<byte[]>() {
                    public void onHeaders(Metadata h) {
                        serverCall.sendHeaders(h);
                    }

                    public void onMessage(byte[] message) {
                        serverCall.sendMessage(message);
                        // Each relayed response asks upstream for exactly one more, so at most one
                        // message is in flight per direction.
                        clientCall.request(1);
                    }

                    public void onClose(Status status, Metadata trailers) {
                        // Closing with the upstream status and trailers hands errors back to the
                        // caller unchanged.
                        serverCall.close(status, trailers);
                    }
                }, headers);
                // Both sides start with one outstanding request; without these, no message would
                // ever be delivered in either direction.
                clientCall.request(1);
                serverCall.request(1);
                return new ServerCall.Listener<byte[]>() {
                    public void onMessage(byte[] message) {
                        clientCall.sendMessage(message);
                        serverCall.request(1);
                    }

                    public void onHalfClose() {
                        clientCall.halfClose();
                    }

                    public void onCancel() {
                        // Cancelling the upstream call when the client cancels stops the work it
                        // would otherwise keep doing.
                        clientCall.cancel("Proxied call cancelled", null);
                    }
                };
            }
        };
        return ServerBuilder.forPort(((Number)port).intValue()).fallbackHandlerRegistry(new HandlerRegistry() {
            public ServerMethodDefinition<?, ?> lookupMethod(String methodName, String authority) {
                // A new definition is made on every lookup; UNKNOWN leaves the call type
                // unspecified, since only the name is known here.
                return ServerMethodDefinition.create(MethodDescriptor.newBuilder(BYTES, BYTES)
                        .setFullMethodName(methodName).setType(MethodDescriptor.MethodType.UNKNOWN).build(), handler);
            }
        }).build();
    }

    public Object invoke(Object port, Object channel) {
        return invokeStatic(port, channel);
    }
}
