/*
 * Gives an ActivityListener whose six lifecycle callbacks do nothing unless a replacement
 * implementation has been installed in the static $change field, in which case each call is
 * forwarded to it with the receiver and activity packed into an argument array and keyed by a
 * name-plus-descriptor string. Construction goes through initInstance, which lets an installed
 * change supply constructor arguments and then run a replacement body, while initFromArgs picks a
 * path by the hash of a signature string. access$super and the private super$ methods let
 * replacement code call Object's own implementations.
 */
package com.facebook.common.activitylistener;

import android.app.Activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Default implementation for ActivityListener interface, on which no-op implementation
 * is provided for all methods.
 */
public class BaseActivityListener implements ActivityListener {
    /**
     * Each method reads this once into a local, so a swap between the null check and the dispatch
     * cannot make the call see null; volatile makes a newly set value visible to all threads.
     */
    public static volatile IncrementalChange $change;

    public BaseActivityListener() {
        // With no change installed this does nothing, leaving a plain no-op listener.
        initInstance();
    }

    /**
     * The first element of args picks the path in initFromArgs; that method does not read the
     * exception argument.
     */
    BaseActivityListener(Object[] args, InstantReloadException exception) {
        initFromArgs(args, exception);
    }

    public void onStart(Activity activity) {
        // Every callback below follows this pattern: slot 0 holds the receiver, slot 1 the
        // activity, and the early return skips the base no-op body.
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = activity;
            // The dispatch key is the method name, a dot, then its JVM descriptor, here one
            // Activity argument and a void return.
            change._access$dispatch("onStart.(Landroid/app/Activity;)V", args);
            return;
        }
    }

    public void onResume(Activity activity) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = activity;
            change._access$dispatch("onResume.(Landroid/app/Activity;)V", args);
            return;
        }
    }

    public void onPause(Activity activity) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = activity;
            change._access$dispatch("onPause.(Landroid/app/Activity;)V", args);
            return;
        }
    }

    public void onStop(Activity activity) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = activity;
            change._access$dispatch("onStop.(Landroid/app/Activity;)V", args);
            return;
        }
    }

    public void onDestroy(Activity activity) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = activity;
            change._access$dispatch("onDestroy.(Landroid/app/Activity;)V", args);
            return;
        }
    }

    public void onActivityCreate(Activity activity) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = activity;
            change._access$dispatch("onActivityCreate.(Landroid/app/Activity;)V", args);
            return;
        }
    }

    /**
     * Invokes the superclass implementation of a method identified by its name and descriptor,
     * so that hot-swapped code can reach it.
     */
    public static Object access$super(BaseActivityListener listener, String signature, Object... args) {
        try {
            Object result;
            // Matches on the hash of the signature, not the string itself, so two signatures with
            // an equal hash would reach the same case with no string equality check.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed, so each is cast to Number and unboxed to the width
                    // the super method takes; for example, a boxed Integer 500 becomes the long
                    // timeout 500.
                    listener.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    listener.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    listener.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    listener.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = listener.super$getClass();
                    break;
                case 244142972:
                    listener.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = listener.super$hashCode();
                        // Primitive results are boxed so every branch can yield one Object; void
                        // calls yield null.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = listener.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    // An unknown signature fails with a message giving the signature, its hash and
                    // the class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/facebook/common/activitylistener/BaseActivityListener"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions from calls such as wait or clone propagate as they are rather
            // than being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Lets a patched constructor replace the default initialization.
    private void initInstance() {
        // In normal runs this is null, so both blocks below are skipped.
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            // The change returns a new argument array, which goes back through initFromArgs to
            // choose a constructor path.
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            // Runs after the argument step, so a replacement body sees the object as the chosen
            // path left it.
            change._access$dispatch("init$body.(Lcom/facebook/common/activitylistener/BaseActivityListener;)V",
                    new Object[]{this});
        }
    }

    // Selects the constructor to run from the signature given as the first argument.
    private void initFromArgs(Object[] args, InstantReloadException exception) {
        // A non-String first element throws ClassCastException, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        String signature = (String) args[0];
        switch (signature.hashCode()) {
            case -1968665286:
                // This path leaves the object untouched, while the next case runs the normal
                // initialization.
                break;
            case -174757314:
                initInstance();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/facebook/common/activitylistener/BaseActivityListener"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable escapes unchanged; the RuntimeException return
        // type only lets callers write throw so the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Each super$ helper below exists because a static method like access$super cannot use super
     * itself; the private bridge makes the call on its behalf.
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
