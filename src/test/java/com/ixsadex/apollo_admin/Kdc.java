package com.ixsadex.apollo_admin;

import java.io.File;
import java.nio.file.Files;
import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;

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
            System.setProperty("java.security.krb5.conf", new File(dir, "krb5.conf").getPath());
            kdc.createPrincipal("alice", "alice-pw");
            File file = new File(dir, "test.keytab");
            kdc.createAndExportPrincipals(file, "client", "HTTP/localhost", "ldap/localhost");
            keytab = file;
        }
        return keytab.getPath();
    }
}
