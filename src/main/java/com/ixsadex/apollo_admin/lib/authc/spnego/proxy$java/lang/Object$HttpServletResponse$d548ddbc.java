/*
 * Implements HttpServletResponse in the same way as the request class beside it. Each method looks
 * up a function under its own name in a volatile persistent map, calls it with this and the
 * arguments, and casts the result. Missing entries throw UnsupportedOperationException naming the
 * method, except for equals, toString, hashCode and clone, which fall back to Object. Primitive
 * arguments are boxed before the call, ints through Integer.valueOf and long dates through
 * Numbers.num, so mapped functions receive objects. The map must be set with
 * __initClojureFnMappings before any update merges into it.
 */
package com.ixsadex.apollo_admin.lib.authc.spnego.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

public class Object$HttpServletResponse$d548ddbc implements IProxy, HttpServletResponse {
	/**
	 * Null until it is initialised, and RT.get on null yields null. Until then every response
	 * method throws UnsupportedOperationException, while the Object methods use their defaults.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings (IPersistentMap mappings) {
		__clojureFnMap = mappings;
	}

	public void __updateClojureFnMappings (IPersistentMap mappings) {
		// Conjoins the new entries onto the existing map, replacing any with equal keys. Called
		// before initialisation, it throws NullPointerException on the null field.
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons (mappings);
	}

	public IPersistentMap __getClojureFnMappings () {
		return __clojureFnMap;
	}

	public boolean equals (Object other) {
		Object fn = RT.get (__clojureFnMap, "equals");
		return fn != null ? ((Boolean) ((IFn) fn).invoke (this, other)).booleanValue () : super.equals (other);
	}

	public String toString () {
		Object fn = RT.get (__clojureFnMap, "toString");
		return fn != null ? (String) ((IFn) fn).invoke (this) : super.toString ();
	}

	public int hashCode () {
		Object fn = RT.get (__clojureFnMap, "hashCode");
		return fn != null ? ((Number) ((IFn) fn).invoke (this)).intValue () : super.hashCode ();
	}

	public Object clone () {
		try {
			Object fn = RT.get (__clojureFnMap, "clone");
			// With no clone function mapped, Object.clone throws CloneNotSupportedException
			// because the class is not Cloneable, and rethrow$ passes it on undeclared.
			return fn != null ? ((IFn) fn).invoke (this) : super.clone ();
		} catch (Throwable undeclared$) {
			throw rethrow$ (undeclared$);
		}
	}

	public void flushBuffer () {
		Object fn;

		// Void methods ignore the function's return value, so only its side effects matter.
		if ((fn = RT.get (__clojureFnMap, "flushBuffer")) != null) {
			((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("flushBuffer");
		}
	}

	public void resetBuffer () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "resetBuffer")) != null) {
			((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("resetBuffer");
		}
	}

	public void sendError (int status) {
		Object fn;

		// The status is boxed to an Integer. sendError(int) and sendError(int, String) share the
		// key sendError, so the function must accept both two and three arguments, for example
		// (this, 404) and (this, 404, message).
		if ((fn = RT.get (__clojureFnMap, "sendError")) != null) {
			((IFn) fn).invoke (this, Integer.valueOf (status));
		} else {
			throw new UnsupportedOperationException ("sendError");
		}
	}

	public void setContentType (String type) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "setContentType")) != null) {
			((IFn) fn).invoke (this, type);
		} else {
			throw new UnsupportedOperationException ("setContentType");
		}
	}

	public void addHeader (String name, String value) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "addHeader")) != null) {
			((IFn) fn).invoke (this, name, value);
		} else {
			throw new UnsupportedOperationException ("addHeader");
		}
	}

	public String encodeUrl (String url) {
		Object fn;

		// encodeUrl and encodeURL are different keys because the lookup is case-sensitive, so each
		// needs its own entry; the same holds for encodeRedirectUrl and encodeRedirectURL.
		if ((fn = RT.get (__clojureFnMap, "encodeUrl")) != null) {
			return (String) ((IFn) fn).invoke (this, url);
		} else {
			throw new UnsupportedOperationException ("encodeUrl");
		}
	}

	public void addIntHeader (String name, int value) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "addIntHeader")) != null) {
			((IFn) fn).invoke (this, name, Integer.valueOf (value));
		} else {
			throw new UnsupportedOperationException ("addIntHeader");
		}
	}

	public void setLocale (Locale locale) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "setLocale")) != null) {
			((IFn) fn).invoke (this, locale);
		} else {
			throw new UnsupportedOperationException ("setLocale");
		}
	}

	public boolean isCommitted () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "isCommitted")) != null) {
			// A null or non-Boolean result fails the cast or the unboxing.
			return ((Boolean) ((IFn) fn).invoke (this)).booleanValue ();
		} else {
			throw new UnsupportedOperationException ("isCommitted");
		}
	}

	public ServletOutputStream getOutputStream () {
		Object fn;

		// The cast requires a ServletOutputStream, so a plain java.io.OutputStream fails.
		if ((fn = RT.get (__clojureFnMap, "getOutputStream")) != null) {
			return (ServletOutputStream) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getOutputStream");
		}
	}

	public String encodeRedirectURL (String url) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "encodeRedirectURL")) != null) {
			return (String) ((IFn) fn).invoke (this, url);
		} else {
			throw new UnsupportedOperationException ("encodeRedirectURL");
		}
	}

	public boolean containsHeader (String name) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "containsHeader")) != null) {
			return ((Boolean) ((IFn) fn).invoke (this, name)).booleanValue ();
		} else {
			throw new UnsupportedOperationException ("containsHeader");
		}
	}

	public void setHeader (String name, String value) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "setHeader")) != null) {
			((IFn) fn).invoke (this, name, value);
		} else {
			throw new UnsupportedOperationException ("setHeader");
		}
	}

	public void sendRedirect (String location) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "sendRedirect")) != null) {
			((IFn) fn).invoke (this, location);
		} else {
			throw new UnsupportedOperationException ("sendRedirect");
		}
	}

	public void sendError (int status, String message) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "sendError")) != null) {
			((IFn) fn).invoke (this, Integer.valueOf (status), message);
		} else {
			throw new UnsupportedOperationException ("sendError");
		}
	}

	public void addCookie (Cookie cookie) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "addCookie")) != null) {
			((IFn) fn).invoke (this, cookie);
		} else {
			throw new UnsupportedOperationException ("addCookie");
		}
	}

	public void addDateHeader (String name, long date) {
		Object fn;

		// Numbers.num boxes the long date, so the function receives it as a Long with no
		// narrowing.
		if ((fn = RT.get (__clojureFnMap, "addDateHeader")) != null) {
			((IFn) fn).invoke (this, name, Numbers.num (date));
		} else {
			throw new UnsupportedOperationException ("addDateHeader");
		}
	}

	public void reset () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "reset")) != null) {
			((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("reset");
		}
	}

	public PrintWriter getWriter () {
		Object fn;

		// The result must be a PrintWriter, so any other Writer fails the cast.
		if ((fn = RT.get (__clojureFnMap, "getWriter")) != null) {
			return (PrintWriter) ((IFn) fn).invoke (this);
		} else {
			throw new UnsupportedOperationException ("getWriter");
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

	public void setDateHeader (String name, long date) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "setDateHeader")) != null) {
			((IFn) fn).invoke (this, name, Numbers.num (date));
		} else {
			throw new UnsupportedOperationException ("setDateHeader");
		}
	}

	public int getBufferSize () {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "getBufferSize")) != null) {
			// intValue narrows whatever Number comes back: a Long 8192 gives 8192, but for larger
			// values only the low 32 bits survive.
			return ((Number) ((IFn) fn).invoke (this)).intValue ();
		} else {
			throw new UnsupportedOperationException ("getBufferSize");
		}
	}

	public void setStatus (int status, String message) {
		Object fn;

		// setStatus(int, String) and setStatus(int) share the key setStatus, so one function is
		// called with either (this, status, message) or (this, status).
		if ((fn = RT.get (__clojureFnMap, "setStatus")) != null) {
			((IFn) fn).invoke (this, Integer.valueOf (status), message);
		} else {
			throw new UnsupportedOperationException ("setStatus");
		}
	}

	public void setCharacterEncoding (String charset) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "setCharacterEncoding")) != null) {
			((IFn) fn).invoke (this, charset);
		} else {
			throw new UnsupportedOperationException ("setCharacterEncoding");
		}
	}

	public void setContentLength (int length) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "setContentLength")) != null) {
			((IFn) fn).invoke (this, Integer.valueOf (length));
		} else {
			throw new UnsupportedOperationException ("setContentLength");
		}
	}

	public void setStatus (int status) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "setStatus")) != null) {
			((IFn) fn).invoke (this, Integer.valueOf (status));
		} else {
			throw new UnsupportedOperationException ("setStatus");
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

	public String encodeRedirectUrl (String url) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "encodeRedirectUrl")) != null) {
			return (String) ((IFn) fn).invoke (this, url);
		} else {
			throw new UnsupportedOperationException ("encodeRedirectUrl");
		}
	}

	public String encodeURL (String url) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "encodeURL")) != null) {
			return (String) ((IFn) fn).invoke (this, url);
		} else {
			throw new UnsupportedOperationException ("encodeURL");
		}
	}

	public void setIntHeader (String name, int value) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "setIntHeader")) != null) {
			((IFn) fn).invoke (this, name, Integer.valueOf (value));
		} else {
			throw new UnsupportedOperationException ("setIntHeader");
		}
	}

	public void setBufferSize (int size) {
		Object fn;

		if ((fn = RT.get (__clojureFnMap, "setBufferSize")) != null) {
			((IFn) fn).invoke (this, Integer.valueOf (size));
		} else {
			throw new UnsupportedOperationException ("setBufferSize");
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

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow$ (Throwable thrown) throws T {
		// The cast to T is erased, and T is inferred as RuntimeException at the call site, so the
		// original throwable, checked or unchecked, escapes without wrapping.
		throw (T) thrown;
	}
}
