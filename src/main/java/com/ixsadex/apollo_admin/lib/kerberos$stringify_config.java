/*
 * Turns a map into a new persistent map whose keys pass through clojure.core/name and whose values
 * become strings via String.valueOf. For example {:debug true, :principal "u"} becomes {"debug"
 * "true", "principal" "u"}, and a nil or empty input yields an empty map.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kerberos$stringify_config extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "name");

    public static Object invokeStatic(Object config) {
        ITransientMap m = PersistentHashMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(config); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry)s.first();
            // A nil value becomes the string "null". Two keys with the same name, such as :a and
            // "a", collapse into one entry, and the later one in seq order wins.
            m = m.assoc(((IFn)const__0.getRawRoot()).invoke(e.key()), String.valueOf(e.val()));
        }
        return m.persistent();
    }

    public Object invoke(Object config) {
        return invokeStatic(config);
    }
}
