/*
 * Abstract base for offer content: subclasses answer the three type questions isInvitation,
 * isTransfer and isUserRequest, and InvitationRequest, for one, answers true only to isInvitation.
 * It has no instance fields. Its no-argument constructor only consults the static $change
 * dispatcher and does nothing when that is null. As in its subclass, access$super and the private
 * super$ helpers give a dispatcher a way to reach Object's methods, and a failed lookup throws
 * InstantReloadException.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Abstract representation of the content of an offer.
 *
 */
public abstract class OfferContent {

    /**
     * Static fields belong to their declaring class, so this dispatcher is separate from the one a
     * subclass declares; setting one does not affect the other.
     */
    public static volatile IncrementalChange $change;

    /**
     * Runs initFields, which has nothing to set when no dispatcher is present, so construction
     * costs only a null check.
     */
    public OfferContent() {
        initFields();
    }

    /**
     * Used when a dispatcher builds the instance: args[0] holds the key that dispatchInit
     * resolves.
     */
    OfferContent(Object[] args, InstantReloadException exception) {
        dispatchInit(args, exception);
    }

    // Lets hot-swapped code reach the superclass methods.
    public static Object access$super(OfferContent content, String name, Object... args) {
        // Any Throwable from the forwarded call is rethrown unchanged through rethrow$.
        try {
            Object result;
            // Dispatches on the hashCode of the name. Each case calls one super$ helper, boxes a
            // primitive result, and yields null for a void method.
            switch (name.hashCode()) {
            case -2128160755:
                result = content.super$toString();
                break;
            case -1600833221:
                content.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                result = null;
                break;
            case -1554832987:
                content.super$finalize();
                result = null;
                break;
            case -1166127280:
                content.super$notify();
                result = null;
                break;
            case -1021472056:
                content.super$wait(((Number) args[0]).longValue());
                result = null;
                break;
            case -712101345:
                content.super$notifyAll();
                result = null;
                break;
            case 201261558:
                result = content.super$getClass();
                break;
            case 244142972:
                content.super$wait();
                result = null;
                break;
            case 1403628309: {
                int hashCode = content.super$hashCode();
                result = new Integer(hashCode);
                break;
            }
            case 1814730534: {
                boolean equals = content.super$equals(args[0]);
                result = new Boolean(equals);
                break;
            }
            case 2025021518:
                result = content.super$clone();
                break;
            default:
                // An unmatched name fails here, and the message names OfferContent as the class
                // that refused it.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/OfferContent" }));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Returns true if the offer was made for a {@link InvitationRequest user invitation}.
     *
     * @return true if the offer was made for a {@link InvitationRequest user invitation}.
     */
    public abstract boolean isInvitation();

    /**
     * Returns true if the offer was made for a {@link InvitationRequest user transfer}.
     *
     * @return true if the offer was made for a {@link InvitationRequest user transfer}.
     */
    public abstract boolean isTransfer();

    /**
     * Returns true if the offer was made for a {@link UserRequest user request}.
     *
     * @return true if the offer was made for a {@link UserRequest user request}.
     */
    public abstract boolean isUserRequest();

    /**
     * Has no body of its own on the plain path: without a dispatcher it returns at once. With one,
     * it first resolves replacement initializer arguments through dispatchInit and then lets the
     * dispatcher run the body.
     */
    private void initFields()
    {
        IncrementalChange localDispatcher = $change;
        if (localDispatcher != null) {
            // Slot 0 refers to the array itself; there are no constructor arguments to add after
            // it.
            Object[] args = new Object[1];
            args[0] = args;
            dispatchInit((Object[])localDispatcher._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (localDispatcher != null) {
            localDispatcher._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/OfferContent;)V", new Object[] { this });
        }
    }

    /**
     * One key returns without action and the other reruns initFields; any other key throws
     * InstantReloadException.
     */
    private void dispatchInit(Object[] args, InstantReloadException exception) {
        String str = (String)args[0];
        switch (str.hashCode()) {
        case -1968665286:
            return;
        case -1023633234:
            initFields();return;
        }
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/OfferContent" }));
    }

    /**
     * Throws its argument unchanged while the compiler sees only an unchecked type; it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers call Object's methods directly so that access$super can reach them.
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
