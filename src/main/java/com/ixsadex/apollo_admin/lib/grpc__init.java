/*
 * Loads the namespace com.ixsadex.apollo-admin.lib.grpc and binds four vars to function objects
 * for building a channel, creating a server, starting it and stopping it. The static block fills
 * the constants, switches namespace under pushed bindings and runs load. Metadata on each var
 * records its arglist and source position. By those arglists, grpc-server and stop-grpc-server
 * both take a channel, while start-grpc-server takes only the server.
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

public class grpc__init {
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
static {
	// Runs first because load dereferences every const field.
	__init0();
	Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.lib.grpc__init").getClassLoader());
	try {
	
	load();
	
	} finally {
	
	// Sits in finally so that the pushed namespace and loader bindings are popped even if load
	// fails.
	Var.popThreadBindings();
	
	}
}
public static void load()
{
	
	((IFn)const__0.getRawRoot()).invoke(const__1);
	
	new grpc$loading__5569__auto____12515().invoke();
	
	// const__1 is the grpc namespace symbol, so this comparison with clojure.core is always
	// unequal and the transaction always runs.
	if(!const__1.equals(const__2)) {
	
	try {
	LockingTransaction.runInTransaction(new grpc$fn__12517());
	} catch (Exception e) {
	// sneakyThrow rethrows checked exceptions without declaring them.
	throw Util.sneakyThrow(e);
	}
	
	}
	// setMeta replaces the var's metadata with the map from __init0 before the root is bound; here
	// build-channel gets the arglist [host target-port].
	const__3.setMeta((IPersistentMap)const__11);
	
	const__3.bindRoot(new grpc$build_channel());
	
	const__12.setMeta((IPersistentMap)const__15);
	
	// grpc-server's metadata gives the arglist [port channel], so the channel is its second
	// argument.
	const__12.bindRoot(new grpc$grpc_server());
	
	const__16.setMeta((IPersistentMap)const__19);
	
	const__16.bindRoot(new grpc$start_grpc_server());
	
	const__20.setMeta((IPersistentMap)const__23);
	
	// stop-grpc-server is the only one of the four that takes two values of different roles,
	// [server channel], per its metadata.
	const__20.bindRoot(new grpc$stop_grpc_server());
	
	
}
public static void __init0()
{
	const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)Symbol.intern(null,"com.ixsadex.apollo-admin.lib.grpc"));
	const__2 = ((AFn)Symbol.intern(null,"clojure.core"));
	const__3 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.grpc", "build-channel")));
	const__11 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"host"), Symbol.intern(null,"target-port"))})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(10), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/grpc.clj")));
	const__12 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.grpc", "grpc-server")));
	const__15 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"port"), Symbol.intern(null,"channel"))})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(15), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/grpc.clj")));
	const__16 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.grpc", "start-grpc-server")));
	const__19 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"server"))})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(21), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/grpc.clj")));
	const__20 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.grpc", "stop-grpc-server")));
	const__23 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"server"), Symbol.intern(null,"channel"))})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(24), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/grpc.clj")));
}
}
