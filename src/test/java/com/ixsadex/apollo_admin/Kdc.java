package com.ixsadex.apollo_admin;

import clojure.lang.RT;
import java.io.File;
import java.nio.file.Files;
import java.security.PrivilegedExceptionAction;
import java.util.Base64;
import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.Oid;

/**
 * One real KDC on loopback for the whole test run, with the JVM pointed at its krb5.conf. The
 * keytab holds the client principal and the HTTP and LDAP service principals; alice logs in with
 * a password.
 */
public final class Kdc {
    public static final String REALM = "EXAMPLE.COM";
    public static final String CLIENT = "client@" + REALM;
    private static File keytab;

    private Kdc() {
    }

    /**
     * The KDC starts on the first call only, and later calls return the same keytab path.
     * synchronized keeps concurrent tests from starting two. The KDC is never stopped here.
     */
    public static synchronized String keytab() throws Exception {
        if (keytab == null) {
            File dir = Files.createTempDirectory("kdc").toFile();
            SimpleKdcServer kdc = new SimpleKdcServer();
            kdc.setWorkDir(dir);
            kdc.setKdcHost("localhost");
            kdc.setKdcRealm(REALM);
            kdc.setAllowUdp(false);
            kdc.setKdcTcpPort(Ns.freePort());
            kdc.init();
            kdc.start();
            // Set before any login so the JDK's Kerberos finds this KDC through the krb5.conf in
            // the work directory.
            System.setProperty("java.security.krb5.conf", new File(dir, "krb5.conf").getPath());
            kdc.createPrincipal("alice", "alice-pw");
            File file = new File(dir, "test.keytab");
            // One keytab holds all three service and client keys, so tests log any of them in
            // without a password.
            kdc.createAndExportPrincipals(file, "client", "HTTP/localhost", "ldap/localhost");
            keytab = file;
        }
        return keytab.getPath();
    }

    /** The options of a keytab login as principal, for lib.kerberos' create-config. */
    public static Object keytabConfig(String principal, boolean initiator) throws Exception {
        return RT.map(Ns.kw("useKeyTab"), true, Ns.kw("keyTab"), keytab(), Ns.kw("principal"), principal,
                Ns.kw("storeKey"), true, Ns.kw("doNotPrompt"), true, Ns.kw("isInitiator"), initiator);
    }

    /** Logs the principal in from the keytab, through lib.kerberos. */
    public static Subject login(String principal, boolean initiator) throws Exception {
        Object config = Ns.fn("com.ixsadex.apollo-admin.lib.kerberos", "create-config").invoke(keytabConfig(principal, initiator));
        LoginContext context = (LoginContext) Ns.fn("com.ixsadex.apollo-admin.lib.kerberos", "new-login-context")
                .invoke(principal, null, config);
        context.login();
        return context.getSubject();
    }

    /** An Authorization header value with the client's SPNEGO token for HTTP/localhost. */
    public static String negotiate() throws Exception {
        // The token is made inside doAs so GSS takes the client's credentials from the logged-in
        // Subject.
        byte[] token = Subject.doAs(login(CLIENT, true), (PrivilegedExceptionAction<byte[]>) () -> {
            GSSManager manager = GSSManager.getInstance();
            GSSContext context = manager.createContext(
                    manager.createName("HTTP@localhost", org.ietf.jgss.GSSName.NT_HOSTBASED_SERVICE),
                    new Oid("1.3.6.1.5.5.2"), null, GSSContext.DEFAULT_LIFETIME);
            // An empty input yields the first token of the exchange.
            return context.initSecContext(new byte[0], 0, 0);
        });
        return "Negotiate " + Base64.getEncoder().encodeToString(token);
    }
}
