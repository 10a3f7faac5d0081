/*
 * Builds an unstarted IgniteComponent from a config map. Grid name, ZooKeeper connection string
 * and ZooKeeper namespace are required. Write mode, bind address and hostname are copied through
 * as given. The node slot stays null until the Lifecycle start in ignite$fn__6877 fills it.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.ixsadex.apollo_admin.components.ignite.IgniteComponent;

public final class ignite$create extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "write-mode");
    public static final Keyword const__1 = RT.keyword(null, "grid-name");
    public static final Keyword const__2 = RT.keyword(null, "zk-connect");
    public static final Keyword const__3 = RT.keyword(null, "zk-namespace");
    public static final Keyword const__4 = RT.keyword(null, "bind-address");
    public static final Keyword const__5 = RT.keyword(null, "hostname");

    /**
     * Each required key is checked in turn, so a config missing both grid-name and zk-connect
     * reports only grid-name. A value of false counts as missing, the same as nil.
     */
    public static Object invokeStatic(Object config) {
        Object grid_name = RT.get(config, const__1);
        Object zk_connect = RT.get(config, const__2);
        Object zk_namespace = RT.get(config, const__3);
        if (!RT.booleanCast(grid_name)) {
            throw new AssertionError("Assert failed: grid-name");
        }
        if (!RT.booleanCast(zk_connect)) {
            throw new AssertionError("Assert failed: zk-connect");
        }
        if (!RT.booleanCast(zk_namespace)) {
            throw new AssertionError("Assert failed: zk-namespace");
        }
        // The String casts throw ClassCastException when a present value is not a string. A
        // missing bind-address or hostname stays null.
        return new IgniteComponent(RT.get(config, const__0), (String)grid_name, (String)zk_connect,
                (String)zk_namespace, (String)RT.get(config, const__4), (String)RT.get(config, const__5), null);
    }

    public Object invoke(Object config) {
        return invokeStatic(config);
    }
}
