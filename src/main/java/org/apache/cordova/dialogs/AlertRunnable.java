/*
 * Builds and shows a cancelable alert dialog from the stored message, title and single button
 * label. AlertOkListener is wired to the button and AlertCancelListener to cancellation, and both
 * answer through callbackContext. run gets its builder from Notification.getDialogBuilder and
 * displays through Notification.showDialog, passing the owner. The listeners read callbackContext
 * back from this instance, so every field is fixed at construction. Each method first checks the
 * static $change hook and forwards the call when it is set. access$super and the super$ wrappers
 * give that hook name-based access to Object methods.
 */
package org.apache.cordova.dialogs;

import android.app.AlertDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;

/**
 * A one-shot task holding everything needed to show one alert. Each run call builds a fresh dialog
 * with new listener instances.
 */
public class AlertRunnable implements Runnable {
    /**
     * Passed to Notification's static getDialogBuilder and showDialog helpers rather than used
     * directly.
     */
    public final Notification owner;
    /**
     * Combined with owner to obtain the dialog builder.
     */
    public final CordovaInterface cordova;
    public final String message;
    public final String title;
    public final String buttonLabel;
    /**
     * Shared with both listeners, which send the dialog's result through it.
     */
    public final CallbackContext callbackContext;

    /**
     * When non-null, the constructor and run forward to it instead of running locally. Volatile,
     * so the change is seen across threads.
     */
    public static volatile IncrementalChange $change;

    /**
     * All six fields are set first. With a hook, they are packed into args[1] to args[6] in
     * parameter order, passed through init$args, unpacked back into the locals in that same order,
     * and handed to init$body.
     */
    public AlertRunnable(Notification new_owner, CordovaInterface new_cordova,
                  String new_message, String new_title, String new_buttonLabel,
                  CallbackContext new_callbackContext) {
        IncrementalChange change = $change;
        owner = new_owner;
        cordova = new_cordova;
        message = new_message;
        title = new_title;
        buttonLabel = new_buttonLabel;
        callbackContext = new_callbackContext;
        if (change != null) {
            Object[] args = new Object[7];
            args[0] = args;
            args[1] = new_owner;
            args[2] = new_cordova;
            args[3] = new_message;
            args[4] = new_title;
            args[5] = new_buttonLabel;
            args[6] = new_callbackContext;
            change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Lorg/apache/cordova/dialogs/Notification;Lorg/apache/cordova/CordovaInterface;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lorg/apache/cordova/CallbackContext;)Ljava/lang/Object;",
                    args);
            new_owner = (Notification) args[1];
            new_cordova = (CordovaInterface) args[2];
            new_message = (String) args[3];
            new_title = (String) args[4];
            new_buttonLabel = (String) args[5];
            new_callbackContext = (CallbackContext) args[6];
            change._access$dispatch(
                    "init$body.(Lorg/apache/cordova/dialogs/Notification$2;Lorg/apache/cordova/dialogs/Notification;Lorg/apache/cordova/CordovaInterface;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lorg/apache/cordova/CallbackContext;)V",
                    new Object[]{this, new_owner, new_cordova, new_message, new_title, new_buttonLabel, new_callbackContext});
        }
    }

    public void run() {
        // The volatile field is read once, so the test and the dispatch agree on one hook.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch(
                    "run.()V",
                    new Object[]{this});
        } else {
            // The builder comes from Notification using the owner and cordova instead of being
            // created here.
            AlertDialog.Builder dlg = Notification.getDialogBuilder(owner, cordova);
            dlg.setMessage(message);
            dlg.setTitle(title);
            // Cancelable, so dismissing without the button (for example with the back key) fires
            // AlertCancelListener. With false, that path would not occur, and only the button
            // could answer the callback.
            dlg.setCancelable(true);
            // Only a positive button is added, so the dialog offers one choice, labelled with
            // buttonLabel.
            dlg.setPositiveButton(buttonLabel,
                    new AlertOkListener(this));
            dlg.setOnCancelListener(new AlertCancelListener(this));

            // Listeners must be attached before this call; anything set on the builder afterwards
            // would not affect the dialog shown here.
            Notification.showDialog(owner, dlg);
        }
    }

    /**
     * Constructor used when upgrading with InstantRun.
     */
    AlertRunnable(Object[] args, InstantReloadException reloadException) throws InstantReloadException {
        // The hash code of the name in args[0] chooses between two cases. One sets all six fields
        // to null. The other casts args[1] through args[6] in the main constructor's parameter
        // order. Any other name throws InstantReloadException.
        String name = (String) args[0];
        switch (name.hashCode()) {
            case -1968665286:
                owner = null;
                cordova = null;
                message = null;
                title = null;
                buttonLabel = null;
                callbackContext = null;
                break;
            case 185835115:
                owner = (Notification) args[1];
                cordova = (CordovaInterface) args[2];
                message = (String) args[3];
                title = (String) args[4];
                buttonLabel = (String) args[5];
                callbackContext = (CallbackContext) args[6];
                break;
            default:
                throw new InstantReloadException(
                        String.format("String switch could not find '%s' with hashcode %s in %s",
                                new Object[]{name, Integer.valueOf(name.hashCode()), "org/apache/cordova/dialogs/Notification$2"}));
        }
    }

    /**
     * Dispatches by the hash code of name to the matching Object method on instance. Numeric
     * arguments are unboxed through Number, primitive results are boxed, and void calls return
     * null. Unknown names throw InstantReloadException.
     */
    public static Object access$super(AlertRunnable instance, String name, Object... args) {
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
                                    new Object[]{name, Integer.valueOf(name.hashCode()), "org/apache/cordova/dialogs/Notification$2"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Every Throwable, checked or not, is rethrown unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast lets a checked exception leave a method that does not declare it. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These wrappers run the Object implementations on this instance so that access$super can
     * invoke them by name.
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
