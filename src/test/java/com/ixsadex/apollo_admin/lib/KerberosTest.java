/*
 * Tests the kerberos library, which builds a JAAS configuration from a map of login-module options
 * and wraps it in a LoginContext together with an optional callback handler. One test logs in from
 * a keytab without prompting. The other logs in with a password through a handler and checks that
 * a wrong password throws. Both use the realm, principals and keytab that Kdc provides.
 */
package com.ixsadex.apollo_admin.lib;

import static com.ixsadex.apollo_admin.Ns.fn;
import static com.ixsadex.apollo_admin.Ns.kw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.IFn;
import clojure.lang.RT;
import com.ixsadex.apollo_admin.Kdc;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.kerberos.KerberosPrincipal;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import org.junit.jupiter.api.Test;

class KerberosTest {
    private static final String NS = "com.ixsadex.apollo-admin.lib.kerberos";
    private final IFn createConfig = fn(NS, "create-config");
    private final IFn newLoginContext = fn(NS, "new-login-context");

    /**
     * Answers the login module's prompts: a name callback gets "alice" and a password callback
     * gets the given password; any other callback type is left unanswered.
     */
    private static CallbackHandler password(String pw) {
        return callbacks -> {
            for (Callback c : callbacks) {
                if (c instanceof NameCallback) {
                    ((NameCallback) c).setName("alice");
                } else if (c instanceof PasswordCallback) {
                    ((PasswordCallback) c).setPassword(pw.toCharArray());
                }
            }
        };
    }

    @Test
    void keytabLoginGivesThePrincipal() throws Exception {
        // The keys are the standard Krb5LoginModule option names; control-flag is the exception,
        // given as a keyword in the library's namespace.
        Object config = createConfig.invoke(RT.map(kw("useKeyTab"), true, kw("keyTab"), Kdc.keytab(),
                kw("principal"), Kdc.CLIENT, kw("storeKey"), true, kw("doNotPrompt"), true,
                kw("control-flag"), RT.keyword(NS, "REQUISITE")));
        // No callback handler is passed, because doNotPrompt with a keytab means the module never
        // asks for one.
        LoginContext context = (LoginContext) newLoginContext.invoke("any-name", null, config);
        context.login();
        assertEquals(new KerberosPrincipal(Kdc.CLIENT), context.getSubject().getPrincipals().iterator().next());
    }

    @Test
    void passwordLoginThroughCallbackHandler() throws Exception {
        // Called only for its effect before the password login; its return value is not used.
        Kdc.keytab();
        // With useTicketCache false, the module cannot reuse a cached ticket and must ask the
        // callback handler for the name and password.
        Object config = createConfig.invoke(RT.map(kw("useTicketCache"), false));
        LoginContext good = (LoginContext) newLoginContext.invoke("app", password("alice-pw"), config);
        good.login();
        assertEquals(new KerberosPrincipal("alice@" + Kdc.REALM), good.getSubject().getPrincipals().iterator().next());
        // A fresh LoginContext is needed for the second attempt; with the wrong password, login
        // throws LoginException.
        LoginContext bad = (LoginContext) newLoginContext.invoke("app", password("wrong"), config);
        assertThrows(LoginException.class, bad::login);
    }
}
