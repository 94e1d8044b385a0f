/*
 * Runnable whose run method calls drainQueue on the DownloadCallback.AppInstallRunQueue captured
 * at construction. An InterruptedException from draining is caught and printed. Each method first
 * checks the static $change hook and forwards the call to it when the hook is set. access$super
 * and the private super$ helpers let that hook reach the Object methods of an instance.
 */
package dlxx.framework.suger.manager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DownloadCallback$AppInstallRunQueue$1 implements Runnable {
    /**
     * Checked at the start of the constructor and of run; while it is null, the bodies here run.
     */
    public static volatile IncrementalChange $change;
    /**
     * Queue whose drainQueue this runnable calls; final, and set in the constructor.
     */
    public final DownloadCallback.AppInstallRunQueue appInstallRunQueue;

    /**
     * The field is assigned before any dispatch, so it holds the queue even when construction goes
     * to the hook.
     */
    public DownloadCallback$AppInstallRunQueue$1(DownloadCallback.AppInstallRunQueue appInstallRunQueue) {
        IncrementalChange fastChange = $change;
        this.appInstallRunQueue = appInstallRunQueue;
        if (fastChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = appInstallRunQueue;
            fastChange._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/manager/DownloadCallback$AppInstallRunQueue;)Ljava/lang/Object;", args);
            appInstallRunQueue = (DownloadCallback.AppInstallRunQueue) args[1];
        }
        if (fastChange != null) {
            fastChange._access$dispatch("init$body.(Ldlxx/framework/suger/manager/DownloadCallback$AppInstallRunQueue$1;Ldlxx/framework/suger/manager/DownloadCallback$AppInstallRunQueue;)V", new Object[]{this, appInstallRunQueue});
        }
    }

    /**
     * Drains the queue on whichever thread executes this runnable. When the hook is set, the hook
     * replaces the whole body.
     */
    public void run() {
        IncrementalChange fastChange = $change;
        if (fastChange != null) {
            fastChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // An interrupt while draining only prints a stack trace, and run then returns normally.
        // Any unchecked exception from drainQueue passes to the caller of run.
        try {
            this.appInstallRunQueue.drainQueue();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // Lets a reloaded version of this class call the Object methods of this instance.
    public static Object access$super(DownloadCallback$AppInstallRunQueue$1 instance, String signature, Object... args) {
        try {
            Object result;
            // Chooses the Object method by signature hash, and unknown signatures throw
            // InstantReloadException with this class name.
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
                    // int and boolean results are boxed because the method returns Object, and
                    // void calls yield null.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "dlxx/framework/suger/manager/DownloadCallback$AppInstallRunQueue$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Rethrows whatever the call threw, checked exceptions included, without wrapping.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The cast to the erased T has no effect at run time, so the throwable escapes unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's implementation, which the static access$super could not
     * reach through super by itself.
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
