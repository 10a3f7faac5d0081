/*
 * Implements HttpServletRequest and Clojure's IProxy by routing each call to a function stored
 * under that method's name in a persistent map, which is held in one volatile field. Every
 * interface method fetches its entry from the current map on each call. It invokes the function
 * with this object first, followed by the call's own arguments, and casts or unboxes the result to
 * the declared return type. A missing entry makes an interface method throw
 * UnsupportedOperationException carrying that name, while equals, toString, hashCode and clone
 * fall back to Object. The map must be installed with __initClojureFnMappings before
 * __updateClojureFnMappings is called, and later changes take effect on the next call of any
 * method.
 */
package com.ixsadex.apollo_admin.lib.authc.spnego.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.BufferedReader;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class Object$HttpServletRequest$556ec0d5 implements IProxy, HttpServletRequest {
	/**
	 * Maps method-name strings to IFn values. It is null until __initClojureFnMappings runs, and
	 * RT.get on a null map yields null, so until then every interface method throws
	 * UnsupportedOperationException. Being volatile, a map installed by one thread is seen by the
	 * next lookup in any other thread.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings (IPersistentMap mappings) {
		// Replaces the whole map without merging, so entries from an earlier map are dropped.
		__clojureFnMap = mappings;
	}

	public void __updateClojureFnMappings (IPersistentMap mappings) {
		// Conjoins the given map onto the current one, so its keys are added and override equal
		// keys already present: current {getMethod f} updated with {getMethod g, getHeader h}
		// leaves g and h. Called before __initClojureFnMappings, the field is still null and this
		// throws NullPointerException.
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons (mappings);
	}

	public IPersistentMap __getClojureFnMappings () {
		// Returns the map object held at this moment; updates swap the field for a new persistent
		// map rather than changing this one.
		return __clojureFnMap;
	}

	public boolean equals (Object other) {
		Object fn = RT.get (__clojureFnMap, "equals");
		// A mapped equals function must return a Boolean, and any other result, including null,
		// fails the cast or the unboxing. With no function mapped, Object's identity comparison
		// applies.
		return fn != null ? ((Boolean) ((IFn) fn).invoke (this, other)).booleanValue () : super.equals (other);
	}

	public String toString () {
		Object fn = RT.get (__clojureFnMap, "toString");
		return fn != null ? (String) ((IFn) fn).invoke (this) : super.toString ();
	}

	public int hashCode () {
		Object fn = RT.get (__clojureFnMap, "hashCode");
		// The result only has to be some Number; intValue keeps the low 32 bits, so a Long
		// 4294967297 becomes 1.
		return fn != null ? ((Number) ((IFn) fn).invoke (this)).intValue () : super.hashCode ();
	}

	public Object clone () {
		try {
			// With no clone function mapped, Object.clone throws CloneNotSupportedException
			// because the class does not implement Cloneable, so clone only succeeds through a
			// mapped function.
			Object fn = RT.get (__clojureFnMap, "clone");
			return fn != null ? ((IFn) fn).invoke (this) : super.clone ();
		} catch (Throwable undeclared$) {
			// Catching Throwable and passing it through rethrow$ lets the checked
			// CloneNotSupportedException, or anything the mapped function throws, reach the caller
			// unchanged even though clone declares no exceptions.
			throw rethrow$ (undeclared$);
		}
	}

	public String getProtocol () {
		Object fn;

		// Shared by every interface method below: look up the method's own name, invoke the
		// function with this plus the arguments, then cast the result. The name in the exception
		// is the key that was missing.
		if ((fn = RT.get (__clojureFnMap, "getProtocol")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getProtocol");
		}
	}

	public String getRemoteUser () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getRemoteUser")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getRemoteUser");
		}
	}

	public Enumeration getHeaderNames () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getHeaderNames")) != null) {
			return (Enumeration) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getHeaderNames");
		}
	}

	public String getRemoteAddr () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getRemoteAddr")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getRemoteAddr");
		}
	}

	public ServletInputStream getInputStream () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getInputStream")) != null) {
			return (ServletInputStream) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getInputStream");
		}
	}

	public String getScheme () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getScheme")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getScheme");
		}
	}

	public Principal getUserPrincipal () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getUserPrincipal")) != null) {
			return (Principal) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getUserPrincipal");
		}
	}

	public HttpSession getSession (boolean create) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getSession")) != null) {
			// The flag is boxed to Boolean.TRUE or Boolean.FALSE, so the function sees (this,
			// flag). This overload and getSession() share the key getSession, so one function must
			// accept both one and two arguments.
			return (HttpSession) ((IFn) fn).invoke (this, create ? Boolean.TRUE : Boolean.FALSE);
		} else {
			throw new UnsupportedOperationException ("getSession");
		}
	}

	public boolean isSecure () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "isSecure")) != null) {
			// Boolean results are cast and then unboxed, so a null result throws
			// NullPointerException and a non-Boolean one throws ClassCastException; the same holds
			// for every is-method here.
			return ((Boolean) ((IFn) fn).invoke (this)).booleanValue ();
		} else {
			throw new UnsupportedOperationException ("isSecure");
		}
	}

	public Cookie[] getCookies () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getCookies")) != null) {
			// The function must return a real Cookie array, and a Clojure vector or list of
			// cookies fails the cast; a null result passes through as null.
			return (Cookie[]) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getCookies");
		}
	}

	public String getMethod () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getMethod")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getMethod");
		}
	}

	public String getQueryString () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getQueryString")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getQueryString");
		}
	}

	public String getRealPath (String path) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getRealPath")) != null) {
			return (String) ((IFn) fn).invoke (this, path);
		} else {
			throw new UnsupportedOperationException ("getRealPath");
		}
	}

	public boolean isRequestedSessionIdValid () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "isRequestedSessionIdValid")) != null) {
			return ((Boolean) ((IFn) fn).invoke (this)).booleanValue ();
		} else {
			throw new UnsupportedOperationException ("isRequestedSessionIdValid");
		}
	}

	public String getPathTranslated () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getPathTranslated")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getPathTranslated");
		}
	}

	public int getServerPort () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getServerPort")) != null) {
			// Numeric results only need to be some Number: a Long 8080 becomes int 8080 through
			// intValue, while null throws NullPointerException.
			return ((Number) ((IFn) fn).invoke (this)).intValue ();
		} else {
			throw new UnsupportedOperationException ("getServerPort");
		}
	}

	public Enumeration getHeaders (String name) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getHeaders")) != null) {
			return (Enumeration) ((IFn) fn).invoke (this, name);
		} else {
			throw new UnsupportedOperationException ("getHeaders");
		}
	}

	public HttpSession getSession () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getSession")) != null) {
			return (HttpSession) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getSession");
		}
	}

	public String getServletPath () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getServletPath")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getServletPath");
		}
	}

	public String[] getParameterValues (String name) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getParameterValues")) != null) {
			// Needs an actual String array, for the same reason as getCookies.
			return (String[]) ((IFn) fn).invoke (this, name);
		} else {
			throw new UnsupportedOperationException ("getParameterValues");
		}
	}

	public String getAuthType () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getAuthType")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getAuthType");
		}
	}

	public String getContextPath () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getContextPath")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getContextPath");
		}
	}

	public boolean isRequestedSessionIdFromURL () {
		Object fn;

		// The keys isRequestedSessionIdFromURL and isRequestedSessionIdFromUrl differ in case, so
		// the lookup treats them as separate entries and each method needs its own function.
		if ((fn = RT.get (__clojureFnMap, "isRequestedSessionIdFromURL")) != null) {
			return ((Boolean) ((IFn) fn).invoke (this)).booleanValue ();
		} else {
			throw new UnsupportedOperationException ("isRequestedSessionIdFromURL");
		}
	}

	public Enumeration getLocales () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getLocales")) != null) {
			return (Enumeration) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getLocales");
		}
	}

	public Object getAttribute (String name) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getAttribute")) != null) {
			// Returns the function's result as it is, with no cast, since the declared type is
			// Object.
			return ((IFn) fn).invoke (this, name);
		} else {
			throw new UnsupportedOperationException ("getAttribute");
		}
	}

	public int getRemotePort () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getRemotePort")) != null) {
			return ((Number) ((IFn) fn).invoke (this)).intValue ();
		} else {
			throw new UnsupportedOperationException ("getRemotePort");
		}
	}

	public void setAttribute (String name, Object value) {
		Object fn;

		// Void methods discard whatever the function returns, so only its side effects count.
		if ((fn = RT.get (__clojureFnMap, "setAttribute")) != null) {
			((IFn) fn).invoke (this, name, value);
		} else {
			throw new UnsupportedOperationException ("setAttribute");
		}
	}

	public boolean isRequestedSessionIdFromCookie () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "isRequestedSessionIdFromCookie")) != null) {
			return ((Boolean) ((IFn) fn).invoke (this)).booleanValue ();
		} else {
			throw new UnsupportedOperationException ("isRequestedSessionIdFromCookie");
		}
	}

	public Map getParameterMap () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getParameterMap")) != null) {
			// The raw Map cast only checks that the result is a java.util.Map, so a Clojure
			// persistent map is accepted. Key and value types are not checked here.
			return (Map) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getParameterMap");
		}
	}

	public Enumeration getAttributeNames () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getAttributeNames")) != null) {
			return (Enumeration) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getAttributeNames");
		}
	}

	public int getIntHeader (String name) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getIntHeader")) != null) {
			return ((Number) ((IFn) fn).invoke (this, name)).intValue ();
		} else {
			throw new UnsupportedOperationException ("getIntHeader");
		}
	}

	public Enumeration getParameterNames () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getParameterNames")) != null) {
			return (Enumeration) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getParameterNames");
		}
	}

	public RequestDispatcher getRequestDispatcher (String path) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getRequestDispatcher")) != null) {
			return (RequestDispatcher) ((IFn) fn).invoke (this, path);
		} else {
			throw new UnsupportedOperationException ("getRequestDispatcher");
		}
	}

	public String getCharacterEncoding () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getCharacterEncoding")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getCharacterEncoding");
		}
	}

	public BufferedReader getReader () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getReader")) != null) {
			return (BufferedReader) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getReader");
		}
	}

	public String getRemoteHost () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getRemoteHost")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getRemoteHost");
		}
	}

	public String getRequestedSessionId () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getRequestedSessionId")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getRequestedSessionId");
		}
	}

	public void setCharacterEncoding (String encoding) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "setCharacterEncoding")) != null) {
			((IFn) fn).invoke (this, encoding);
		} else {
			throw new UnsupportedOperationException ("setCharacterEncoding");
		}
	}

	public String getRequestURI () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getRequestURI")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getRequestURI");
		}
	}

	public String getContentType () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getContentType")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getContentType");
		}
	}

	public String getServerName () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getServerName")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getServerName");
		}
	}

	public int getContentLength () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getContentLength")) != null) {
			return ((Number) ((IFn) fn).invoke (this)).intValue ();
		} else {
			throw new UnsupportedOperationException ("getContentLength");
		}
	}

	public long getDateHeader (String name) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getDateHeader")) != null) {
			// Uses longValue rather than intValue, so a millisecond date keeps its full range.
			return ((Number) ((IFn) fn).invoke (this, name)).longValue ();
		} else {
			throw new UnsupportedOperationException ("getDateHeader");
		}
	}

	public void removeAttribute (String name) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "removeAttribute")) != null) {
			((IFn) fn).invoke (this, name);
		} else {
			throw new UnsupportedOperationException ("removeAttribute");
		}
	}

	public StringBuffer getRequestURL () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getRequestURL")) != null) {
			// The result must be a StringBuffer specifically; a String or StringBuilder fails the
			// cast.
			return (StringBuffer) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getRequestURL");
		}
	}

	public String getLocalAddr () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getLocalAddr")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getLocalAddr");
		}
	}

	public boolean isUserInRole (String role) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "isUserInRole")) != null) {
			return ((Boolean) ((IFn) fn).invoke (this, role)).booleanValue ();
		} else {
			throw new UnsupportedOperationException ("isUserInRole");
		}
	}

	public int getLocalPort () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getLocalPort")) != null) {
			return ((Number) ((IFn) fn).invoke (this)).intValue ();
		} else {
			throw new UnsupportedOperationException ("getLocalPort");
		}
	}

	public String getHeader (String name) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getHeader")) != null) {
			return (String) ((IFn) fn).invoke (this, name);
		} else {
			throw new UnsupportedOperationException ("getHeader");
		}
	}

	public Locale getLocale () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getLocale")) != null) {
			return (Locale) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getLocale");
		}
	}

	public boolean isRequestedSessionIdFromUrl () {
		Object fn;

		// Looked up under its own lower-case key, separate from isRequestedSessionIdFromURL.
		if ((fn = RT.get (__clojureFnMap, "isRequestedSessionIdFromUrl")) != null) {
			return ((Boolean) ((IFn) fn).invoke (this)).booleanValue ();
		} else {
			throw new UnsupportedOperationException ("isRequestedSessionIdFromUrl");
		}
	}

	public String getParameter (String name) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getParameter")) != null) {
			return (String) ((IFn) fn).invoke (this, name);
		} else {
			throw new UnsupportedOperationException ("getParameter");
		}
	}

	public String getPathInfo () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getPathInfo")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getPathInfo");
		}
	}

	public String getLocalName () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getLocalName")) != null) {
			return (String) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getLocalName");
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow$ (Throwable thrown) throws T {
		// The cast to T is erased at run time, and at the call site T is inferred as
		// RuntimeException, so the original throwable propagates unwrapped. The RuntimeException
		// return type lets callers write throw rethrow$(...) so the compiler sees that the branch
		// ends.
		throw (T) thrown;
	}
}
