/*
 * Extends the component Lifecycle protocol to SecurityComponent and defines the three realm
 * plugins it can start. Start looks up the plugin for realm_type in AUTH_PLUGINS and calls it with
 * the settings map. The plugin returns a Realm: a function from a Ring request map to either an
 * identity map with :user and :groups, or a response map with :status, :headers and an empty
 * :body. Stop closes the realm when it is Closeable and returns a copy without it. SPNEGO
 * delegates to a Kerberos handler, JWT decodes a bearer token, and SAML redirects to the identity
 * provider and validates the posted assertion.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;
import com.ixsadex.apollo_admin.components.security.SecurityComponent;
import org.apache.hadoop.security.authentication.server.AuthenticationToken;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

public final class security$fn__12651 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "extend");
    public static final Var const__1 = RT.var("com.stuartsierra.component", "Lifecycle");
    public static final Var const__2 = RT.var("com.ixsadex.apollo-admin.components.security", "get-realm");
    public static final Var const__3 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego", "new-auth-handler");
    public static final Var const__4 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego", "init!");
    public static final Var const__5 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego", "authenticate");
    public static final Var const__6 = RT.var("com.ixsadex.apollo-admin.lib.authc.spnego", "destroy!");
    public static final Var const__7 = RT.var("com.ixsadex.apollo-admin.lib.jwt", "decode-token");
    public static final Var const__8 = RT.var("com.ixsadex.apollo-admin.lib.saml", "new-account-settings");
    public static final Var const__9 = RT.var("com.ixsadex.apollo-admin.lib.saml", "new-app-settings");
    public static final Var const__10 = RT.var("com.ixsadex.apollo-admin.lib.saml", "new-auth-request");
    public static final Var const__11 = RT.var("com.ixsadex.apollo-admin.lib.saml", "get-sso-url");
    public static final Var const__12 = RT.var("com.ixsadex.apollo-admin.lib.saml", "new-response");
    public static final Var const__13 = RT.var("com.ixsadex.apollo-admin.lib.saml", "response-is-valid?");
    public static final Var const__14 = RT.var("com.ixsadex.apollo-admin.lib.saml", "get-response-name-id");
    public static final Var const__15 = RT.var("com.ixsadex.apollo-admin.lib.saml", "get-response-attrs");
    public static final Keyword const__16 = RT.keyword(null, "headers");
    public static final Keyword const__17 = RT.keyword(null, "token");
    public static final Keyword const__18 = RT.keyword(null, "status");
    public static final Keyword const__19 = RT.keyword(null, "user");
    public static final Keyword const__20 = RT.keyword(null, "groups");
    public static final Keyword const__21 = RT.keyword(null, "sub");
    public static final Keyword const__22 = RT.keyword(null, "uri");
    public static final Keyword const__23 = RT.keyword(null, "request-method");
    public static final Keyword const__24 = RT.keyword(null, "post");
    public static final Keyword const__25 = RT.keyword(null, "body");

    /**
     * Settings keys are keywords built from the plain names, matching how security$create stores
     * them.
     */
    static Object setting(Object settings, String name) {
        return RT.get(settings, RT.keyword(null, name));
    }

    /**
     * Every response built here has an empty string body; only status and headers vary.
     */
    static Object response(int status, Object headers) {
        return RT.map(const__18, status, const__16, headers, const__25, "");
    }

    /**
     * The identity map has :user and :groups keys and no :status key.
     */
    static Object identity(Object user, Object groups) {
        return RT.map(const__19, user, const__20, groups);
    }

    /**
     * Reads the var's current root on each call, so a redefined function takes effect on the next
     * request.
     */
    static IFn var(Var v) {
        return (IFn)v.getRawRoot();
    }

    static String requested_url(Object request) {
        Object query = RT.get(request, RT.keyword(null, "query-string"));
        return ((Keyword)RT.get(request, RT.keyword(null, "scheme"))).getName() + "://"
                + RT.get(request, RT.keyword(null, "server-name")) + ":" + RT.get(request, RT.keyword(null, "server-port"))
                + RT.get(request, const__22) + (query == null ? "" : "?" + query);
    }

    /**
     * Reads the whole form-encoded body and returns the decoded value of the first pair whose
     * decoded name matches, or null. For example, "a=1&SAMLResponse=abc%3D" returns "abc=" for
     * SAMLResponse. Pairs with no "=" or an empty name are skipped. The body stream is consumed
     * and closed, so it can be read only once per request.
     */
    static String form_value(Object request, String name) {
        try (InputStream body = (InputStream)RT.get(request, const__25)) {
            for (String pair : new String(body.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0 && URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8).equals(name)) {
                    return URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                }
            }
            return null;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * Plugin factory that creates one Kerberos handler per realm. The handler is initialised from
     * the principal, keytab and name-rules settings and shared by every request the realm handles.
     */
    static final IFn SPNEGO = new AFunction() {
        public Object invoke(Object settings) {
            final Object handler = var(const__3).invoke();
            var(const__4).invoke(handler, RT.map(RT.keyword(null, "principal"), setting(settings, "spnego-principal"),
                    RT.keyword(null, "keytab"), setting(settings, "spnego-keytab"),
                    RT.keyword(null, "name-rules"), setting(settings, "spnego-name-rules")));
            return new Realm() {
                public Object invoke(Object request) {
                    // The result's :token is set on success. Its :headers are whatever the handler
                    // set on the response.
                    Object result = var(const__5).invoke(handler, request);
                    AuthenticationToken token = (AuthenticationToken)RT.get(result, const__17);
                    if (token != null) {
                        // Kerberos supplies no groups, so the identity gets an empty set.
                        return identity(token.getUserName(), PersistentHashSet.EMPTY);
                    }
                    // On failure, the handler's headers go back with status 401.
                    return response(401, RT.get(result, const__16));
                }

                // Called by the stop function, so the handler is destroyed together with the
                // realm.
                public void close() {
                    var(const__6).invoke(handler);
                }
            };
        }
    };

    /**
     * Plugin factory for a realm that keeps no per-realm state beyond the settings: each request
     * is checked on its own.
     */
    static final IFn JWT = new AFunction() {
        public Object invoke(final Object settings) {
            return new Realm() {
                public Object invoke(Object request) {
                    // The header map is looked up with the lower-case string key "authorization",
                    // so header names must already be lower-cased in the request map.
                    String header = (String)RT.get(RT.get(request, const__16), "authorization");
                    // Only a header starting with exactly "Bearer " is decoded. substring(7) drops
                    // that prefix and trim removes spaces, so "Bearer abc " yields "abc".
                    // jwt-crypto is interned as a keyword, so the default "hs256" is passed as
                    // :hs256.
                    Object claims = header == null || !header.startsWith("Bearer ") ? null : var(const__7).invoke(
                            header.substring(7).trim(), setting(settings, "jwt-signing-key"),
                            setting(settings, "auth-groups-key"), Keyword.intern((String)setting(settings, "jwt-crypto")));
                    // A missing header, a different scheme, or decode-token returning nil all give
                    // 401 with a Bearer challenge.
                    if (claims == null) {
                        return response(401, RT.map("WWW-Authenticate", "Bearer"));
                    }
                    // The user comes from the :sub claim and the groups from the :groups claim.
                    return identity(RT.get(claims, const__21), RT.get(claims, const__20));
                }
            };
        }
    };

    /**
     * Plugin factory that builds the SAML account and app settings once per realm and reuses them
     * for every request.
     */
    static final IFn SAML = new AFunction() {
        public Object invoke(Object settings) {
            final Object account = var(const__8).invoke(RT.map(
                    RT.keyword(null, "certificate-fingerprint"), setting(settings, "saml-certificate-fingerprint"),
                    RT.keyword(null, "idp-url"), setting(settings, "saml-idp-url")));
            final Object app = var(const__9).invoke(RT.map(RT.keyword(null, "issuer"), setting(settings, "saml-issuer"),
                    RT.keyword(null, "assertion-url"), setting(settings, "saml-assertion-url")));
            // The assertion URL both configures the app and tells the realm which POST path
            // carries the identity provider's response.
            final String assertion_url = (String)setting(settings, "saml-assertion-url");
            final Object groups_key = setting(settings, "auth-groups-key");
            return new Realm() {
                public Object invoke(Object request) {
                    if (const__24.equals(RT.get(request, const__23))
                            && URI.create(assertion_url).getPath().equals(RT.get(request, const__22))) {
                        // A missing SAMLResponse field passes null to new-response.
                        Object saml_response = var(const__12).invoke(account, form_value(request, "SAMLResponse"), assertion_url);
                        if (!RT.booleanCast(var(const__13).invoke(saml_response))) {
                            // An invalid response gets 403 with no headers rather than another
                            // redirect.
                            return response(403, RT.map());
                        }
                        // Groups come from the response attribute named by auth-groups-key and are
                        // turned into a set, which merges duplicates. A missing attribute gives an
                        // empty set.
                        Object groups = RT.get(var(const__15).invoke(saml_response), groups_key);
                        return identity(var(const__14).invoke(saml_response),
                                groups == null ? PersistentHashSet.EMPTY : PersistentHashSet.create(((Collection)groups).toArray()));
                    }
                    // The sign-in URL is built from a fresh auth request and the URL the client
                    // asked for.
                    return response(302, RT.map("Location",
                            var(const__11).invoke(var(const__10).invoke(app, account), requested_url(request))));
                }
            };
        }
    };

    /**
     * Maps each realm-type keyword to its plugin factory; get-realm resolves the configured type
     * against this map.
     */
    public static final Object AUTH_PLUGINS = RT.map(RT.keyword(null, "spnego"), SPNEGO, RT.keyword(null, "jwt"), JWT,
            RT.keyword(null, "saml"), SAML);

    /**
     * Base class for realms. The default close does nothing, so stop can close any realm the same
     * way, and only SPNEGO overrides it.
     */
    abstract static class Realm extends AFunction implements Closeable {
        public void close() {
        }
    }

    public static Object invokeStatic() {
        Namespace.findOrCreate(Symbol.intern("com.ixsadex.apollo-admin.components.security")).importClass(SecurityComponent.class);
        return var(const__0).invoke(SecurityComponent.class, const__1.getRawRoot(), RT.map(
                RT.keyword(null, "start"), new AFunction() {
                    public Object invoke(Object this_) {
                        SecurityComponent c = (SecurityComponent)this_;
                        // An unknown realm type throws IllegalArgumentException here, so the
                        // component does not start.
                        IFn plugin = (IFn)var(const__2).invoke(AUTH_PLUGINS, c.realm_type);
                        return new SecurityComponent(c.realm_type, c.settings, plugin.invoke(c.settings));
                    }
                },
                RT.keyword(null, "stop"), new AFunction() {
                    public Object invoke(Object this_) {
                        SecurityComponent c = (SecurityComponent)this_;
                        // The Closeable check leaves a realm value that is not a Realm untouched.
                        if (c.realm instanceof Closeable) {
                            try {
                                ((Closeable)c.realm).close();
                            } catch (IOException e) {
                                throw Util.sneakyThrow(e);
                            }
                        }
                        // realm_type and settings are kept so the returned component can be
                        // started again.
                        return new SecurityComponent(c.realm_type, c.settings, null);
                    }
                }));
    }

    public Object invoke() {
        return invokeStatic();
    }
}
