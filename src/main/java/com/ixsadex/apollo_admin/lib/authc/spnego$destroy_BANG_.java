/*
 * Releases a Kerberos authentication handler by calling its destroy method, then returns nil.
 */
package com.ixsadex.apollo_admin.lib.authc;

import clojure.lang.AFunction;
import org.apache.hadoop.security.authentication.server.KerberosAuthenticationHandler;

public final class spnego$destroy_BANG_ extends AFunction {
    /**
     * The argument must be a KerberosAuthenticationHandler, or the cast throws ClassCastException.
     */
    public static Object invokeStatic(Object auth_handler) {
        ((KerberosAuthenticationHandler)auth_handler).destroy();
        return null;
    }

    public Object invoke(Object auth_handler) {
        return invokeStatic(auth_handler);
    }
}
