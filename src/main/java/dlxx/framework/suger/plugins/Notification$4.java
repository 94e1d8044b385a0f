/*
 * Shows an indeterminate, cancelable ProgressDialog on the Cordova activity with the captured
 * title and message, and stores it in the owning Notification's spinnerDialog field. The four
 * final fields hold the values passed at construction, and run reads them when the runnable
 * executes. A new Notification$4$1 built from this runnable is the cancel listener, so cancelling
 * clears that same field. A non-null static $change redirects the constructor and run through
 * _access$dispatch, and access$super exposes Object's methods to the patched code.
 */
package dlxx.framework.suger.plugins;

import android.app.ProgressDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.apache.cordova.CordovaInterface;

public class Notification$4 implements Runnable {

    // Instant Run hook; when set, calls are redirected to the patched code
    public static volatile IncrementalChange $change;
    /**
     * Owner whose spinnerDialog field is set by run and cleared again by the cancel listener.
     */
    public final Notification notification;
    public final CordovaInterface val$cordova;
    public final String val$title;
    public final String val$message;

    /**
     * Fields are assigned before the hook check, so they keep the original arguments even when the
     * hook replaces the locals below.
     */
    public Notification$4(Notification notification, CordovaInterface cordovaInterface, String str, String str2) {
        this.notification = notification;
        this.val$cordova = cordovaInterface;
        this.val$title = str;
        this.val$message = str2;
        if ($change != null) {
            // Slot 0 holds the array itself; slots 1 to 4 carry the four arguments and are read
            // back after dispatch, so values the hook leaves there are what init$body receives.
            Object[] objArr = new Object[5];
            objArr[0] = objArr;
            objArr[1] = notification;
            objArr[2] = cordovaInterface;
            objArr[3] = str;
            objArr[4] = str2;
            $change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Ldlxx/framework/suger/plugins/Notification;Lorg/apache/cordova/CordovaInterface;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/Object;",
                    objArr);
            notification = (Notification) objArr[1];
            cordovaInterface = (CordovaInterface) objArr[2];
            str = (String) objArr[3];
            str2 = (String) objArr[4];
        }
        if ($change != null) {
            $change._access$dispatch(
                    "init$body.(Ldlxx/framework/suger/plugins/Notification$4;Ldlxx/framework/suger/plugins/Notification;Lorg/apache/cordova/CordovaInterface;Ljava/lang/String;Ljava/lang/String;)V",
                    new Object[]{this, notification, cordovaInterface, str, str2});
        }
    }

    @Override
    public void run() {
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[]{this});
            // The return skips the local body, so the dialog is not also shown here when patched
            // code handles run.
            return;
        }
        // The two true flags make the dialog indeterminate and cancelable; passing this runnable
        // to the listener lets cancel reach the same notification. The field is simply reassigned
        // with the new dialog.
        this.notification.spinnerDialog = ProgressDialog.show(this.val$cordova.getActivity(), this.val$title, this.val$message, true, true, new Notification$4$1(this));
    }

    /**
     * Same name-hash dispatch as the listener's: a matching case calls the paired super$ helper,
     * void helpers yield null, and an unknown name throws InstantReloadException naming this
     * class.
     */
    public static Object access$super(Notification$4 instance, String name, Object... args) {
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
                            name, Integer.valueOf(name.hashCode()), "dlxx/framework/suger/plugins/Notification$4"));
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow$ never returns; it rethrows the caught Throwable as is, checked or not.
            throw rethrow$(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape without a throws clause on the caller.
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

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
