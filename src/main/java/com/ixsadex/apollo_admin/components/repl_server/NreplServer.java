/*
 * Protocol interface for a REPL server that can be started, stopped and asked whether it is
 * running.
 */
package com.ixsadex.apollo_admin.components.repl_server;

public interface NreplServer {
    Object start_server_BANG_();

    Object stop_server_BANG_();

    Object started_QMARK_();
}
