/*
 * Collects attribute name/value pairs for a parsed body into a map and hands that map back to
 * callers. Values are added one at a time through addBodyAttributeValue and read through
 * getAttributes. Each member first checks the static $change hook; when it is set, the call is
 * forwarded to it and the member's own body is skipped.
 */
package com.kenai.jbosh;

import com.android.tools.fd.runtime.IncrementalChange;

public final class BodyParserResults {
	/**
	 * Volatile, so a hook set on one thread is seen by calls on others.
	 */
	public static volatile IncrementalChange $change;
	
    private java.util.Map<com.kenai.jbosh.BodyQName, java.lang.String> attrs;
    public BodyParserResults() {
        super();
        // Reading the hook once into a local keeps the null check and the dispatch on the same
        // value.
        final IncrementalChange change = $change;
        if (change != null) {
            // The args array carries itself as its first element
            final java.lang.Object[] args = new java.lang.Object[1];
            args[0] = args;
            change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args);
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/com/kenai/jbosh/BodyParserResults;)V",
                    new java.lang.Object[]{this});
            return;
        }
        attrs = new java.util.HashMap();
    }
    
    public void addBodyAttributeValue(final com.kenai.jbosh.BodyQName name, final java.lang.String value) {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("addBodyAttributeValue.(Ldlxx/framework/suger/http/xmpp/com/kenai/jbosh/BodyQName;Ljava/lang/String;)V",
                    new java.lang.Object[]{this, name, value});
            return;
        }
        // A second call with an equal name replaces the earlier value.
        this.attrs.put(name, value);
    }
    
    public java.util.Map<com.kenai.jbosh.BodyQName, java.lang.String> getAttributes() {
        final IncrementalChange change = $change;
        if (change != null) {
            return (java.util.Map) change._access$dispatch("getAttributes.()Ljava/util/Map;", new java.lang.Object[]{this});
        }
        // Returns the live map, so changes made through it show up here.
        return this.attrs;
    }
}
