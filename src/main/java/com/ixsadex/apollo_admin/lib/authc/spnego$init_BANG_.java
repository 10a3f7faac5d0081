/*
 * Fills a Properties object from a Clojure config map, initialises the Kerberos authentication
 * handler with it, and returns the same handler so calls can be chained.
 */
package com.ixsadex.apollo_admin.lib.authc;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import org.apache.hadoop.security.authentication.server.KerberosAuthenticationHandler;

import java.util.Properties;
import javax.servlet.ServletException;

public final class spnego$init_BANG_ extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "principal");
    public static final Keyword const__1 = RT.keyword(null, "keytab");
    public static final Keyword const__2 = RT.keyword(null, "name-rules");

    public static Object invokeStatic(Object auth_handler, Object config) {
        Properties props = new Properties();
        // NAME_RULES starts as DEFAULT; a :name-rules entry in config overwrites it in the loop
        // below.
        props.setProperty(KerberosAuthenticationHandler.NAME_RULES, "DEFAULT");
        Keyword[] keys = {const__0, const__1, const__2};
        String[] names = {KerberosAuthenticationHandler.PRINCIPAL, KerberosAuthenticationHandler.KEYTAB,
            KerberosAuthenticationHandler.NAME_RULES};
        // The two arrays pair up by index, so :principal, :keytab and :name-rules set the handler
        // property at the same position; missing or nil entries are skipped, and non-String values
        // throw ClassCastException.
        for (int i = 0; i < keys.length; i++) {
            Object v = RT.get(config, keys[i]);
            if (v != null) {
                props.setProperty(names[i], (String)v);
            }
        }
        try {
            ((KerberosAuthenticationHandler)auth_handler).init(props);
        } catch (ServletException e) {
            // sneakyThrow rethrows the checked ServletException unchanged without declaring it, so
            // callers see the original exception.
            throw Util.sneakyThrow(e);
        }
        return auth_handler;
    }

    public Object invoke(Object auth_handler, Object config) {
        return invokeStatic(auth_handler, config);
    }
}
