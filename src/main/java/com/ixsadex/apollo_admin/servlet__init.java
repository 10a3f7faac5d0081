/*
 * Loads the servlet namespace. The static initializer fills the constants; then load switches to
 * the namespace, runs its requires, registers it as loaded, and binds each var with its metadata.
 * The state var holds an atom mapping each servlet instance to its started system, and it is
 * created only when it has no root yet. Every function var is rebound on each load, so the
 * functions are reachable through their vars only after this class has initialized.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFn;
import clojure.lang.Atom;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class servlet__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__4;
public static Var const__5;
public static AFn const__6;
public static Var const__7;
public static AFn const__8;
public static Var const__9;
public static AFn const__10;
public static Var const__11;
public static AFn const__12;
public static Var const__13;
public static AFn const__14;
public static Var const__15;
public static AFn const__16;
public static Var const__17;
public static AFn const__18;
static {
	__init0();
	// Pushes bindings for the current namespace and the loader; in-ns inside load changes that
	// binding, and the finally pops it so the caller's namespace comes back even if load throws.
	Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.servlet__init").getClassLoader());
	try {
	
	load();
	
	} finally {
	
	Var.popThreadBindings();
	
	}
}
public static void load()
{
	
	((IFn)const__0.getRawRoot()).invoke(const__1);
	
	// Refer and require run before any var here is bound, so the dependencies exist by the time
	// these functions are first called.
	new servlet$loading__5569__auto____17001().invoke();
	
	// The two symbols always differ here, so registration always runs, inside a transaction
	// because it uses commute.
	if(!const__1.equals(const__2)) {
	
	try {
	LockingTransaction.runInTransaction(new servlet$fn__17003());
	} catch (Exception e) {
	throw Util.sneakyThrow(e);
	}
	
	}
	// defonce: a reload keeps the running servlets' state.
	const__3.setMeta((IPersistentMap)const__4);
	// The metadata above is still reset on every load; only the atom is kept.
	if(!const__3.hasRoot()) {
	const__3.bindRoot(new Atom(PersistentArrayMap.EMPTY));
	}
	
	const__5.setMeta((IPersistentMap)const__6);
	
	// Bound unconditionally, so a reload replaces app, -service and the other functions with fresh
	// function objects.
	const__5.bindRoot(new servlet$app());
	
	const__7.setMeta((IPersistentMap)const__8);
	
	const__7.bindRoot(new servlet$_init());
	
	const__9.setMeta((IPersistentMap)const__10);
	
	const__9.bindRoot(new servlet$_getServletConfig());
	
	const__11.setMeta((IPersistentMap)const__12);
	
	const__11.bindRoot(new servlet$_service());
	
	const__13.setMeta((IPersistentMap)const__14);
	
	const__13.bindRoot(new servlet$_destroy());
	
	const__15.setMeta((IPersistentMap)const__16);
	
	const__15.bindRoot(new servlet$run_jetty());
	
	const__17.setMeta((IPersistentMap)const__18);
	
	const__17.bindRoot(new servlet$_main());
	
	
}
/**
 * The metadata of a var with one arglist, made of the given symbol names.
 */
static AFn meta(int line, String... arglist)
{
	Object arglists = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Arrays.stream(arglist).map(a -> Symbol.intern(null, a)).toArray())}));
	return (AFn)RT.map(RT.keyword(null, "arglists"), arglists, RT.keyword(null, "line"), line, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/servlet.clj");
}
public static void __init0()
{
	const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)Symbol.intern(null,"com.ixsadex.apollo-admin.servlet"));
	const__2 = ((AFn)Symbol.intern(null,"clojure.core"));
	const__3 = ((Var)(RT.var("com.ixsadex.apollo-admin.servlet", "state")));
	// Unlike the function vars, state is marked private and carries a doc string.
	const__4 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "private")), Boolean.TRUE, (Keyword)(RT.keyword(null, "doc")), "The started system of each servlet instance, with its ServletConfig.", (Keyword)(RT.keyword(null, "line")), Integer.valueOf(16), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/servlet.clj")));
	const__5 = ((Var)(RT.var("com.ixsadex.apollo-admin.servlet", "app")));
	const__6 = meta(20, "realm");
	const__7 = ((Var)(RT.var("com.ixsadex.apollo-admin.servlet", "-init")));
	const__8 = meta(34, "this", "config");
	const__9 = ((Var)(RT.var("com.ixsadex.apollo-admin.servlet", "-getServletConfig")));
	const__10 = meta(55, "this");
	const__11 = ((Var)(RT.var("com.ixsadex.apollo-admin.servlet", "-service")));
	const__12 = meta(58, "this", "request", "response");
	const__13 = ((Var)(RT.var("com.ixsadex.apollo-admin.servlet", "-destroy")));
	const__14 = meta(63, "this");
	const__15 = ((Var)(RT.var("com.ixsadex.apollo-admin.servlet", "run-jetty")));
	const__16 = meta(70, "port");
	const__17 = ((Var)(RT.var("com.ixsadex.apollo-admin.servlet", "-main")));
	const__18 = meta(78, "&", "args");
}
}
