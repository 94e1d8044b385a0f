/*
 * Typed twin of the raw action beside it: run combines the stored access-control context with the
 * stored SubjectDomainCombiner into a fresh AccessControlContext. The result is declared as that
 * type, so callers need no cast. Construction captures both values in final fields. When the
 * static $change is set, construction and run are handed to a replacement implementation via
 * _access$dispatch. access$super and its super$ helpers give that replacement a way back to
 * Object's own methods.
 */
package dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.AccessControlContext;
import java.security.PrivilegedAction;

public final class Subject$2 implements PrivilegedAction<AccessControlContext> {
    /**
     * Null unless a replacement class is installed. Because the field is volatile, a new value is
     * visible to the next call on any thread.
     */
    public static volatile IncrementalChange $change;
    public final AccessControlContext val$context;
    /**
     * Second argument to the AccessControlContext constructor in run. Being final, it keeps the
     * value passed to the public constructor.
     */
    public final SubjectDomainCombiner val$combiner;

    // Instant Run redirection constructor, selected by the hash of the target constructor signature
    Subject$2(Object[] args, InstantReloadException e) {
        // The chosen case either fills both fields from args[1] and args[2] or leaves both null.
        // An unmatched hash throws InstantReloadException naming the signature, its hash and this
        // class.
        String signature = (String) args[0];
        switch (signature.hashCode()) {
            case -2147440266:
                this.val$context = (AccessControlContext) args[1];
                this.val$combiner = (SubjectDomainCombiner) args[2];
                break;
            case -1968665286:
                this.val$context = null;
                this.val$combiner = null;
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$2"));
        }
    }

    public Subject$2(AccessControlContext context, SubjectDomainCombiner combiner) {
        IncrementalChange change = $change;
        this.val$context = context;
        this.val$combiner = combiner;
        AccessControlContext patchedContext;
        SubjectDomainCombiner patchedCombiner;
        if (change != null) {
            // a hot-swapped class may replace the constructor arguments
            Object[] args = new Object[3];
            args[0] = args;
            // Slots 1 and 2 follow the order of the parameter types in the descriptor below:
            // context, then combiner.
            args[1] = context;
            args[2] = combiner;
            change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/security/AccessControlContext;Ldlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/SubjectDomainCombiner;)Ljava/lang/Object;", args);
            // These are read back after the dispatch, which may have replaced them. The copies go
            // only to init$body, since the fields were already set above.
            patchedContext = (AccessControlContext) args[1];
            patchedCombiner = (SubjectDomainCombiner) args[2];
        } else {
            patchedCombiner = combiner;
            patchedContext = context;
        }

        // The same local decides this step, so init$body runs exactly when init$args ran.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$2;Ljava/security/AccessControlContext;Ldlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/SubjectDomainCombiner;)V", new Object[]{this, patchedContext, patchedCombiner});
        }
    }

    @Override
    public AccessControlContext run() {
        IncrementalChange change = $change;
        // The dispatched result is cast to AccessControlContext, so a replacement that returns
        // another type fails here with ClassCastException. Example: with $change null, a context A
        // and a combiner C, each call yields a distinct new AccessControlContext(A, C). With a
        // security manager installed, that constructor's createAccessControlContext check applies.
        return change != null ? (AccessControlContext) change._access$dispatch("run.()Ljava/security/AccessControlContext;", new Object[]{this}) : new AccessControlContext(this.val$context, this.val$combiner);
    }

    /**
     * Each known hash runs one super$ helper. boolean and int results come back boxed, and void
     * helpers give null. An unknown signature throws InstantReloadException, which the catch below
     * passes on unchanged.
     */
    public static Object access$super(Subject$2 instance, String signature, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$2"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T erases to Throwable, so the cast never fails. The original exception object, checked
        // or not, reaches the caller with its stack trace intact.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    /**
     * The superclass here is Object, so this reaches Object.finalize, which does nothing.
     */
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
        // Always Subject$2.class, since the class is final.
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
     * The class does not implement Cloneable, so this throws CloneNotSupportedException whenever
     * reached. access$super passes that exception on through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
