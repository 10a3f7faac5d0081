/*
 * Extends the component Lifecycle protocol to IgniteComponent with start and stop functions. Start
 * builds an Ignite configuration with ZooKeeper discovery from the component's fields, optionally
 * adds a cache write-synchronization template and an address resolver, starts a node, and returns
 * a new component holding that node. Stop closes the node if there is one and returns a copy with
 * the node cleared. IgniteComponent's fields are final, so both functions return new instances.
 * Callers must keep the value start returns in order to stop the same node.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;
import com.ixsadex.apollo_admin.components.ignite.IgniteComponent;
import org.apache.ignite.Ignition;
import org.apache.ignite.cache.CacheWriteSynchronizationMode;
import org.apache.ignite.configuration.BasicAddressResolver;
import org.apache.ignite.configuration.CacheConfiguration;
import org.apache.ignite.configuration.IgniteConfiguration;
import org.apache.ignite.spi.discovery.zk.ZookeeperDiscoverySpi;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Locale;

public final class ignite$fn__6877 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "extend");
    public static final Var const__1 = RT.var("com.stuartsierra.component", "Lifecycle");
    public static final Keyword const__2 = RT.keyword(null, "start");
    public static final Keyword const__3 = RT.keyword(null, "stop");

    public static Object invokeStatic() {
        // Importing the class lets code in the namespace refer to IgniteComponent by its short
        // name.
        Namespace.findOrCreate(Symbol.intern("com.ixsadex.apollo-admin.components.ignite")).importClass(IgniteComponent.class);
        return ((IFn)const__0.getRawRoot()).invoke(IgniteComponent.class, const__1.getRawRoot(), RT.map(
                const__2, new AFunction() {
                    public Object invoke(Object this_) {
                        IgniteComponent c = (IgniteComponent)this_;
                        ZookeeperDiscoverySpi discovery = new ZookeeperDiscoverySpi();
                        discovery.setZkConnectionString(c.zk_connect);
                        // The namespace becomes a ZooKeeper root path; for example, zk-namespace
                        // "apollo" gives "/apollo".
                        discovery.setZkRootPath("/" + c.zk_namespace);
                        IgniteConfiguration config = new IgniteConfiguration()
                                .setIgniteInstanceName(c.grid_name)
                                .setDiscoverySpi(discovery)
                                .setLocalHost(c.bind_address);
                        // With no write mode, no cache configuration is set and Ignite's defaults
                        // apply.
                        if (c.write_mode != null) {
                            // The keyword name is upper-cased and its hyphens become underscores;
                            // for example, :full-sync becomes FULL_SYNC. A name that matches no
                            // enum constant makes valueOf throw IllegalArgumentException. A write
                            // mode that is not a keyword throws ClassCastException. The cache
                            // configuration is registered under the name "*".
                            config.setCacheConfiguration(new CacheConfiguration("*").setWriteSynchronizationMode(
                                    CacheWriteSynchronizationMode.valueOf(((Keyword)c.write_mode).getName()
                                            .toUpperCase(Locale.ROOT).replace('-', '_'))));
                        }
                        try {
                            if (c.hostname != null) {
                                // The resolver maps the local address to the configured hostname.
                                // The local address is the bind address, or the host's own address
                                // from InetAddress.getLocalHost when no bind address is set.
                                config.setAddressResolver(new BasicAddressResolver(Collections.singletonMap(
                                        c.bind_address != null ? c.bind_address : InetAddress.getLocalHost().getHostAddress(),
                                        c.hostname)));
                            }
                        } catch (Exception e) {
                            // getLocalHost can throw UnknownHostException. sneakyThrow rethrows it
                            // unchecked because invoke declares no checked exceptions.
                            throw Util.sneakyThrow(e);
                        }
                        // The new component carries the started node, while the component passed
                        // in keeps its null node.
                        return new IgniteComponent(c.write_mode, c.grid_name, c.zk_connect, c.zk_namespace,
                                c.bind_address, c.hostname, Ignition.start(config));
                    }
                },
                const__3, new AFunction() {
                    public Object invoke(Object this_) {
                        IgniteComponent c = (IgniteComponent)this_;
                        // A component that was never started has a null node, so stop only returns
                        // a copy.
                        if (c.node != null) {
                            c.node.close();
                        }
                        return new IgniteComponent(c.write_mode, c.grid_name, c.zk_connect, c.zk_namespace,
                                c.bind_address, c.hostname, null);
                    }
                }));
    }

    public Object invoke() {
        return invokeStatic();
    }
}
