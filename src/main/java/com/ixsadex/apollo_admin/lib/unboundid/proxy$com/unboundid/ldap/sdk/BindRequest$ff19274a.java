/*
 * Subclass of the UnboundID BindRequest whose behaviour comes from a map of Clojure functions
 * keyed by method name. Each override fetches the function for its method name and calls it with
 * this plus the arguments. If no function is found, most overrides fall back to the superclass
 * method. process, getLastMessageID, toCode, duplicate and toString(StringBuilder) throw
 * UnsupportedOperationException instead. With no map set, RT.get finds nothing, so every method
 * takes that fallback.
 */
package com.ixsadex.apollo_admin.lib.unboundid.proxy$com.unboundid.ldap.sdk;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import com.unboundid.ldap.sdk.BindRequest;
import com.unboundid.ldap.sdk.BindResult;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.LDAPConnection;

import java.util.List;

public class BindRequest$ff19274a extends BindRequest implements IProxy {


    public BindRequest$ff19274a(Control[] controls) {
        super(controls);
    }


    /**
     * Volatile, so a map swapped in by one thread is seen by the others.
     */
    private volatile IPersistentMap __clojureFnMap;

    public void __initClojureFnMappings(IPersistentMap m) {
        __clojureFnMap = m;
    }

    public void __updateClojureFnMappings(IPersistentMap m) {
        // Requires __initClojureFnMappings first; cons on a null map throws, and entries in m
        // replace same-named keys.
        __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
    }

    public IPersistentMap __getClojureFnMappings() {
        return __clojureFnMap;
    }

    public boolean equals(Object arg0) {
        // Looked up on every call, so a function mapped later takes effect without rebuilding the
        // object.
        IFn f = (IFn) RT.get(__clojureFnMap, "equals");
        if (f != null)
            return (Boolean) f.invoke(this, arg0);
        else return super.equals(arg0);
    }

    public int hashCode() {
        IFn f = (IFn) RT.get(__clojureFnMap, "hashCode");
        if (f != null)
            return ((Number) f.invoke(this)).intValue();
        else return super.hashCode();
    }

    public Object clone() throws CloneNotSupportedException {
        IFn f = (IFn) RT.get(__clojureFnMap, "clone");
        if (f != null)
            return f.invoke(this);
        else return super.clone();
    }

    public BindRequest getRebindRequest(String arg0, int arg1) {
        IFn f = (IFn) RT.get(__clojureFnMap, "getRebindRequest");
        if (f != null)
            return (BindRequest) f.invoke(this, arg0, arg1);
        else return super.getRebindRequest(arg0, arg1);
    }

    public String toString() {
        IFn f = (IFn) RT.get(__clojureFnMap, "toString");
        if (f != null)
            return (String) f.invoke(this);
        else return super.toString();
    }

    public BindResult process(LDAPConnection arg0, int arg1) {
        IFn f = (IFn) RT.get(__clojureFnMap, "process");
        // No superclass body to fall back on, so an unmapped call fails with the method name as
        // the message.
        if (f != null)
            return (BindResult) f.invoke(this, arg0, arg1);
        else throw new UnsupportedOperationException("process");
    }

    public int getLastMessageID() {
        IFn f = (IFn) RT.get(__clojureFnMap, "getLastMessageID");
        if (f != null)
            return ((Number) f.invoke(this)).intValue();
        else throw new UnsupportedOperationException("getLastMessageID");
    }

    public void toCode(List arg0, String arg1, int arg2, boolean arg3) {
        IFn f = (IFn) RT.get(__clojureFnMap, "toCode");
        if (f != null)
            f.invoke(this, arg0, arg1, arg2, arg3 ? Boolean.TRUE : Boolean.FALSE);
        else throw new UnsupportedOperationException("toCode");
    }

    public BindRequest duplicate() {
        IFn f = (IFn) RT.get(__clojureFnMap, "duplicate");
        if (f != null)
            return (BindRequest) f.invoke(this);
        else throw new UnsupportedOperationException("duplicate");
    }

    public BindRequest duplicate(Control[] arg0) {
        // Both duplicate overloads share the key "duplicate", so one function must accept one
        // argument and two arguments.
        IFn f = (IFn) RT.get(__clojureFnMap, "duplicate");
        if (f != null)
            return (BindRequest) f.invoke(this, arg0);
        else throw new UnsupportedOperationException("duplicate");
    }

    public String getBindType() {
        IFn f = (IFn) RT.get(__clojureFnMap, "getBindType");
        if (f != null)
            return (String) f.invoke(this);
        else throw new UnsupportedOperationException("getBindType");
    }

    public void toString(StringBuilder arg0) {
        // Shares the key "toString" with toString(), so a mapped function is called with one
        // argument there and two here.
        IFn f = (IFn) RT.get(__clojureFnMap, "toString");
        if (f != null)
            f.invoke(this, arg0);
        else throw new UnsupportedOperationException("toString");
    }

}
