/*
 * Clears the progressDialog field of the Notification captured by a ProgressDialogRunnable when
 * its dialog is cancelled. Every method checks the shared static $change first. When it is set,
 * construction and onCancel are handed to _access$dispatch with a signature string and an argument
 * array, and the local bodies are skipped. access$super and the private super$ helpers let that
 * patched code call Object's own methods on an instance.
 */
package dlxx.framework.suger.plugins;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Cancel listener for a dialog created through Notification$6 (ProgressDialogRunnable). It only
 * drops the progressDialog reference held by the parent's captured notification.
 */
public class Notification$6$1 implements DialogInterface.OnCancelListener {

    // Instant Run hook; when set, calls are redirected to the patched code
    public static volatile IncrementalChange $change;
    /**
     * The runnable that built this listener. Its notification owns the progressDialog field
     * cleared on cancel.
     */
    public final ProgressDialogRunnable parent;

    /**
     * The parent field is assigned before the hook check, so it keeps the original argument even
     * if the hook replaces the local below.
     */
    public Notification$6$1(ProgressDialogRunnable parent) {
        this.parent = parent;
        if ($change != null) {
            // Slot 0 holds the array itself and slot 1 the parent, which is read back after
            // dispatch and handed to init$body.
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = parent;
            $change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Ldlxx/framework/suger/plugins/Notification$6;)Ljava/lang/Object;", objArr);
            parent = (ProgressDialogRunnable) objArr[1];
        }
        if ($change != null) {
            $change._access$dispatch(
                    "init$body.(Ldlxx/framework/suger/plugins/Notification$6$1;Ldlxx/framework/suger/plugins/Notification$6;)V",
                    new Object[]{this, parent});
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if ($change != null) {
            $change._access$dispatch("onCancel.(Landroid/content/DialogInterface;)V", new Object[]{this, dialog});
        } else {
            // Only progressDialog is nulled; the dialog object itself is not touched here.
            this.parent.notification.progressDialog = null;
        }
    }

    /**
     * A name whose hash matches a case runs the paired super$ helper, with wait arguments unboxed
     * through Number and null returned for void helpers; any other name throws
     * InstantReloadException naming this class.
     */
    public static Object access$super(Notification$6$1 instance, String name, Object... args) {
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
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "dlxx/framework/suger/plugins/Notification$6$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // The catch also covers InstantReloadException and checked exceptions from wait or
            // finalize; all leave unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown without a throws clause; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * The class does not implement Cloneable, so this call throws CloneNotSupportedException from
     * Object.clone.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
