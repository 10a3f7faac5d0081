/*
 * Turns a setting name into a lowercase keyword with underscores and dots replaced by hyphens, so
 * "JAVA_HOME" becomes :java-home and "user.dir" becomes :user-dir.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFunction;
import clojure.lang.Keyword;

import java.util.Locale;

public final class env$keywordize extends AFunction {
    public static Object invokeStatic(Object s) {
        return Keyword.intern(null, ((String)s).toLowerCase(Locale.ROOT).replace('_', '-').replace('.', '-'));
    }

    public Object invoke(Object s) {
        return invokeStatic(s);
    }
}
