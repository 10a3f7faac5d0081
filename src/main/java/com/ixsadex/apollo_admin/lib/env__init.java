/*
 * Loads the namespace com.ixsadex.apollo-admin.lib.env and defines its vars in a fixed order.
 * After switching namespace, it binds two private helpers and then two private readers. It then
 * computes env once by merging the system-environment map with the system-properties map. Finally
 * it binds four lookup functions whose metadata gives each the arglist [key & [default-val]].
 * Because env is a value and not a function, it holds the process state at class-initialization
 * time only.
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

public class env__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;
public static Var const__13;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__24;
public static Var const__25;
public static AFn const__28;
public static Var const__29;
public static Var const__30;
public static AFn const__33;
public static Var const__34;
public static AFn const__37;
public static Var const__38;
public static AFn const__41;
public static Var const__42;
public static AFn const__45;
static {
	// Fills the const fields first, since load reads all of them.
	__init0();
	Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.lib.env__init").getClassLoader());
	try {
	
	load();
	
	} finally {
	
	// Restores the namespace and loader bindings pushed above, even when load throws.
	Var.popThreadBindings();
	
	}
}
public static void load()
{
	
	((IFn)const__0.getRawRoot()).invoke(const__1);
	
	new env$loading__5569__auto____3501().invoke();
	
	// The transactional step is skipped only when the namespace symbol equals clojure.core;
	// const__1 is fixed in __init0 to the env namespace, so here it always runs.
	if(!const__1.equals(const__2)) {
	
	try {
	LockingTransaction.runInTransaction(new env$fn__3503());
	} catch (Exception e) {
	// sneakyThrow rethrows checked exceptions without declaring them.
	throw Util.sneakyThrow(e);
	}
	
	}
	// keywordize and sanitize carry :private true, so other namespaces cannot refer to them by
	// ordinary symbol lookup; keywordize takes [s] and sanitize takes [k].
	const__3.setMeta((IPersistentMap)const__12);
	
	const__3.bindRoot(new env$keywordize());
	
	const__13.setMeta((IPersistentMap)const__16);
	
	const__13.bindRoot(new env$sanitize());
	
	const__17.setMeta((IPersistentMap)const__20);
	
	// read-system-env and read-system-props take no arguments and must be bound here, before env
	// is computed below.
	const__17.bindRoot(new env$read_system_env());
	
	const__21.setMeta((IPersistentMap)const__24);
	
	const__21.bindRoot(new env$read_system_props());
	
	const__25.setMeta((IPersistentMap)const__28);
	
	// merge gives later maps priority, so a key present in both results takes the system-property
	// value: if both readers yield the same key with values a and b, env holds b. This is
	// evaluated once during load, and if either reader were still unbound, invoking its root would
	// throw and the class would fail to initialize.
	const__25.bindRoot(((IFn)const__29.getRawRoot()).invoke(((IFn)const__17.getRawRoot()).invoke(), ((IFn)const__21.getRawRoot()).invoke()));
	
	const__30.setMeta((IPersistentMap)const__33);
	
	// get-val and the three typed getters after it share the arglist [key & [default-val]], so the
	// default value is optional for each.
	const__30.bindRoot(new env$get_val());
	
	const__34.setMeta((IPersistentMap)const__37);
	
	// Each getter is bound in its own step; reordering these bindings is harmless, because none of
	// them is invoked during load.
	const__34.bindRoot(new env$get_int());
	
	const__38.setMeta((IPersistentMap)const__41);
	
	const__38.bindRoot(new env$get_boolean());
	
	const__42.setMeta((IPersistentMap)const__45);
	
	const__42.bindRoot(new env$get_long());
	
	
}
public static void __init0()
{
	const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)Symbol.intern(null,"com.ixsadex.apollo-admin.lib.env"));
	const__2 = ((AFn)Symbol.intern(null,"clojure.core"));
	const__3 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.env", "keywordize")));
	const__12 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "private")), Boolean.TRUE, (Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"s"))})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(5), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/env.clj")));
	const__13 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.env", "sanitize")));
	const__16 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "private")), Boolean.TRUE, (Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"k"))})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(12), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/env.clj")));
	const__17 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.env", "read-system-env")));
	const__20 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "private")), Boolean.TRUE, (Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(17), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/env.clj")));
	const__21 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.env", "read-system-props")));
	const__24 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "private")), Boolean.TRUE, (Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(22), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/env.clj")));
	// env carries a doc string but no :private flag, unlike the four helpers above it, so other
	// namespaces can read it directly.
	const__25 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.env", "env")));
	const__28 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "doc")), "A map of environment variables.", (Keyword)(RT.keyword(null, "line")), Integer.valueOf(27), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/env.clj")));
	const__29 = ((Var)(RT.var("clojure.core", "merge")));
	const__30 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.env", "get-val")));
	const__33 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"key"), Symbol.intern(null,"&"), Tuple.create(Symbol.intern(null,"default-val")))})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(33), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/env.clj")));
	const__34 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.env", "get-int")));
	const__37 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"key"), Symbol.intern(null,"&"), Tuple.create(Symbol.intern(null,"default-val")))})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(36), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/env.clj")));
	const__38 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.env", "get-boolean")));
	const__41 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"key"), Symbol.intern(null,"&"), Tuple.create(Symbol.intern(null,"default-val")))})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(44), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/env.clj")));
	const__42 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.env", "get-long")));
	const__45 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"key"), Symbol.intern(null,"&"), Tuple.create(Symbol.intern(null,"default-val")))})), (Keyword)(RT.keyword(null, "line")), Integer.valueOf(52), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/env.clj")));
}
}
