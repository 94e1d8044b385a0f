/*
 * Holds the id of the node an event came from and exposes it read-only through getNodeId, for
 * subclasses to build on. When the $change hook is set, getNodeId forwards to the patched
 * implementation, and access$super lets patched code reach the inherited Object methods.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Abstract, so only subclasses are created; the node id cannot change after construction because
 * no setter exists here.
 */
public abstract class NodeEvent {
    // Instant Run hook: when set, calls are routed to the patched implementation.
    public static volatile IncrementalChange $change;

    /**
     * Assigned only in the constructor; a null argument is stored as null because nothing checks
     * it.
     */
    private String nodeId;

    /**
     * The constructor has no $change check, so this body always runs, even while a patch is
     * active.
     */
    public NodeEvent(String nodeId) {

        this.nodeId = nodeId;
    }

    /**
     * Without an active patch this simply returns the id stored at construction.
     */
    public String getNodeId() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getNodeId.()Ljava/lang/String;", new Object[]{this});
        }
        return nodeId;
    }

    // Lets patched code reach superclass methods, selected by the hash of their signature.
    public static Object access$super(NodeEvent event, String s, Object... os) {
        // Checked exceptions from the Object methods, such as InterruptedException from wait or
        // CloneNotSupportedException from clone, leave unchanged through rethrow$.
        try {
            Object o;
            // Only java.lang.Object methods appear here, because NodeEvent extends Object
            // directly.
            switch (s.hashCode()) {
                case -2128160755:
                    o = event.super$toString();
                    break;
                case -1600833221:
                    // Boxed arguments are unboxed through Number before the timed wait.
                    event.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    event.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    event.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    event.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    event.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = event.super$getClass();
                    break;
                case 244142972:
                    event.super$wait();
                    o = null;
                    break;
                case 1403628309:
                    {
                        // The int result is boxed to fit the Object return.
                        int hashCode = event.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = event.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = event.super$clone();
                    break;
                // An unmatched signature hash fails with InstantReloadException naming the string
                // and this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/NodeEvent"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, leave this method without a throws
        // declaration.
        throw (T) thrown;
    }

    /**
     * These helpers exist only so access$super can reach Object's implementations; each one just
     * forwards its call.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
