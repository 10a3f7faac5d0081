/*
 * Loads the com.ixsadex.apollo-admin.lib.unboundid namespace when the class is initialized.
 * __init0 creates the vars, symbols and metadata. Then load switches to the namespace, runs its
 * loading step, records it in *loaded-libs* and binds gssapi-bind-request to its function. The
 * namespace and loader bindings are pushed only around load.
 */
package com.ixsadex.apollo_admin.lib;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class unboundid__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;
static {
	// __init0 must run before load, because load reads every static field it sets.
	__init0();
	Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.lib.unboundid__init").getClassLoader());
	try {
	
	load();
	
	} finally {
	
	// Pops the namespace and loader bindings pushed by pushNSandLoader, even if load throws.
	Var.popThreadBindings();
	
	}
}
public static void load()
{
	
	((IFn)const__0.getRawRoot()).invoke(const__1);
	
	new unboundid$loading__5569__auto____7001().invoke();
	
	// The namespace is recorded in *loaded-libs* unless it is clojure.core itself.
	if(!const__1.equals(const__2)) {
	
	try {
	// Checked exceptions from the transaction are rethrown unchanged through sneakyThrow.
	LockingTransaction.runInTransaction(new unboundid$fn__7003());
	} catch (Exception e) {
	throw Util.sneakyThrow(e);
	}
	
	}
	// The metadata goes on first, so the var already carries its arglists, doc and source position
	// when its root function is bound.
	const__3.setMeta((IPersistentMap)const__11);
	
	const__3.bindRoot(new unboundid$gssapi_bind_request());
	
	
}
public static void __init0()
{
	const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)Symbol.intern(null,"com.ixsadex.apollo-admin.lib.unboundid"));
	const__2 = ((AFn)Symbol.intern(null,"clojure.core"));
	const__3 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.unboundid", "gssapi-bind-request")));
	const__11 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"jaas-config"), Symbol.intern(null,"callback-handler"))})), (Keyword)(RT.keyword(null, "doc")), "A GSSAPI (Kerberos) SASL bind request that logs in with the in-memory JAAS configuration of lib.kerberos.", (Keyword)(RT.keyword(null, "line")), Integer.valueOf(12), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/unboundid.clj")));
}
}
