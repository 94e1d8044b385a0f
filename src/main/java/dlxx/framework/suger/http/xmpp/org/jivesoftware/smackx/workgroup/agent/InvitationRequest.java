/*
 * Holds an agent invitation as offer content: the inviter, room and reason given to the
 * constructor, with the three type flags fixed so that only isInvitation answers true. Each
 * getter, each flag method and initRequest first read the static $change dispatcher. When it is
 * set, the call goes to the dispatcher under a method-signature string and the Object result is
 * cast back; otherwise the field or constant is returned. The second constructor, dispatchInit and
 * access$super serve that dispatcher: they rerun a chosen initializer or reach Object's methods
 * through the private super$ helpers, and throw InstantReloadException on a name they do not know.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Represents an invitation request that is received by an agent. Once an agent receives an
 * invitation request he has to explicitly accept the invitation.
 */
public class InvitationRequest extends OfferContent {

    /**
     * Shared by all instances; while null, every method runs its own body. Being volatile, a
     * dispatcher set by another thread is seen on the next call without locking.
     */
    public static volatile IncrementalChange $change;

    /**
     * Written only by initRequest and never reassigned afterward; any of the three may be null
     * because the constructor does not check its arguments.
     */
    private String inviter;
    private String room;
    private String reason;

    /**
     * All field assignment happens in initRequest; with no dispatcher the three arguments are
     * stored unchanged.
     */
    public InvitationRequest(String inviter, String room, String reason) {
        initRequest(inviter, room, reason);
    }

    public String getInviter() {
        // Reads $change once into a local, so the null check and the dispatch use the same
        // dispatcher even if another thread replaces the field in between.
        IncrementalChange localDispatcher = $change;
        if (localDispatcher != null) {
            // The dispatcher gets the instance as its only argument, and its Object result is cast
            // back to String.
            return (String)localDispatcher._access$dispatch("getInviter.()Ljava/lang/String;", new Object[] { this });
        }
        return inviter;
    }


    public String getRoom() {
        IncrementalChange localDispatcher = $change;
        if (localDispatcher != null) {
            return (String)localDispatcher._access$dispatch("getRoom.()Ljava/lang/String;", new Object[] { this });
        }
        return room;
    }

    /**
     * Returns the reason why a user wants to join the queue or receive an agent invitation or
     * <code>null</code> if none was provided.
     *
     * @return the reason why a user wants to join the queue or receive an agent invitation.
     */
    public String getReason() {
        IncrementalChange localDispatcher = $change;
        if (localDispatcher != null) {
            return (String)localDispatcher._access$dispatch("getReason.()Ljava/lang/String;", new Object[] { this });
        }
        // Returns null when the constructor was given null.
        return reason;
    }


    /**
     * Returns true if this request is a user request to join the queue.
     *
     * @return true if this request is a user request to join the queue.
     */
    @Override
    public boolean isUserRequest() {
        IncrementalChange localDispatcher = $change;
        if (localDispatcher != null) {
            // The dispatcher returns a boxed Boolean, so unboxing throws NullPointerException if
            // it returns null.
            return ((Boolean)localDispatcher._access$dispatch("isUserRequest.()Z", new Object[] { this })).booleanValue();
        }
        // Fixed false, since an invitation is not a user's own queue request.
        return false;
    }


    /**
     * Returns true if this request is a direct invitation from another agent.
     *
     * @return true if this request is a direct invitation from another agent.
     */
    @Override
    public boolean isInvitation() {

        IncrementalChange localDispatcher = $change;
        if (localDispatcher != null) {
            return ((Boolean)localDispatcher._access$dispatch("isInvitation.()Z", new Object[] { this })).booleanValue();
        }
        // The only one of the three flags that is true for this type, which lets a holder of an
        // OfferContent tell an invitation apart from the other kinds.
        return true;
    }


    /**
     * Returns true if this request wants to transfer a user to another agent.
     *
     * @return true if this request wants to transfer a user to another agent.
     */
    @Override
    public boolean isTransfer() {
        IncrementalChange localDispatcher = $change;
        if (localDispatcher != null) {
            return ((Boolean)localDispatcher._access$dispatch("isTransfer.()Z", new Object[] { this })).booleanValue();
        }
        return false;
    }


