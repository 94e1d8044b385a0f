/*
 * Shows a toast with the captured message on the Cordova activity, creating the owning
 * Notification's ToastUtil on first use through the static getToastUtil and setToastUtil
 * accessors. The fields capture the owner, Cordova interface, duration and message when the
 * runnable is built, and run reads them when it executes. A non-null static $change sends the
 * constructor and run through _access$dispatch instead. access$super lets patched code reach
 * Object's methods on an instance.
 */
package dlxx.framework.suger.plugins;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.util.ToastUtil;

import org.apache.cordova.CordovaInterface;

public class Notification$5 implements Runnable {

    // Instant Run hook; when set, calls are redirected to the patched code
    public static volatile IncrementalChange $change;
    public final Notification notification;
    public final CordovaInterface val$cordova;
    /**
     * Only compared with zero in run; any nonzero value, negative included, picks the same branch.
     */
    public final int val$duration;
    public final String val$message;

    /**
     * Fields are set first, so they keep the original arguments even if the hook replaces the
     * locals passed on to init$body.
     */
    public Notification$5(Notification notification, CordovaInterface cordovaInterface, int i, String str) {
        this.notification = notification;
        this.val$cordova = cordovaInterface;
        this.val$duration = i;
        this.val$message = str;
        if ($change != null) {
            Object[] objArr = new Object[5];
            objArr[0] = objArr;
            objArr[1] = notification;
            objArr[2] = cordovaInterface;
            // The int is boxed for the Object array and unboxed through Number after dispatch, so
            // any Number the hook leaves in slot 3 becomes the new i.
            objArr[3] = new Integer(i);
            objArr[4] = str;
            $change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Ldlxx/framework/suger/plugins/Notification;Lorg/apache/cordova/CordovaInterface;ILjava/lang/String;)Ljava/lang/Object;",
                    objArr);
            notification = (Notification) objArr[1];
            cordovaInterface = (CordovaInterface) objArr[2];
            i = ((Number) objArr[3]).intValue();
            str = (String) objArr[4];
        }
        if ($change != null) {
            $change._access$dispatch(
                    "init$body.(Ldlxx/framework/suger/plugins/Notification$5;Ldlxx/framework/suger/plugins/Notification;Lorg/apache/cordova/CordovaInterface;ILjava/lang/String;)V",
                    new Object[]{this, notification, cordovaInterface, new Integer(i), str});
        }
    }

    @Override
    public void run() {
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[]{this});
            // The return skips the local body, so no second toast is shown when patched code
            // handles run.
            return;
        }
        // When getToastUtil yields null, a new ToastUtil bound to the Cordova activity is handed to
        // setToastUtil. Later runs reuse whatever getToastUtil returns, so the first activity seen
        // stays bound.
        if (Notification.getToastUtil(this.notification) == null) {
            Notification.setToastUtil(this.notification, new ToastUtil(this.val$cordova.getActivity()));
        }
        // Worked cases: duration 0 shows the message with mode 0; duration 2000 or -1 shows it
        // with mode 1.
        if (this.val$duration == 0) {
            Notification.getToastUtil(this.notification).showToastMessage(this.val$message, 0);
        } else {
            Notification.getToastUtil(this.notification).showToastMessage(this.val$message, 1);
        }
    }

    /**
     * Hash-based dispatch to the super$ helpers: a matching case unboxes args through Number where
     * needed and returns the helper's result, or null for void helpers; an unknown name throws
     * InstantReloadException naming this class.
     */
    public static Object access$super(Notification$5 instance, String name, Object... args) {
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
                            name, Integer.valueOf(name.hashCode()), "dlxx/framework/suger/plugins/Notification$5"));
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow$ never returns, so the caught Throwable reaches the caller unchanged; throw
            // only satisfies the compiler.
            throw rethrow$(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception pass undeclared; no RuntimeException is
     * ever returned.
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
