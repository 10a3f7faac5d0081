/*
 * Wraps a realm function into a Ring handler that authenticates once per session. A request whose
 * session already holds an identity is answered directly. Otherwise the realm is called, and a
 * result with a :user is answered and also stored in the session.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class servlet$app extends AFunction {
    public static final Var const__0 = RT.var("clojure.string", "join");
    public static final Var const__1 = RT.var("clojure.core", "sort");
    public static final Keyword const__2 = RT.keyword(null, "session");
    public static final Keyword const__3 = RT.keyword(null, "identity");
    public static final Keyword const__4 = RT.keyword(null, "user");
    public static final Keyword const__5 = RT.keyword(null, "groups");

    /**
     * Builds a plain-text 200 response with the user and its groups, sorted and comma-joined; for
     * example, groups #{"ops" "admins"} give "groups: admins, ops".
     */
    static Object answer(Object identity) {
        return RT.map(RT.keyword(null, "status"), 200,
                RT.keyword(null, "headers"), RT.map("Content-Type", "text/plain; charset=utf-8"),
                RT.keyword(null, "body"), "user: " + RT.get(identity, const__4) + "\ngroups: "
                        + ((IFn)const__0.getRawRoot()).invoke(", ", ((IFn)const__1.getRawRoot()).invoke(RT.get(identity, const__5))) + "\n");
    }

    public static Object invokeStatic(final Object realm) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object session = RT.get(request, const__2);
                Object known = RT.get(session, const__3);
                if (known != null) {
                    return answer(known);
                }
                Object result = ((IFn)realm).invoke(request);
                // Any result without a :user, such as a 401, 403 or 302 response map, is passed
                // back untouched and nothing is stored.
                if (RT.get(result, const__4) == null) {
                    return result;
                }
                // The identity is added to the incoming session map, so other session keys are
                // kept.
                return RT.assoc(answer(result), const__2, RT.assoc(session, const__3, result));
            }
        };
    }

    public Object invoke(Object realm) {
        return invokeStatic(realm);
    }
}
