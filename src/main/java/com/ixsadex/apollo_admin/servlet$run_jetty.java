/*
 * Starts Jetty on the given port with a new servlet instance mapped to every path under the root
 * context, and returns the running server.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public final class servlet$run_jetty extends AFunction {
    public static Object invokeStatic(Object port) {
        // port must be a Number; its int value is used, so a Long such as 8080 works.
        Server server = new Server(((Number)port).intValue());
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        context.addServlet(new ServletHolder(new servlet()), "/*");
        server.setHandler(context);
        try {
            server.start();
        } catch (Exception e) {
            // If start fails, for example with the port in use, the server is stopped first. Any
            // failure from stop is attached as suppressed, and the start exception propagates.
            try {
                server.stop();
            } catch (Exception stop) {
                e.addSuppressed(stop);
            }
            throw Util.sneakyThrow(e);
        }
        return server;
    }

    public Object invoke(Object port) {
        return invokeStatic(port);
    }
}
