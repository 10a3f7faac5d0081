/*
 * Builds a JAAS LoginContext for the named configuration entry without logging in. It uses a fresh
 * empty Subject, the given callback handler and an explicit Configuration instead of the JVM-wide
 * one. Arguments of the wrong type fail with ClassCastException.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.Util;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

public final class kerberos$new_login_context extends AFunction {
    public static Object invokeStatic(Object context_name, Object callback_handler, Object config) {
        try {
            return new LoginContext((String)context_name, new Subject(), (CallbackHandler)callback_handler, (Configuration)config);
        } catch (LoginException e) {
            // sneakyThrow rethrows the LoginException itself, unwrapped, even though invoke
            // declares no checked exceptions.
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object context_name, Object callback_handler, Object config) {
        return invokeStatic(context_name, callback_handler, config);
    }
}
