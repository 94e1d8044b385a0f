/*
 * Answers a confirm dialog's button: onClick closes the dialog and sends an OK plugin result of 1
 * through the owning ConfirmRunnable's callback context. The static $change hook is checked first
 * in the constructor and in onClick; when it is set, the call is forwarded with boxed arguments
 * and the local body is skipped. The access$super switch and the private super$ wrappers expose
 * Object methods to that hook by name, and rethrow$ rethrows failures unchanged.
 */
package org.apache.cordova.dialogs;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.apache.cordova.PluginResult;

/**
 * Attached as a dialog button listener by its ConfirmRunnable owner. The local body never reads
 * which, so the result is fixed at 1.
 */
public class ConfirmOkListener implements DialogInterface.OnClickListener {
    /**
     * Only its callbackContext is used. It must be non-null when onClick runs locally.
     */
    public final ConfirmRunnable owner;

    /**
     * A non-null value diverts the constructor and onClick to the hook. Volatile, so an update is
     * seen by the next call on any thread.
     */
    public static volatile IncrementalChange $change;

    /**
     * owner is assigned before the hook check. On the hook path, init$args may replace args[1],
     * and that value is passed to init$body.
     */
    public ConfirmOkListener(ConfirmRunnable new_owner) {
        IncrementalChange change = $change;
        owner = new_owner;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = new_owner;
            change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Lorg/apache/cordova/dialogs/Notification$3;)Ljava/lang/Object;",
                    args);
            new_owner = (ConfirmRunnable) args[1];
            change._access$dispatch(
                    "init$body.(Lorg/apache/cordova/dialogs/Notification$3$1;Lorg/apache/cordova/dialogs/Notification$3;)V",
                    new Object[]{this, new_owner});
        }
    }

    public void onClick(DialogInterface dialog, int which) {
        // Reading the field once keeps the null test and the forwarded call on the same hook.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch(
                    "onClick.(Landroid/content/DialogInterface;I)V",
                    new Object[]{this, dialog, new Integer(which)});
        } else {
            dialog.dismiss();
            // The fixed 1 is the value the caller receives for this button. The alert listeners
            // send 0 instead.
            owner.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, 1));
        }
    }

    /**
     * Constructor used when upgrading with InstantRun.
     */
    ConfirmOkListener(Object[] args, InstantReloadException reloadException) throws InstantReloadException {
        // The hash code of the name in args[0] picks the case: one leaves owner null, the other
        // casts args[1]. Any other name throws InstantReloadException, with the name, its hash and
        // the class path.
        String name = (String) args[0];
        switch (name.hashCode()) {
            case -1968665286:
                owner = null;
                break;
            case -106264673:
                owner = (ConfirmRunnable) args[1];
                break;
            default:
                throw new InstantReloadException(
                        String.format("String switch could not find '%s' with hashcode %s in %s",
                                new Object[]{name, Integer.valueOf(name.hashCode()), "org/apache/cordova/dialogs/Notification$3$1"}));
        }
    }

    /**
     * Invokes the Object method whose name hash matches on instance. Timeouts are narrowed from
     * any Number, primitive results are boxed into Integer or Boolean, and void calls return null.
     * Unknown names throw InstantReloadException.
     */
    public static Object access$super(ConfirmOkListener instance, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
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
                    throw new InstantReloadException(
                            String.format("String switch could not find '%s' with hashcode %s in %s",
                                    new Object[]{name, Integer.valueOf(name.hashCode()), "org/apache/cordova/dialogs/Notification$3$1"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked and unchecked throwables alike leave unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casting to the type parameter lets a checked exception be thrown without a throws clause.
     * The method never returns a value.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method calls Object's implementation on this instance so that access$super can
     * run it by name.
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
