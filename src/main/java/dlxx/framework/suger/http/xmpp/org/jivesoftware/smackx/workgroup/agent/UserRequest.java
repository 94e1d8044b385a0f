/*
 * Marks an offer as a plain user request that carries no data of its own: isUserRequest answers
 * true, and isInvitation and isTransfer answer false. One object is built when the class is
 * initialized, and getInstance returns it, although the public constructor can still make others.
 * As in the other offer types, each method first checks the static $change and, when it is set,
 * forwards the call to its _access$dispatch with a signature string and arguments. The (Object[],
 * InstantReloadException) constructor and the access$super dispatcher serve that handler.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * The UserRequest used when an offer request is made.
 *
 */
public class UserRequest extends OfferContent {

    /**
     * While null, every method runs its own body. When set, every method, the static getInstance
     * included, defers to it.
     */
    public static volatile IncrementalChange $change;

    /**
     * Created eagerly during class initialization, so its constructor reads $change as it stands
     * at that moment.
     */
    private static UserRequest instance = new UserRequest();

    public UserRequest() {
        // With no handler, initialize does nothing, since the class has no fields to set.
        initialize();
    }

    @Override
    public boolean isUserRequest() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isUserRequest.()Z", new Object[]{this})).booleanValue();
        }
        // Only isUserRequest returns true in this class.
        return true;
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
        return false;
    }

    /**
     * Returns the shared instance of this class.
     *
     * @return the shared instance of this class.
     */
    public static OfferContent getInstance() {
        IncrementalChange change = $change;
        if (change != null) {
            // The method is static, so there is no this to pass, and the argument array is empty.
            return (OfferContent) change._access$dispatch("getInstance.()Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/OfferContent;", new Object[0]);
        }
        // The same object comes back on every call while $change is null, so callers can compare
        // the result by identity.
        return instance;
    }

    /**
     * Passes the argument array to initializeFromArgs, which either returns at once or runs
     * initialize.
     */
    UserRequest(Object[] os, InstantReloadException e) {
        initializeFromArgs(os, e);
    }

    /**
     * Dispatches calls to the superclass methods by the hash of their signature.
     */
    public static Object access$super(UserRequest request, String s, Object... os) {
        // Maps s.hashCode() onto a super$ wrapper so the handler can call Object's own methods on
        // this instance. Void methods yield null, and primitive results come back boxed.
        try {
            Object o;
            switch (s.hashCode()) {
                case -2128160755:
                    o = request.super$toString();
                    break;
                case -1600833221:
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
                // The exception message names the unmatched string, its hash and this class path.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/UserRequest"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // Checked exceptions from wait, finalize and clone pass through unchanged by way of
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Slot 0 of the array refers to the array itself. There are no arguments to read back, and
     * init$body receives only this.
     */
    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] objArr = new Object[1];
            objArr[0] = objArr;
            initializeFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", objArr), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/UserRequest;)V", new Object[]{this});
        }
    }

    /**
     * Slot 0 must be a String. One known hash returns at once and the other reruns initialize. Any
     * other hash throws InstantReloadException.
     */
    private void initializeFromArgs(Object[] objArr, InstantReloadException instantReloadException) {
        String signature = (String) objArr[0];
        switch (signature.hashCode()) {
            case -1023633234:
                return;
            case 1170465121:
                initialize();
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/UserRequest"));
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ wrapper reaches the inherited implementation directly, so access$super can
     * invoke it even if this class overrides the method.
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
