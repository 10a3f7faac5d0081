/*
 * Loads a Clojure namespace for SAML single sign-on and defines eleven public function vars in it.
 * Their arglists show two paths: one runs from settings maps to an auth request and a redirect
 * URL, the other from a raw SAML response to a response value and the readers that take it. Class
 * initialization runs __init0 to intern the vars and build one metadata map per var. Then load
 * enters the namespace and runs two setup function objects. After that it sets metadata and root
 * for each var in a fixed sequence. The thread bindings pushed for loading are popped whether or
 * not loading succeeds.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class saml__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__43;
    public static Var const__44;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__51;

    /**
     * Must run before load, since load reads every constant assigned here. None of these metadata
     * maps marks a var private.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "com.ixsadex.apollo-admin.lib.saml");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("com.ixsadex.apollo-admin.lib.saml", "new-account-settings");
        // The arglist is one map destructured with :keys, so callers pass a single map holding
        // certificate-fingerprint and idp-url rather than positional arguments.
        const__11 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "certificate-fingerprint"), Symbol.intern(null, "idp-url")) })) })), RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/saml.clj" });
        // new-app-settings also takes one destructured map, with issuer and assertion-url. Its
        // metadata copy of the not-blank conditions only records them; metadata does not run them.
        const__12 = (Var)RT.var("com.ixsadex.apollo-admin.lib.saml", "new-app-settings");
        // the arglist vector carries the :pre conditions as metadata
        const__15 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { ((IObj)Tuple.create(RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "issuer"), Symbol.intern(null, "assertion-url")) }))).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "pre"), Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern(null, "not"), ((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("s", "blank?"), Symbol.intern(null, "issuer") }))).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 15 })) }))).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 10 })), ((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern(null, "not"), ((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("s", "blank?"), Symbol.intern(null, "assertion-url") }))).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 15 })) }))).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 10 }))) })) })), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/saml.clj" });
        const__16 = (Var)RT.var("com.ixsadex.apollo-admin.lib.saml", "new-auth-request");
        // new-auth-request takes two positional arguments, app-settings first and account-settings
        // second; swapping them silently changes the meaning of each.
        const__19 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "app-settings"), Symbol.intern(null, "account-settings")) })), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/saml.clj" });
        const__20 = (Var)RT.var("com.ixsadex.apollo-admin.lib.saml", "get-sso-url");
        // get-sso-url pairs an auth request with a redirect-url.
        const__23 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "auth-request"), Symbol.intern(null, "redirect-url")) })), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/saml.clj" });
        const__24 = (Var)RT.var("com.ixsadex.apollo-admin.lib.saml", "new-response");
        // new-response reuses account-settings together with the raw saml-response and the
        // request-url, so it needs account settings built beforehand.
        const__27 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "account-settings"), Symbol.intern(null, "saml-response"), Symbol.intern(null, "request-url")) })), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/saml.clj" });
        const__28 = (Var)RT.var("com.ixsadex.apollo-admin.lib.saml", "response-is-valid?");
        // This and the next two readers each take the single response argument.
        const__31 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "response")) })), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/saml.clj" });
        const__32 = (Var)RT.var("com.ixsadex.apollo-admin.lib.saml", "get-response-name-id");
        const__35 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "response")) })), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/saml.clj" });
        const__36 = (Var)RT.var("com.ixsadex.apollo-admin.lib.saml", "get-response-attrs");
        const__39 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "response")) })), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/saml.clj" });
        const__40 = (Var)RT.var("com.ixsadex.apollo-admin.lib.saml", "get-in-response-to-from-xml-doc");
        // get-in-response-to-from-xml-doc and get-issuer-from-xml-doc both take a doc argument
        // rather than a response.
        const__43 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "doc")) })), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/saml.clj" });
        const__44 = (Var)RT.var("com.ixsadex.apollo-admin.lib.saml", "get-issuer-from-xml-doc");
        const__47 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "doc")) })), RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/saml.clj" });
        const__48 = (Var)RT.var("com.ixsadex.apollo-admin.lib.saml", "parse");
        // parse takes only the raw saml-response and needs no settings.
        const__51 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "saml-response")) })), RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/lib/saml.clj" });
    }

    /**
     * in-ns runs first so that the setup function objects and every binding below happen with this
     * namespace current.
     */
    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new saml$loading__5569__auto____6765().invoke();
        // The two symbols differ, so this branch is always taken.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new saml$fn__6767());
        }
        // Each var gets its metadata and then its root. Until its root is bound, a var is unbound,
        // and a caller reaching it mid-load gets an unbound-var error instead of a function.
        const__3.setMeta((IPersistentMap)const__11);
        const__3.bindRoot(new saml$new_account_settings());
        const__12.setMeta((IPersistentMap)const__15);
        const__12.bindRoot(new saml$new_app_settings());
        const__16.setMeta((IPersistentMap)const__19);
        const__16.bindRoot(new saml$new_auth_request());
        const__20.setMeta((IPersistentMap)const__23);
        const__20.bindRoot(new saml$get_sso_url());
        const__24.setMeta((IPersistentMap)const__27);
        const__24.bindRoot(new saml$new_response());
        const__28.setMeta((IPersistentMap)const__31);
        // The class name spells ? as _QMARK_, so this instance becomes the root of
        // response-is-valid?.
        const__28.bindRoot(new saml$response_is_valid_QMARK_());
        const__32.setMeta((IPersistentMap)const__35);
        const__32.bindRoot(new saml$get_response_name_id());
        const__36.setMeta((IPersistentMap)const__39);
        const__36.bindRoot(new saml$get_response_attrs());
        const__40.setMeta((IPersistentMap)const__43);
        // The two XML-document helpers are bound after the response readers and before parse.
        const__40.bindRoot(new saml$get_in_response_to_from_xml_doc());
        const__44.setMeta((IPersistentMap)const__47);
        const__44.bindRoot(new saml$get_issuer_from_xml_doc());
        const__48.setMeta((IPersistentMap)const__51);
        // parse is bound last; once load returns, all eleven vars have roots.
        const__48.bindRoot(new saml$parse());
    }

    static {
        __init0();
        // Pushes thread bindings for the load, and the finally block pops them again.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.lib.saml__init").getClassLoader());
        try {
            load();
        }
        catch (Exception e) {
            // rethrow unchanged; static initializers cannot declare checked exceptions
            throw Util.sneakyThrow(e);
        }
        finally {
            // Runs even when load throws, so a failed load leaves the initializing thread's
            // bindings as they were.
            Var.popThreadBindings();
        }
    }
}
