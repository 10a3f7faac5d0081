/*
 * Sends each servlet method overridden here, along with main, equals, hashCode, toString and
 * clone, to a function held in a var of the Clojure namespace com.ixsadex.apollo-admin.servlet.
 * Loading the class loads that namespace, which is what binds the vars. Every method reads its var
 * anew on each call, so redefining a function takes effect on the next call. Overloaded methods
 * try a var named for the overload before a shared var. Each function gets the servlet instance as
 * its first argument, except main.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// Each method calls the matching var in the Clojure namespace when it is bound,
// otherwise it falls back to the superclass implementation.
public class servlet extends HttpServlet

{
/**
 * internPrivate creates the var if the namespace has not defined it yet, so these fields are never
 * null; isBound is what tells a defined function from a missing one.
 */
private static final Var mainVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-main");
private static final Var doPutVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-doPut");
private static final Var doHeadVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-doHead");
private static final Var getServletConfigVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-getServletConfig");
private static final Var toStringVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-toString");
private static final Var getLastModifiedVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-getLastModified");
private static final Var doDeleteVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-doDelete");
private static final Var logVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-log");
private static final Var destroyVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-destroy");
private static final Var doPostVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-doPost");
private static final Var doTraceVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-doTrace");
private static final Var doGetVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-doGet");
private static final Var getInitParameterVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-getInitParameter");
private static final Var initVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-init");
private static final Var getServletNameVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-getServletName");
private static final Var cloneVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-clone");
private static final Var doOptionsVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-doOptions");
private static final Var hashCodeVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-hashCode");
private static final Var getServletInfoVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-getServletInfo");
private static final Var serviceVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-service");
private static final Var getInitParameterNamesVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-getInitParameterNames");
private static final Var equalsVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-equals");
private static final Var getServletContextVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-getServletContext");
/**
 * Vars named by method plus parameter types apply to one overload only and take precedence over
 * the shared -log, -init or -service var.
 */
private static final Var logStringThrowableVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-log-String-Throwable");
private static final Var logStringVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-log-String");
private static final Var initServletConfigVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-init-ServletConfig");
private static final Var initVoidVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-init-void");
private static final Var serviceHttpServletRequestHttpServletResponseVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-service-HttpServletRequest-HttpServletResponse");
private static final Var serviceServletRequestServletResponseVar = Var.internPrivate("com.ixsadex.apollo-admin.servlet", "-service-ServletRequest-ServletResponse");

/**
 * Runs once when the class is initialised, before the container can create an instance, so the
 * namespace's definitions bind the vars above before init or service is ever called.
 */
static
{
	// sneakyThrow rethrows a checked load failure without wrapping it, so a namespace that fails
	// to load makes class initialisation fail rather than leaving every var unbound.
	try { Util.loadWithClass("/com/ixsadex/apollo_admin/servlet", servlet.class); }
	catch (Exception e) { throw Util.sneakyThrow(e); }
}

public void doDelete(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
	// A var that is bound but holds nil counts as missing, so the call goes to the superclass.
	Object fn = null; if(doDeleteVar.isBound())
	fn = doDeleteVar.get();
	if(fn != null)
		((IFn)fn).invoke(this,request,response);
	else
		super.doDelete(request,response);
}

public void init(ServletConfig config) throws ServletException{
	// -init-ServletConfig is tried first, then -init. Because init() below also falls back to
	// -init, a shared -init function must accept both (servlet config) and (servlet).
	Object fn = null; if(initServletConfigVar.isBound())
	fn = initServletConfigVar.get();
	if(fn == null)
	{
		if(initVar.isBound())
		fn = initVar.get();
		if(fn == null)
		{
			// GenericServlet keeps the config and then calls init(), which goes through the var
			// lookup again in the no-argument overload. When a function handles this call instead,
			// that superclass step does not run here.
			super.init(config);
			return;
		}
	}
	((IFn)fn).invoke(this,config);
}

