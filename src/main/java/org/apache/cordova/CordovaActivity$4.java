/*
 * A Runnable that shows a modal alert dialog with the stored message, title and single button
 * text, using the stored activity as the dialog's context. If building or showing the dialog
 * throws, it finishes the outer activity instead. Each entry point first reads the static $change,
 * and when it is set, hands the call to that object's _access$dispatch under a method-signature
 * string instead of running the local body. access$super and the super$ helpers let that dispatch
 * target reach Object's own methods on an instance.
 */
package org.apache.cordova;

import android.app.AlertDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CordovaActivity$4 implements Runnable {
    /**
     * The one switch for every method here: while null, the local bodies run; once set, calls go
     * through it. Each method copies it to a local first, so a single call never sees it change
     * halfway through.
     */
    public static volatile IncrementalChange $change;
    /**
     * The activity that run finishes when the dialog cannot be built or shown.
     */
    public CordovaActivity activity;
    /**
     * Used as the Context for the AlertDialog.Builder.
     */
    public CordovaActivity val$me;
    public String val$message;
    public String val$title;
    public String val$button;
    public boolean val$exit;

    /**
     * Hands all six values to initArgs, which stores them and then, if $change is set, also runs
     * the dispatched construction steps.
     */
    public CordovaActivity$4(CordovaActivity outer, CordovaActivity me, String message, String title, String button, boolean exit) {
        initArgs(outer, me, message, title, button, exit);
    }

    /**
     * Entry used by the dispatch path: args[0] must be a signature String, and initFromDispatch
     * picks the matching construction from it.
     */
    CordovaActivity$4(Object[] args, InstantReloadException e) {
        initFromDispatch(args, e);
    }

    private void initArgs(CordovaActivity outer, CordovaActivity me, String message, String title, String button, boolean exit) {
        // The fields are assigned before the $change check, so they already hold the caller's
        // values even when dispatch follows.
        IncrementalChange localIncrementalChange = $change;
        this.activity = outer;
        this.val$me = me;
        this.val$message = message;
        this.val$title = title;
        this.val$button = button;
        this.val$exit = exit;
        if (localIncrementalChange != null) {
            // Slot 0 holds the array itself, slots 1 to 6 hold the arguments, and exit is boxed.
            // The locals are read back from slots 1 to 6 after the init$args call, so any value
            // the dispatch target wrote there is what init$body receives.
            Object[] args = new Object[7];
            args[0] = args;
            args[1] = outer;
            args[2] = me;
            args[3] = message;
            args[4] = title;
            args[5] = button;
            args[6] = new Boolean(exit);
            Object[] localObject = (Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lorg/apache/cordova/CordovaActivity;Lorg/apache/cordova/CordovaActivity;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)Ljava/lang/Object;", args);
            outer = (CordovaActivity) args[1];
            me = (CordovaActivity) args[2];
            message = (String) args[3];
            title = (String) args[4];
            button = (String) args[5];
            exit = (Boolean) args[6];
            initFromDispatch(localObject, null);
        }
        // The body step runs second and gets this instance plus the arguments as they stand after
        // init$args.
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lorg/apache/cordova/CordovaActivity$4;Lorg/apache/cordova/CordovaActivity;Lorg/apache/cordova/CordovaActivity;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V", new Object[] {this, outer, me, message, title, button, new Boolean(exit)});
        }
    }

    // Selects the constructor to run by the hash of its signature.
    private void initFromDispatch(Object[] args, InstantReloadException e) {
        String signature = (String) args[0];
        switch (signature.hashCode()) {
            // A matching hash that does nothing. The other known hash re-enters initArgs, unboxing
            // slot 6. Any other signature throws InstantReloadException naming the signature, its
            // hash and this class.
            case -1968665286:
                break;
            case -969144541:
                initArgs((CordovaActivity) args[1], (CordovaActivity) args[2], (String) args[3], (String) args[4], (String) args[5], ((Boolean) args[6]).booleanValue());
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "org/apache/cordova/CordovaActivity$4"));
        }
    }

    public void run() {
        IncrementalChange localIncrementalChange = $change;
        // With $change set, run returns right after dispatch, so no dialog is built here.
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        try {
            AlertDialog.Builder dlg = new AlertDialog.Builder(this.val$me);
            dlg.setMessage(this.val$message);
            dlg.setTitle(this.val$title);
            // Back presses and outside taps do not dismiss the dialog, so the button set next is
            // the way to close it.
            dlg.setCancelable(false);
            // The listener gets this runnable, so it can reach the stored fields.
            dlg.setPositiveButton(this.val$button, new CordovaActivity$4$1(this));
            dlg.create();
            dlg.show();
        } catch (Exception e) {
            // Any Exception from building or showing the dialog ends the activity rather than
            // propagating out of run.
            this.activity.finish();
        }
    }

    public static Object access$super(CordovaActivity$4 target, String name, Object... params) {
        try {
            Object result;
            // Picks an Object method by the hash of its name. Numeric arguments are read through
            // Number, so any boxed numeric type works. Void methods yield null, and int and
            // boolean results are boxed. An unknown name throws InstantReloadException.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    target.super$wait(((Number) params[0]).longValue(), ((Number) params[1]).intValue());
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
                    target.super$wait(((Number) params[0]).longValue());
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
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(params[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "org/apache/cordova/CordovaActivity$4"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any Throwable, including checked ones such as InterruptedException from wait or
            // CloneNotSupportedException from clone, leaves unchanged and undeclared.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T erases to Throwable, so a checked exception is thrown without a throws clause.
     * It never returns; the RuntimeException return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's implementation through super, skipping any override, for
     * use by access$super.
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
