/*
 * Defines, when this class is initialized, a Clojure namespace holding the NreplServer protocol
 * and a create function. The static block fills the constants via __init0, pushes namespace and
 * loader bindings, runs load, and pops the bindings in a finally. load enters the namespace and
 * runs its setup functions. It then sets up the protocol in a fixed order: clear its doc metadata,
 * check the method signatures, merge the protocol description into the NreplServer var's root, and
 * reset its methods from that root. Only after that does it bind create, whose metadata records a
 * single config argument.
 */
package com.ixsadex.apollo_admin.components;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the Clojure namespace com.ixsadex.apollo-admin.components.repl-server: the NreplServer
 * protocol with start-server!, stop-server! and started?, each taking only this, plus a create var
 * taking config.
 */
public class repl_server__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Object const__3;
    public static Var const__4;
    public static Var const__5;
    public static Var const__6;
    public static Keyword const__7;
    public static Var const__8;
    public static ISeq const__9;
    public static Var const__10;
    public static Var const__11;
    public static AFn const__15;
    public static Keyword const__16;
    public static AFn const__17;
    public static Keyword const__18;
    public static Keyword const__19;
    public static AFn const__23;
    public static Keyword const__24;
    public static Var const__25;
    public static Var const__26;
    public static Var const__27;
    public static AFn const__28;
    public static AFn const__29;
    public static Keyword const__30;
    public static AFn const__31;
    public static AFn const__32;
    public static AFn const__33;
    public static AFn const__34;
    public static Var const__35;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__45;
    
    /**
     * The merge step builds its map by associating onto the :on/:on-interface map the :sigs map,
     * the :var itself, the :method-map and a :method-builders map. Each builder key is a var
     * interned in the current namespace under a method-name symbol whose metadata is that method's
     * signature map merged with {:protocol NreplServer-var}. Each value is the matching builder
     * function object, so start-server! pairs with fn__12455, started? with fn__12466 and
     * stop-server! with fn__12477.
     */
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new repl_server$loading__5569__auto____6902().invoke();
        // Both operands are distinct interned symbols, so the transaction runs on every load;
        // checked exceptions leave as-is via sneakyThrow.
        if (!const__1.equals(const__2)) {
            try { LockingTransaction.runInTransaction(new repl_server$fn__12444()); }
            catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        new repl_server$fn__12452().invoke();
        // defprotocol NreplServer: reset its doc, check the signatures and install the method builders
        ((IFn) const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, null);
        // Passes the protocol var and the three method-name symbols, each with a nil doc and the
        // one arglist [this]; const__8 is invoked as a Var, which calls its current root function.
        const__8.invoke(const__5, const__9);
        ((IFn) const__10.getRawRoot())
                .invoke(const__5, const__11.getRawRoot(),
                ((IFn) const__6.getRawRoot())
                .invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__23, const__24,
                RT.map(new Object[]{((IFn) const__25.getRawRoot())
                .invoke(const__26.get(),
                ((IFn) const__27.getRawRoot())
                .invoke(const__28,
                ((IFn) const__11.getRawRoot()).invoke(const__29, RT.mapUniqueKeys(new Object[]{const__30, const__5})))),
                new repl_server$fn__12455(),
                ((IFn) const__25.getRawRoot())
                .invoke(const__26.get(),
                ((IFn) const__27.getRawRoot())
                .invoke(const__31,
                ((IFn) const__11.getRawRoot()).invoke(const__32, RT.mapUniqueKeys(new Object[]{const__30, const__5})))),
                new repl_server$fn__12466(),
                ((IFn) const__25.getRawRoot())
                .invoke(const__26.get(),
                ((IFn) const__27.getRawRoot())
                .invoke(const__33,
                ((IFn) const__11.getRawRoot()).invoke(const__34, RT.mapUniqueKeys(new Object[]{const__30, const__5})))),
                new repl_server$fn__12477()})));
        ((IFn) const__35.getRawRoot()).invoke(const__5.getRawRoot());
        // Runs after -reset-methods has been handed the merged root of the protocol var, so
        // anything it does sees the finished protocol map.
        new repl_server$fn__12489().invoke();
        // Metadata goes on first, so the var already carries its arglist [config] and source
        // location when the create function becomes its value.
        const__37.setMeta((IPersistentMap) const__45);
        const__37.bindRoot(new repl_server$create());
    }
    
    /**
     * Fills every constant read by load; it runs once from the static block before load.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "com.ixsadex.apollo-admin.components.repl-server");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        // Resolves the protocol's interface class while the constants are set up, so this class
        // fails to initialize if that interface can't be found.
        const__3 = RT.classForName("com.ixsadex.apollo_admin.components.repl_server.NreplServer");
        const__4 = (Var) RT.var("clojure.core", "alter-meta!");
        const__5 = (Var) RT.var("com.ixsadex.apollo-admin.components.repl-server", "NreplServer");
        const__6 = (Var) RT.var("clojure.core", "assoc");
        const__7 = (Keyword) RT.keyword(null, "doc");
        // Called directly in load rather than through getRawRoot.
        const__8 = (Var) RT.var("clojure.core", "assert-same-protocol");
        // The three method names, each symbol carrying metadata {:doc nil, :arglists ([this])};
        // the same symbol-with-metadata shape recurs in const__17, const__28 and the later name
        // maps.
        const__9 = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null, "start-server!"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                ((IObj) Symbol.intern(null, "stop-server!"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                ((IObj) Symbol.intern(null, "started?"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))}))}));
        const__10 = (Var) RT.var("clojure.core", "alter-var-root");
        const__11 = (Var) RT.var("clojure.core", "merge");
        // Base of the merged protocol map: :on holds the interface name as a symbol, and
        // :on-interface holds the Class object itself.
        const__15 = (AFn) RT.map(new Object[]{RT.keyword(null, "on"),
                Symbol.intern(null, "com.ixsadex.apollo_admin.components.repl_server.NreplServer"),
                RT.keyword(null, "on-interface"),
                RT.classForName("com.ixsadex.apollo_admin.components.repl_server.NreplServer")});
        const__16 = (Keyword) RT.keyword(null, "sigs");
        // Signature map keyed by method keyword; each value repeats the name symbol, its arglists
        // ([this]) and a nil doc.
        const__17 = (AFn) RT.map(new Object[]{RT.keyword(null, "start-server!"),
                RT.map(new Object[]{RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "start-server!"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), null}), RT.keyword(null, "stop-server!"),
                RT.map(new Object[]{RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "stop-server!"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), null}), RT.keyword(null, "started?"),
                RT.map(new Object[]{RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "started?"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), null})});
        const__18 = (Keyword) RT.keyword(null, "var");
        const__19 = (Keyword) RT.keyword(null, "method-map");
        // Each of the three method keywords maps to itself, e.g. :started? to :started?.
        const__23 = (AFn) RT.map(new Object[]{RT.keyword(null, "stop-server!"), RT.keyword(null, "stop-server!"),
                RT.keyword(null, "start-server!"), RT.keyword(null, "start-server!"), RT.keyword(null, "started?"),
                RT.keyword(null, "started?")});
        const__24 = (Keyword) RT.keyword(null, "method-builders");
        const__25 = (Var) RT.var("clojure.core", "intern");
        // Read with get(), so interning uses the namespace bound at that moment, which is this
        // namespace after in-ns.
        const__26 = (Var) RT.var("clojure.core", "*ns*");
        const__27 = (Var) RT.var("clojure.core", "with-meta");
        // const__28/29 feed the first builder key (start-server!), const__31/32 the second
        // (started?) and const__33/34 the third (stop-server!); each pair is the name symbol and
        // the signature map that gets merged with {:protocol ...}.
        const__28 = (AFn) ((IObj) Symbol.intern(null, "start-server!"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))}));
        const__29 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "start-server!"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), null});
        // Key under which each method var's metadata points back at the NreplServer protocol var.
        const__30 = (Keyword) RT.keyword(null, "protocol");
        const__31 = (AFn) ((IObj) Symbol.intern(null, "started?"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))}));
        const__32 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "started?"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), null});
        const__33 = (AFn) ((IObj) Symbol.intern(null, "stop-server!"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))}));
        const__34 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "stop-server!"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), null});
        const__35 = (Var) RT.var("clojure.core", "-reset-methods");
        const__36 = (AFn) Symbol.intern(null, "NreplServer");
        const__37 = (Var) RT.var("com.ixsadex.apollo-admin.components.repl-server", "create");
        // create takes a single config argument; the map also records the source file, line and
        // column.
        const__45 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})),
                RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "com/ixsadex/apollo_admin/components/repl_server.clj"});
    }
    
    static {
        __init0();
        Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.components.repl_server__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Runs even when load throws, so the pushed namespace and loader bindings don't
            // outlive initialization.
            Var.popThreadBindings();
        }
    }
}
