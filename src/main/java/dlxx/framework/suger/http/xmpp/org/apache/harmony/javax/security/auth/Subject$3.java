/*
 * Fetches the DomainCombiner attached to a given AccessControlContext, packaged as a
 * PrivilegedAction. With a security manager installed, AccessControlContext.getDomainCombiner
 * checks SecurityPermission getDomainCombiner, and doPrivileged confines that check to this code's
 * own domain. The constructor captures the context once into a final field, and run reads it. A
 * non-null static $change reroutes construction and run to a replacement implementation. That
 * replacement uses access$super and the super$ helpers to reach Object's methods.
 */
package dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.AccessControlContext;
import java.security.DomainCombiner;
import java.security.PrivilegedAction;

public final class Subject$3 implements PrivilegedAction<DomainCombiner> {
    public static volatile IncrementalChange $change;
    /**
     * The only instance state. run dereferences it, so an instance built through the redirection
     * branch that leaves it null throws NullPointerException from run.
     */
    public final AccessControlContext val$context;

    // Instant Run redirection constructor, selected by the hash of the target constructor signature
    Subject$3(Object[] args, InstantReloadException e) {
        // There is only one constructor argument here, so the matching case reads args[1] alone.
        String signature = (String) args[0];
        switch (signature.hashCode()) {
            case -1968665286:
                this.val$context = null;
                break;
            case 1653278993:
                this.val$context = (AccessControlContext) args[1];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$3"));
        }
    }

    public Subject$3(AccessControlContext context) {
        IncrementalChange change = $change;
        this.val$context = context;
        AccessControlContext patchedContext;
        if (change != null) {
            // a hot-swapped class may replace the constructor arguments
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = context;
            // The descriptor lists a single AccessControlContext parameter, matching the two-slot
            // array. A replacement may overwrite args[1].
            change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/security/AccessControlContext;)Ljava/lang/Object;", args);
            // The patched value goes only to init$body, because val$context already holds the
            // caller's argument.
            patchedContext = (AccessControlContext) args[1];
        } else {
            patchedContext = context;
        }

        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$3;Ljava/security/AccessControlContext;)V", new Object[]{this, patchedContext});
        }
    }

    @Override
    public DomainCombiner run() {
        IncrementalChange change = $change;
        // Returns whatever combiner the context carries, which is null for a context built without
        // one. The dispatch result is cast to DomainCombiner. Example: for a context made by new
        // AccessControlContext(ctx, c), this returns c.
        return change != null ? (DomainCombiner) change._access$dispatch("run.()Ljava/security/DomainCombiner;", new Object[]{this}) : this.val$context.getDomainCombiner();
    }

    /**
     * One super$ helper runs per known hash. hashCode and equals results are boxed, and void calls
     * give null. Anything thrown, including the default case's InstantReloadException, leaves
     * through rethrow$.
     */
    public static Object access$super(Subject$3 instance, String signature, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$3"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Never completes normally. The declared RuntimeException result exists only so the call
        // can appear after throw.
        throw (T) thrown;
    }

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

    /**
     * Identity hash from Object, since this class does not override hashCode.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Object.equals compares identity, so this is true only when other is this very instance.
     */
    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