public void doHead(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
	Object fn = null; if(doHeadVar.isBound())
	fn = doHeadVar.get();
	if(fn != null)
		((IFn)fn).invoke(this,request,response);
	else
		super.doHead(request,response);
}

public ServletContext getServletContext(){
	Object fn = null; if(getServletContextVar.isBound())
	fn = getServletContextVar.get();
	// A function result that is not a ServletContext fails this cast with ClassCastException,
	// while nil passes through as null.
	if(fn != null)
		return (ServletContext)((IFn)fn).invoke(this);
	else
		return super.getServletContext();
}

public String getServletInfo(){
	Object fn = null; if(getServletInfoVar.isBound())
	fn = getServletInfoVar.get();
	if(fn != null)
		return (String)((IFn)fn).invoke(this);
	else
		return super.getServletInfo();
}

public String getServletName(){
	Object fn = null; if(getServletNameVar.isBound())
	fn = getServletNameVar.get();
	if(fn != null)
		return (String)((IFn)fn).invoke(this);
	else
		return super.getServletName();
}

public boolean equals(Object other){
	Object fn = null; if(equalsVar.isBound())
	fn = equalsVar.get();
	// The result is unboxed from Boolean, so the function must return true or false; nil would
	// throw NullPointerException here.
	if(fn != null)
		return (Boolean)((IFn)fn).invoke(this,other);
	else
		return super.equals(other);
}

public long getLastModified(HttpServletRequest request){
	Object fn = null; if(getLastModifiedVar.isBound())
	fn = getLastModifiedVar.get();
	// Any Number is accepted, so a Clojure Long such as 1700 becomes 1700L. HttpServlet's own
	// version returns -1, meaning the time is unknown.
	if(fn != null)
		return ((Number)((IFn)fn).invoke(this,request)).longValue();
	else
		return super.getLastModified(request);
}

public ServletConfig getServletConfig(){
	Object fn = null; if(getServletConfigVar.isBound())
	fn = getServletConfigVar.get();
	if(fn != null)
		return (ServletConfig)((IFn)fn).invoke(this);
	else
		return super.getServletConfig();
}

public void destroy(){
	Object fn = null; if(destroyVar.isBound())
	fn = destroyVar.get();
	if(fn != null)
		((IFn)fn).invoke(this);
	else
		super.destroy();
}

/**
 * The HTTP overload tries -service-HttpServletRequest-HttpServletResponse, then -service.
 */
public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
	Object fn = null; if(serviceHttpServletRequestHttpServletResponseVar.isBound())
	fn = serviceHttpServletRequestHttpServletResponseVar.get();
	if(fn == null)
	{
		if(serviceVar.isBound())
		fn = serviceVar.get();
		if(fn == null)
		{
			// HttpServlet picks doGet, doPost and the others by request method, and those are
			// overridden below, so each one still passes through its own var.
			super.service(request,response);
			return;
		}
	}
	((IFn)fn).invoke(this,request,response);
}

public void service(ServletRequest request, ServletResponse response) throws ServletException, IOException{
	// The generic overload tries its own var, then the same shared -service. That function may
	// therefore receive either request type.
	Object fn = null; if(serviceServletRequestServletResponseVar.isBound())
	fn = serviceServletRequestServletResponseVar.get();
	if(fn == null)
	{
		if(serviceVar.isBound())
		fn = serviceVar.get();
		if(fn == null)
		{
			// HttpServlet casts to the HTTP types and calls the HTTP overload above. With no vars
			// bound, a request passes through both service methods before it reaches a do method.
			super.service(request,response);
			return;
		}
	}
	((IFn)fn).invoke(this,request,response);
}

public void init() throws ServletException{
	// -init-void is tried first, then the shared -init with only the servlet argument.
	Object fn = null; if(initVoidVar.isBound())
	fn = initVoidVar.get();
	if(fn == null)
	{
		if(initVar.isBound())
		fn = initVar.get();
		if(fn == null)
		{
			super.init();
			return;
		}
	}
	((IFn)fn).invoke(this);
}

