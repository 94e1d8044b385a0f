/*
 * Wraps an access-control context and a SubjectDomainCombiner in a PrivilegedAction whose run
 * builds a new AccessControlContext from the two. The public constructor stores both values in
 * final fields, and run reads them later. When the static $change is non-null, the constructor and
 * run hand their work to a replacement implementation through _access$dispatch. That replacement
 * gets back to Object's own methods through access$super and the super$ helpers. Without $change,
 * run is a single constructor call.
 */
package dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.AccessControlContext;
import java.security.PrivilegedAction;

public final class Subject$1 implements PrivilegedAction {
    /**
     * Each diverted method reads this once into a local, so a single call sees one value even if
     * another thread swaps it meanwhile. Null means the code in this class runs as written.
     */
    public static volatile IncrementalChange $change;
    /**
     * Final, and set before any dispatch in the public constructor, so a replacement value from
     * init$args never reaches it. run passes it as the first argument of the AccessControlContext
     * constructor.
     */
    public final AccessControlContext val$context;
    public final SubjectDomainCombiner val$combiner;

    // Instant Run redirection constructor, selected by the hash of the target constructor signature
    Subject$1(Object[] args, InstantReloadException e) {
        // args[0] holds the signature string. The matching case either fills the fields from
        // args[1] and args[2] or leaves them null. Any other hash throws before a field is set.
        String signature = (String) args[0];
        switch (signature.hashCode()) {
            case -1968665286:
                this.val$context = null;
                this.val$combiner = null;
                break;
            case 808763607:
                this.val$context = (AccessControlContext) args[1];
                this.val$combiner = (SubjectDomainCombiner) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$1"));
        }
    }

    public Subject$1(AccessControlContext context, SubjectDomainCombiner combiner) {
        IncrementalChange change = $change;
        this.val$context = context;
        this.val$combiner = combiner;
        // These locals hold what init$body receives: either the caller's own arguments, or
        // whatever init$args left in slots 1 and 2 of the array.
        AccessControlContext patchedContext;
        SubjectDomainCombiner patchedCombiner;
        if (change != null) {
            // a hot-swapped class may replace the constructor arguments
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = context;
            args[2] = combiner;
            // The dispatch may overwrite args[1] and args[2] in place. Its return value is
            // ignored, and only the array is read back.
            change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/security/AccessControlContext;Ldlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/SubjectDomainCombiner;)Ljava/lang/Object;", args);
            patchedContext = (AccessControlContext) args[1];
            patchedCombiner = (SubjectDomainCombiner) args[2];
        } else {
            patchedCombiner = combiner;
            patchedContext = context;
        }

        // This tests the same local as the block above, so both dispatches happen or neither does.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$1;Ljava/security/AccessControlContext;Ldlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/SubjectDomainCombiner;)V", new Object[]{this, patchedContext, patchedCombiner});
        }
    }

    @Override
    public Object run() {
        IncrementalChange change = $change;
        // With a security manager installed, the two-argument AccessControlContext constructor
        // checks SecurityPermission createAccessControlContext. Under
        // AccessController.doPrivileged, that check is made against this code's own protection
        // domain. Every call returns a new context, typed only as Object because the interface is
        // raw.
        return change != null ? change._access$dispatch("run.()Ljava/lang/Object;", new Object[]{this}) : new AccessControlContext(this.val$context, this.val$combiner);
    }

    /**
     * Lets a replacement implementation call the inherited Object methods on an instance, which it
     * cannot do with super from another class. The signature's hash picks one super$ helper. int
     * and boolean results are boxed, and void calls yield null. Numeric arguments are unboxed
     * through Number, so either an Integer or a Long works as a wait timeout.
     */
    public static Object access$super(Subject$1 instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable leaves here unwrapped through rethrow$, including
            // InterruptedException from wait and the InstantReloadException from the default case.
            throw rethrow$(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through as they are.
        // The RuntimeException return type only lets callers write throw rethrow$(...); the method
        // never returns.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * Both wait variants, like notify and notifyAll, need the caller to hold this instance's
     * monitor; otherwise IllegalMonitorStateException is thrown.
     */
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

    /**
     * This class does not implement Cloneable, so Object.clone always throws
     * CloneNotSupportedException here.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