    /**
     * Used when a dispatcher builds the object itself: args[0] carries a key that dispatchInit
     * matches before any field is set.
     */
    InvitationRequest(Object[] args, InstantReloadException exception) {
        dispatchInit(args, exception);
    }

    // Lets hot-swapped code reach the superclass methods.
    public static Object access$super(InvitationRequest request, String name, Object... args) {
        // Wraps the whole switch so that any Throwable from the forwarded call, checked or not,
        // leaves through rethrow$ unchanged rather than wrapped.
        try {
            Object result;
            // Matches the method name by its hashCode; each case forwards to one super$ helper,
            // taking its arguments from the Object array.
            switch (name.hashCode()) {
            case -2128160755:
                result = request.super$toString();
                break;
            case -1600833221:
                // Numeric arguments arrive boxed, so reading them as Number accepts any boxed
                // numeric type.
                request.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                // A void method yields null as the result.
                result = null;
                break;
            case -1554832987:
                request.super$finalize();
                result = null;
                break;
            case -1166127280:
                request.super$notify();
                result = null;
                break;
            case -1021472056:
                request.super$wait(((Number) args[0]).longValue());
                result = null;
                break;
            case -712101345:
                request.super$notifyAll();
                result = null;
                break;
            case 201261558:
                result = request.super$getClass();
                break;
            case 244142972:
                request.super$wait();
                result = null;
                break;
            case 1403628309: {
                int hashCode = request.super$hashCode();
                // Primitive results are boxed because this method returns Object.
                result = new Integer(hashCode);
                break;
            }
            case 1814730534: {
                boolean equals = request.super$equals(args[0]);
                result = new Boolean(equals);
                break;
            }
            case 2025021518:
                result = request.super$clone();
                break;
            default:
                // A name with no case ends here; the class path in the message shows which class
                // refused it.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/InvitationRequest" }));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With a dispatcher, it asks for replacement initializer arguments, copies back whatever the
     * dispatcher rewrote in slots 1 to 3, runs dispatchInit on the returned array, and then hands
     * the body to the dispatcher. Without one, it just stores the three values.
     */
    private void initRequest(String inviter, String room, String reason) {
        IncrementalChange localDispatcher = $change;
        if (localDispatcher != null) {
            // Slot 0 refers to the array itself and slots 1 to 3 hold the arguments, so the
            // dispatcher can read and overwrite them in place.
            Object[] args = new Object[4];
            args[0] = args;
            args[1] = inviter;
            args[2] = room;
            args[3] = reason;
            Object[] initArgs = (Object[])localDispatcher._access$dispatch("init$args.([Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/Object;", args);
            // Reads slots 1 to 3 back so the body call below uses any values the dispatcher
            // replaced.
            inviter = (String)args[1];
            room = (String)args[2];
            reason = (String)args[3];
            dispatchInit(initArgs, null);
        }
        // The body runs either in the dispatcher or in the else branch, never both, so the fields
        // are assigned by exactly one path.
        if (localDispatcher != null) {
            localDispatcher._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/InvitationRequest;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", new Object[] { this, inviter, room, reason });
        } else {
            this.inviter = inviter;
            this.room = room;
            this.reason = reason;
        }
    }

    /**
     * Picks an initializer by the hashCode of the key string in args[0]. One key does nothing; the
     * other reruns initRequest with args[1] to args[3] cast to String; any other key throws.
     */
    private void dispatchInit(Object[] args, InstantReloadException exception) {
        String str = (String)args[0];
        switch (str.hashCode()) {
        case -1023633234:
            return;
        case -956488207:
            initRequest((String)args[1], (String)args[2], (String)args[3]);return;
        }
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/InvitationRequest" }));
    }

    /**
     * T is inferred as an unchecked type at the call site, so the unchecked cast lets the original
     * Throwable, even a checked one, be thrown as is. The RuntimeException return type only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the inherited method directly, skipping any override in this class,
     * for access$super to use.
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
