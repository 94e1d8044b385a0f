/*
 * Holds the minimal description of one hosted room, its address and its name, copied from a
 * discovery item when the object is built and returned by the two getters. Every method first
 * reads the static change; when one is set, the call is handed to its _access$dispatch with a
 * name-plus-descriptor key and that result is used instead. access$super lets the same runtime
 * reach Object's own methods on an instance, and initializeFromArgs chooses a constructor body by
 * the hash of args[0]. Construction always goes through initialize, which either runs init$args
 * and init$body on the change or copies the two fields directly.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.muc;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.DiscoverItems;

/**
 * The HostedRoom class represents the minimum room information for an XMPP
 * entity which is hosting rooms.
 *
 */
public class HostedRoom {

    /**
     * The whole constructor body lives in initialize so an installed change can replace it; item
     * must be non-null when no change is installed, because initialize reads it directly.
     */
    public HostedRoom(final DiscoverItems.Item item) {
        initialize(item);
    }

    /**
     * Returns the XMPP address of the room.
     * 
     * @return XMPP address of the room
     */
    public String getJid() {
        // The volatile static is read once into a local so the null check and the dispatch use the
        // same value even if another thread swaps the field between them.
        com.android.tools.fd.runtime.IncrementalChange localChange =  this.$change;
                
        if (localChange != null) {
            // The key joins the method name to its JVM descriptor, the receiver is the only
            // argument, and the returned Object is cast back to String.
            return (String) localChange._access$dispatch("getJid.()Ljava/lang/String;", new Object[] {this});
        }
        
        // Null until initialize copies the entity ID, and stays null when an installed change
        // handled construction instead.
        return jid;
    }

    /**
     * Returns the name of the room.
     * 
     * @return the name of the room.
     */
    public String getName() {
        com.android.tools.fd.runtime.IncrementalChange localChange =  this.$change;
                
        if (localChange != null) {
            return (String) localChange._access$dispatch("getName.()Ljava/lang/String;", new Object[] {this});
        }
        
        return name;
    }

    /**
     * Shared by every instance; volatile so a change installed on one thread is seen by calls on
     * others without locking.
     */
    static public volatile com.android.tools.fd.runtime.IncrementalChange $change;

    /**
     * Copied from the item's entity ID; no setter exists, so it is only set during construction.
     */
    private String jid;
    private String name;

    /**
     * Constructor used by the incremental change runtime; the exception argument is only a marker.
     **/
    HostedRoom(Object[] args, com.android.tools.fd.runtime.InstantReloadException unusedFunctionArguments) {
        // Object is the superclass, so only Object's constructor runs before the chosen body.
        super();
        initializeFromArgs(args, unusedFunctionArguments);
    }

    /**
     * Invokes a superclass method selected by the hash code of its name and descriptor.
     **/
    public static java.lang.Object access$super(HostedRoom room, java.lang.String methodName, java.lang.Object... args) {
        try {
            java.lang.Object result;
            // Selection uses only the hash code of the name string, so two names with equal hashes
            // would reach the same case.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = room.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed; casting to Number lets any numeric wrapper supply
                    // the long timeout and the int nanos.
                    room.super$wait(((java.lang.Number) args[0]).longValue(), ((java.lang.Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    room.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    room.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    room.super$wait(((java.lang.Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    room.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = room.super$getClass();
                    break;
                case 244142972:
                    room.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    // Primitive results are boxed because the method returns Object.
                    result = new java.lang.Integer(room.super$hashCode());
                    break;
                case 1814730534:
                    result = new java.lang.Boolean(room.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = room.super$clone();
                    break;
                default:
                    // An unmatched name fails with the name and its hash in the message instead of
                    // returning null.
                    throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/HostedRoom"));
            }
            return result;
        } catch (java.lang.Throwable e) {
            // Checked exceptions from wait, finalize or clone propagate unchanged rather than
            // wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Dispatches into the relevant constructor.
     **/
    @SuppressWarnings("unused")
    private void initializeFromArgs(java.lang.Object[] args, com.android.tools.fd.runtime.InstantReloadException unusedFunctionSignatures) {
        // args[0] names the constructor to run and later slots carry its parameters, so for the
        // item constructor args[1] must hold a DiscoverItems.Item.
        java.lang.String constructorName = (java.lang.String) args[0];
        switch (constructorName.hashCode()) {
            case 732846435: {
                // public HostedRoom(dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.DiscoverItems.Item)
                initialize((dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.DiscoverItems.Item) args[1]);
                break;
            }
            // No body runs here, leaving both fields null.
            case -1968665286: {
                // marker for the runtime constructor
                break;
            }
            default: {
                throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", constructorName, constructorName.hashCode(), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/HostedRoom"));
            }
        }
     }

    /**
     * Constructor body, redirected to the incremental change when one is installed.
     */
    private void initialize(dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.DiscoverItems.Item item) {
        
        com.android.tools.fd.runtime.IncrementalChange localChange =  this.$change;
                
        if (localChange != null) {
            // Slot 0 holds the array itself and slot 1 the item, matching the descriptor passed to
            // init$args below.
            java.lang.Object[] args = new java.lang.Object[2];
            args[0] = args;
            args[1] = item;
            // The change returns the argument array that initializeFromArgs then uses to pick and
            // run a constructor body.
            java.lang.Object[] argsClone = (java.lang.Object[]) localChange._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/packet/DiscoverItems$Item;)Ljava/lang/Object;", args);
            item = (dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.DiscoverItems.Item) args[1];
            initializeFromArgs(argsClone, null); // marker type
        }
        
        
        
        // With a change installed, init$body finishes construction and the early return skips the
        // direct field copies.
        if (localChange != null) {
            localChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/HostedRoom;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/packet/DiscoverItems$Item;)V", new Object[] { this, item });
            return;
        }
        
        // Without a change, both fields come straight from the item; a null item throws
        // NullPointerException here.
        this.jid = item.getEntityID();
        this.name = item.getName();
        
    }

    /**
     * Rethrows any throwable without declaring it.
     **/
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable e) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is; the declared
        // RuntimeException return only lets callers write throw rethrow(e).
        throw (T) e;
    }

    private java.lang.String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws java.lang.InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws java.lang.Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws java.lang.InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private java.lang.Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws java.lang.InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(java.lang.Object other) {
        return super.equals(other);
    }

    private java.lang.Object super$clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
}
