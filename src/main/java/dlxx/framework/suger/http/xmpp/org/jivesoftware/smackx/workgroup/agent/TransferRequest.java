/*
 * Carries the details of an offer that is a transfer: the inviter, room and reason passed to the
 * constructor, which the three getters return unchanged, while the three flag methods answer
 * transfer and not user request or invitation, so code holding an OfferContent can tell which kind
 * it has. Every method first reads the static $change; when it is non-null, the call goes to its
 * _access$dispatch with a method-and-descriptor string and an argument array, and the local body
 * is skipped. Construction runs through initialize, and the (Object[], InstantReloadException)
 * constructor runs through initializeFromArgs, which chooses its work by the hashCode of the
 * array's first slot.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * The TransferRequest used when a transfer request is made.
 *
 */
public class TransferRequest extends OfferContent {

    /**
     * Shared by all instances. While it is null every method runs its own body; once it is set,
     * each method hands its call to it. Volatile, so a value set on one thread is seen by calls on
     * other threads.
     */
    public static volatile IncrementalChange $change;

    /**
     * Assigned only in initialize, and only when $change is null. No shown method writes them
     * again, so they keep their constructor values.
     */
    private String inviter;
    private String room;
    private String reason;

    /**
     * The values are stored as given, with no null or empty checks, so a getter can return null if
     * null was passed.
     */
    public TransferRequest(String inviter, String room, String reason) {
        initialize(inviter, room, reason);
    }

    /**
     * Returns the user that made the transfer request.
     *
     * @return the user that made the transfer request.
     */
    public String getInviter() {
        IncrementalChange change = $change;
        // The key string is the method name plus its descriptor, and the argument array starts
        // with this, so the handler can run the method against this object.
        if (change != null) {
            return (String) change._access$dispatch("getInviter.()Ljava/lang/String;", new Object[]{this});
        }
        return inviter;
    }

    /**
     * Returns the name of the room that the participant is being transferred to.
     *
     * @return the name of the room that the participant is being transferred to.
     */
    public String getRoom() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getRoom.()Ljava/lang/String;", new Object[]{this});
        }
        return room;
    }

    /**
     * Returns the reason provided while making the transfer request.
     *
     * @return the reason provided while making the transfer request.
     */
    public String getReason() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getReason.()Ljava/lang/String;", new Object[]{this});
        }
        return reason;
    }

    @Override
    public boolean isUserRequest() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isUserRequest.()Z", new Object[]{this})).booleanValue();
        }
        // Only isTransfer returns true in this class.
        return false;
    }

    @Override
    public boolean isInvitation() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isInvitation.()Z", new Object[]{this})).booleanValue();
        }
        return false;
    }

    @Override
    public boolean isTransfer() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isTransfer.()Z", new Object[]{this})).booleanValue();
        }
        return true;
    }

    /**
     * Takes an argument array instead of named values and passes it to initializeFromArgs, whose
     * switch decides whether initialize runs again.
     */
    TransferRequest(Object[] os, InstantReloadException e) {
        initializeFromArgs(os, e);
    }

    /**
     * Dispatches calls to the superclass methods by the hash of their signature.
     */
    public static Object access$super(TransferRequest request, String s, Object... os) {
        // Lets the $change handler reach Object's own methods on this instance, which it cannot
        // call through super itself.
        try {
            Object o;
            // Each case value is compared with s.hashCode(), and the matching case calls a private
            // super$ wrapper. Void calls yield null and primitive results are boxed, so one Object
            // return serves every case.
            switch (s.hashCode()) {
                case -2128160755:
                    o = request.super$toString();
                    break;
                case -1600833221:
                    // The arguments are cast to Number rather than to exact box types, so any
                    // numeric box is accepted, for example an Integer 500 for the timeout.
                    request.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    request.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    request.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    request.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    request.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = request.super$getClass();
                    break;
                case 244142972:
                    request.super$wait();
                    o = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = request.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = request.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = request.super$clone();
                    break;
                // An unknown name fails here, and the message holds the name, its hash and the
                // class path.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/TransferRequest"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // Exceptions thrown by wait, finalize or clone are checked. rethrow$ lets them leave
            // unchanged without being declared or wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With a handler set, the array holds itself in slot 0 and the three arguments in slots 1 to
     * 3. init$args can replace those slots, so they are read back, and its returned array then
     * goes to initializeFromArgs.
     */
    private void initialize(String inviter, String room, String reason) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] objArr = new Object[4];
            objArr[0] = objArr;
            objArr[1] = inviter;
            objArr[2] = room;
            objArr[3] = reason;
            Object[] objArr2 = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/Object;", objArr);
            inviter = (String) objArr[1];
            room = (String) objArr[2];
            reason = (String) objArr[3];
            initializeFromArgs(objArr2, null);
        }
        // This is a second test, not an else. With a handler set, the fields are never assigned
        // here; init$body receives the arguments, which may have been rewritten.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/TransferRequest;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", new Object[]{this, inviter, room, reason});
        } else {
            this.inviter = inviter;
            this.room = room;
            this.reason = reason;
        }
    }

    /**
     * Slot 0 must hold a String, or the cast fails. One known hash returns without doing anything.
     * The other calls initialize with slots 1 to 3 cast to String. Any other hash throws
     * InstantReloadException.
     */
    private void initializeFromArgs(Object[] objArr, InstantReloadException instantReloadException) {
        String signature = (String) objArr[0];
        switch (signature.hashCode()) {
            case -1023633234:
                return;
            case 2129259871:
                initialize((String) objArr[1], (String) objArr[2], (String) objArr[3]);
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/TransferRequest"));
        }
    }

    /**
     * Casting to the type variable T lets the caller throw any Throwable without a
     * checked-exception declaration. The RuntimeException return type lets callers write throw
     * rethrow$(...), so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ wrapper calls the inherited implementation directly, bypassing any override, and
     * access$super reaches them through this class's private access.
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
