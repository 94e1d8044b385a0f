/*
 * Builds, configures and shows a cancelable progress dialog when run, storing the dialog on the
 * captured Notification. Each constructor and the run method first check the static $change hook.
 * When it is set, that work is handed to the hook as a signature string plus an argument array
 * instead of running locally. access$super and the super$ helpers let the hook call an instance's
 * Object methods by name, and rethrow$ lets any Throwable pass out unchecked.
 */
package org.apache.cordova.dialogs;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.apache.cordova.CordovaInterface;

/**
 * Shows a cancelable horizontal progress dialog on the UI thread.
 */
public class Notification$6 implements Runnable {
    /**
     * Shared by every instance and read at each call, so replacing it changes how later
     * constructions and runs behave; volatile so a value set on another thread is seen.
     */
    public static volatile IncrementalChange $change;
    /**
     * The five captured values below are set once in the constructor and read only by run.
     */
    public final Notification plugin;
    public final Notification val$notification;
    public final CordovaInterface val$cordova;
    public final String val$title;
    public final String val$message;

    /**
     * Public entry point; always passes dispatch as true, so the hook is consulted.
     */
    public Notification$6(Notification plugin, Notification notification, CordovaInterface cordova, String title, String message) {
        this(plugin, notification, cordova, title, message, true);
    }

    // "dispatch" is false when only the Object constructor was requested; then no Instant Run hooks are called.
    private Notification$6(Notification plugin, Notification notification, CordovaInterface cordova, String title,
            String message, boolean dispatch) {
        IncrementalChange change = dispatch ? $change : null;
        this.plugin = plugin;
        val$notification = notification;
        val$cordova = cordova;
        val$title = title;
        val$message = message;
        if (change != null) {
            Object[] args = new Object[6];
            args[0] = args;
            args[1] = plugin;
            args[2] = notification;
            args[3] = cordova;
            args[4] = title;
            args[5] = message;
            // The hook receives the argument array and may overwrite its slots, which the next
            // lines read back.
            change._access$dispatch("init$args.([Ljava/lang/Object;Lorg/apache/cordova/dialogs/Notification;Lorg/apache/cordova/dialogs/Notification;Lorg/apache/cordova/CordovaInterface;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/Object;",
                    args);
            // The fields were already assigned above, so these reassigned locals reach only the
            // init$body call, not the fields.
            plugin = (Notification) args[1];
            notification = (Notification) args[2];
            cordova = (CordovaInterface) args[3];
            title = (String) args[4];
            message = (String) args[5];
            change._access$dispatch("init$body.(Lorg/apache/cordova/dialogs/Notification$6;Lorg/apache/cordova/dialogs/Notification;Lorg/apache/cordova/dialogs/Notification;Lorg/apache/cordova/CordovaInterface;Ljava/lang/String;Ljava/lang/String;)V",
                    new Object[]{this, plugin, notification, cordova, title, message});
        }
    }

    @Override
    public void run() {
        // Read once into a local so a concurrent change to $change cannot split one call between
        // the two branches.
        IncrementalChange change = $change;
        if (change != null) {
            // When the hook is set, none of the dialog code below runs.
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            // The dialog is stored on val$notification, not on plugin.
            val$notification.progressDialog = Notification.createProgressDialog(plugin, val$cordova);
            val$notification.progressDialog.setProgressStyle(1);
            val$notification.progressDialog.setTitle(val$title);
            val$notification.progressDialog.setMessage(val$message);
            val$notification.progressDialog.setCancelable(true);
            // Max 100 with progress 0 starts the bar empty on a 0-to-100 scale.
            val$notification.progressDialog.setMax(100);
            val$notification.progressDialog.setProgress(0);
            // The listener receives this runnable, so it can reach the captured Notification and
            // plugin.
            val$notification.progressDialog.setOnCancelListener(new Notification$6$1(this));
            // Shown last so the dialog is fully configured, including its cancel listener, before
            // the user can see or cancel it.
            val$notification.progressDialog.show();
        }
    }

    /**
     * args[0] names which constructor to emulate, and the remaining slots hold its arguments.
     */
    Notification$6(Object[] args, InstantReloadException marker) {
        this(constructorValues(args));
    }

    private Notification$6(Object[] values) {
        // For the Object-constructor case values holds six nulls, so values[0] is null and
        // dispatch is false; otherwise values[0] is the non-null signature string and dispatch is
        // true.
        this((Notification) values[1], (Notification) values[2], (CordovaInterface) values[3], (String) values[4],
                (String) values[5], values[0] != null);
    }

    // Selects the constructor named in args[0]; the Object constructor leaves every field unset.
    private static Object[] constructorValues(Object[] args) {
        String signature = (String) args[0];
        // The case values are compared against the signature's hashCode; any other signature
        // raises InstantReloadException.
        switch (signature.hashCode()) {
            case -1968665286:
                return new Object[6];
            case -586329538:
                return args;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "org/apache/cordova/dialogs/Notification$6"));
        }
    }

    public static Object access$super(Notification$6 target, String method, Object... args) {
        try {
            Object result;
            // Selects an Object method by the hashCode of its name; an unknown name throws
            // InstantReloadException, which the catch below passes on unchanged.
            switch (method.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed, so any Number works; they are narrowed to the long
                    // and int that wait needs.
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()), "org/apache/cordova/dialogs/Notification$6"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw keyword only satisfies the compiler that
            // this path ends.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions such as
     * InterruptedException from wait or Throwable from finalize escape without a throws clause;
     * the cast is unchecked and performs no runtime check.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own implementation through super, so access$super can
     * reach it by name.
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
