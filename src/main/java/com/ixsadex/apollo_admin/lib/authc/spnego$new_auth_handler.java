/*
 * Creates a fresh KerberosAuthenticationHandler with no configuration; the init function loads
 * principal, keytab and name rules into it.
 */
package com.ixsadex.apollo_admin.lib.authc;

import clojure.lang.AFunction;
import org.apache.hadoop.security.authentication.server.KerberosAuthenticationHandler;

public final class spnego$new_auth_handler extends AFunction {
    public static Object invokeStatic() {
        return new KerberosAuthenticationHandler();
    }

    public Object invoke() {
        return invokeStatic();
    }
}
