/*
 * Returns the :config that init stored for this servlet instance in the state atom; it is nil
 * before init has stored an entry and after destroy removes it.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class servlet$_getServletConfig extends AFunction {
    public static final Var const__0 = RT.var("com.ixsadex.apollo-admin.servlet", "state");
    public static final Keyword const__1 = RT.keyword(null, "config");

    public static Object invokeStatic(Object this_) {
        return RT.get(RT.get(((Atom)const__0.getRawRoot()).deref(), this_), const__1);
    }

    public Object invoke(Object this_) {
        return invokeStatic(this_);
    }
}
