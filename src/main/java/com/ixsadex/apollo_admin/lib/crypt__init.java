/*
 * Loads the Clojure namespace com.ixsadex.apollo-admin.lib.crypt and defines two vars in it. The
 * static block fills the constant fields, switches the current namespace under pushed thread
 * bindings, and then runs load. hash-bcrypt gets its own function object, while bcrypt-verify is
 * made to share the function currently held by crypto.password.bcrypt/check.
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

public class crypt__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;
public static Var const__13;
public static AFn const__15;
public static Var const__16;
static {
	// Must run before load, because load reads every const field and a null field would fail at
	// its first use.
	__init0();
	Compiler.pushNSandLoader(RT.classForName("com.ixsadex.apollo_admin.lib.crypt__init").getClassLoader());
	try {
	
	load();
	
	} finally {
	
	// Sits in finally so that the namespace and loader bindings pushed above are restored even
	// when load throws.
	Var.popThreadBindings();
	
	}
}
public static void load()
{
	
	((IFn)const__0.getRawRoot()).invoke(const__1);
	
	new crypt$loading__5569__auto____551().invoke();
	
	if(!const__1.equals(const__2)) {
	
	try {
	LockingTransaction.runInTransaction(new crypt$fn__559());
	} catch (Exception e) {
	// sneakyThrow rethrows checked exceptions unchanged without declaring them.
	throw Util.sneakyThrow(e);
	}
	
	}
	// setMeta replaces the var's metadata with the map from __init0, which gives the one-argument
	// arglist [pw], a doc string and the source position.
	const__3.setMeta((IPersistentMap)const__12);
	
	const__3.bindRoot(new crypt$hash_bcrypt());
	
	const__13.setMeta((IPersistentMap)const__15);
	
	// Copies check's root as it stands at load time, so rebinding check later does not change
	// bcrypt-verify.
	const__13.bindRoot(const__16.getRawRoot());
	
	
}
public static void __init0()
{
	const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
	const__1 = ((AFn)Symbol.intern(null,"com.ixsadex.apollo-admin.lib.crypt"));
	const__2 = ((AFn)Symbol.intern(null,"clojure.core"));
	const__3 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.crypt", "hash-bcrypt")));
	const__12 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"pw"))})), (Keyword)(RT.keyword(null, "doc")), "Calls bcrypt with a slightly lower default work factor (8, instead of 11).", (Keyword)(RT.keyword(null, "line")), Integer.valueOf(4), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/crypt.clj")));
	const__13 = ((Var)(RT.var("com.ixsadex.apollo-admin.lib.crypt", "bcrypt-verify")));
	const__15 = ((AFn)(RT.map((Keyword)(RT.keyword(null, "line")), Integer.valueOf(9), (Keyword)(RT.keyword(null, "column")), Integer.valueOf(1), (Keyword)(RT.keyword(null, "file")), "com/ixsadex/apollo_admin/lib/crypt.clj")));
	const__16 = ((Var)(RT.var("crypto.password.bcrypt", "check")));
}
}
