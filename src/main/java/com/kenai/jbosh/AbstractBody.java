/*
 * Base for message bodies. Subclasses supply the attribute map and the XML text, and this class
 * derives the read-only set of attribute names, single-attribute lookup and the qualified name of
 * the body element. Each method first checks the static volatile $change and, when it is set,
 * forwards the call through _access$dispatch instead of running the local code. The no-argument
 * constructor does nothing beyond that check. access$super exposes an instance's Object methods to
 * the dispatcher through the private super$ helpers.
 */
package com.kenai.jbosh;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Base for clients and connection managers.
 */
public abstract class AbstractBody {
    // Instant Run hook: when set, calls are dispatched to the reloaded implementation.
    public static volatile IncrementalChange $change;

    public AbstractBody() {
        init$0();
    }


    /**
     * getAttributeNames and getAttribute read this map on every call, so they reflect its current
     * contents. A null map makes both of them throw NullPointerException.
     */
    public abstract Map<BodyQName, String> getAttributes();
    public final Set<BodyQName> getAttributeNames() {
        IncrementalChange change = $change;
        if (change != null) {
            return (Set)change._access$dispatch(
                    "getAttributeNames.()Ljava/util/Set;", new Object[] {
                            this });
        }
        Map<BodyQName, String> attrs;
        attrs = getAttributes();
        // The result is a read-only view of the map's keys. Callers cannot add or remove names,
        // but later changes the subclass makes to its map still show through.
        return Collections.unmodifiableSet(attrs.keySet());
    }

    public final String getAttribute(final BodyQName attr) {
        IncrementalChange change = $change;
        if (change != null) {
            return (String)change._access$dispatch(
                    "getAttribute.(Ldlxx/framework/suger/http/xmpp/com/kenai/jbosh/BodyQName;)Ljava/lang/String;", new Object[] {
                            this, attr });
        }
        Map<BodyQName, String> attrs;
        attrs = getAttributes();
        // Returns null both for an absent attribute and for one stored with a null value, if the
        // map permits null values.
        return attrs.get(attr);
    }

    public abstract String toXML();

    public static BodyQName getBodyQName() {
        IncrementalChange change = $change;
        if (change != null) {
            return (BodyQName)change._access$dispatch(
                    "getBodyQName.()Ldlxx/framework/suger/http/xmpp/com/kenai/jbosh/BodyQName;", new Object[0]);
        }
        // Builds a new BodyQName for the local name body on each call through
        // BodyQName.createBOSH; no instance is cached.
        return BodyQName.createBOSH("body");
    }


    /**
     * Constructor for prepared dispatcher arguments; init$1 decides from args[0] whether init$0
     * runs.
     */
    AbstractBody(Object[] args, InstantReloadException e)
    {
        init$1(args, e);
    }

    // Lets a reloaded implementation reach the java.lang.Object methods of this instance.
    public static Object access$super(AbstractBody body, String key, Object... args) {
        try {
            Object result;
            // The hash code of key picks the Object method to run. Void helpers give null and int
            // or boolean results are boxed. Unmatched hashes throw InstantReloadException with the
            // key, its hash and this class.
            switch (key.hashCode()) {
                case -2128160755:
                    result = body.super$toString();
                    break;
                case -1600833221:
                    body.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    body.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    body.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    body.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    body.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = body.super$getClass();
                    break;
                case 244142972:
                    body.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = body.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = body.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = body.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()),
                            "dlxx/framework/suger/http/xmpp/com/kenai/jbosh/AbstractBody"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Passes any Throwable on unchanged, checked or not, without wrapping it.
            throw rethrow$(undeclared$);
        }
    }


    private void init$0()
    {
        IncrementalChange change = $change;
        if (change != null)
        {
            Object[] args = new Object[1];
            args[0] = args;
            // The result of the dispatcher's init$args step goes straight to init$1, whose first
            // element decides whether init$0 runs again.
            init$1((Object[])change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        // There is no field to set, so without a dispatcher the constructor does nothing further.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/com/kenai/jbosh/AbstractBody;)V", new Object[] { this });
        }
    }

    private void init$1(Object[] args, InstantReloadException e)
    {
        String key = (String)args[0];
        // One accepted hash returns at once, the other calls init$0. Anything else throws
        // InstantReloadException.
        switch (key.hashCode())
        {
            case -1968665286:
                return;
            case 1447881815:
                init$0();
                return;
            }
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { key, Integer.valueOf(key.hashCode()), "dlxx/framework/suger/http/xmpp/com/kenai/jbosh/AbstractBody" }));
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow$(Throwable thrown) throws E {
        // The erased cast lets a checked Throwable escape as if it were unchecked, so the
        // RuntimeException return type is only nominal.
        throw (E) thrown;
    }

    /**
     * Each super$ helper reaches Object's own implementation for access$super, skipping any
     * override in a subclass.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