public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
	Object fn = null; if(doPostVar.isBound())
	fn = doPostVar.get();
	if(fn != null)
		((IFn)fn).invoke(this,request,response);
	else
		super.doPost(request,response);
}

public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
	Object fn = null; if(doGetVar.isBound())
	fn = doGetVar.get();
	if(fn != null)
		((IFn)fn).invoke(this,request,response);
	else
		super.doGet(request,response);
}

public void doOptions(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
	Object fn = null; if(doOptionsVar.isBound())
	fn = doOptionsVar.get();
	if(fn != null)
		((IFn)fn).invoke(this,request,response);
	else
		super.doOptions(request,response);
}

public void log(String message, Throwable throwable){
	// The fallback to -log calls it with three arguments, while the single-message overload calls
	// it with two. A shared -log therefore needs both arities.
	Object fn = null; if(logStringThrowableVar.isBound())
	fn = logStringThrowableVar.get();
	if(fn == null)
	{
		if(logVar.isBound())
		fn = logVar.get();
		if(fn == null)
		{
			super.log(message,throwable);
			return;
		}
	}
	((IFn)fn).invoke(this,message,throwable);
}

public void log(String message){
	Object fn = null; if(logStringVar.isBound())
	fn = logStringVar.get();
	if(fn == null)
	{
		if(logVar.isBound())
		fn = logVar.get();
		if(fn == null)
		{
			super.log(message);
			return;
		}
	}
	((IFn)fn).invoke(this,message);
}

public Enumeration getInitParameterNames(){
	Object fn = null; if(getInitParameterNamesVar.isBound())
	fn = getInitParameterNamesVar.get();
	if(fn != null)
		return (Enumeration)((IFn)fn).invoke(this);
	else
		return super.getInitParameterNames();
}

/**
 * HttpServlet does not implement Cloneable, so without a -clone function the superclass path
 * throws CloneNotSupportedException.
 */
public Object clone() throws CloneNotSupportedException{
	Object fn = null; if(cloneVar.isBound())
	fn = cloneVar.get();
	if(fn != null)
		return ((IFn)fn).invoke(this);
	else
		return super.clone();
}

public String toString(){
	Object fn = null; if(toStringVar.isBound())
	fn = toStringVar.get();
	if(fn != null)
		return (String)((IFn)fn).invoke(this);
	else
		return super.toString();
}

public int hashCode(){
	Object fn = null; if(hashCodeVar.isBound())
	fn = hashCodeVar.get();
	// intValue keeps the low 32 bits of a Long result. For example, 4294967297 (2^32 + 1) becomes
	// 1.
	if(fn != null)
		return ((Number)((IFn)fn).invoke(this)).intValue();
	else
		return super.hashCode();
}

public String getInitParameter(String name){
	Object fn = null; if(getInitParameterVar.isBound())
	fn = getInitParameterVar.get();
	// The name is passed to the function unchanged. The superclass reads the value from the
	// ServletConfig stored by init.
	if(fn != null)
		return (String)((IFn)fn).invoke(this,name);
	else
		return super.getInitParameter(name);
}

public void doPut(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
	Object fn = null; if(doPutVar.isBound())
	fn = doPutVar.get();
	if(fn != null)
		((IFn)fn).invoke(this,request,response);
	else
		super.doPut(request,response);
}

public void doTrace(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
	Object fn = null; if(doTraceVar.isBound())
	fn = doTraceVar.get();
	if(fn != null)
		((IFn)fn).invoke(this,request,response);
	else
		super.doTrace(request,response);
}

/**
 * main is static, so its function gets no servlet instance, only the command-line strings.
 */
public static void main(String[] args){
	Object fn = null; if(mainVar.isBound())
	fn = mainVar.get();
	if(fn != null)
		((IFn)fn).applyTo(RT.seq(args));
	else
		throw new UnsupportedOperationException("com.ixsadex.apollo-admin.servlet/-main not defined");
}
}
