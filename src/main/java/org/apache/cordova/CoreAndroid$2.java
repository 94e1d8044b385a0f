/*
 * Wraps a CoreAndroid so that running it calls clearCache(true) on that object's webView. Both the
 * public constructor and run() check the static $change hook. When Instant Run has installed a
 * patch, they pass the call to it through _access$dispatch with a signature string: run() does
 * this instead of its body, and the constructor does it after storing its field. A constructor
 * taking an Object[] and the static access$super let patched code create instances and call
 * Object's methods, each matched by the hashCode of a signature string.
 */
package org.apache.cordova;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Runnable that clears the web view's cache.
 */
public class CoreAndroid$2 implements Runnable {
  /**
   * Read once into a local at the start of each method that checks it; while it stays null, no
   * dispatch happens and the class acts as a plain Runnable.
   */
  public static volatile IncrementalChange $change;
  /**
   * Assigned in either constructor and never changed after; run() reaches the web view only
   * through it.
   */
  public final CoreAndroid coreAndroid;
    public CoreAndroid$2(CoreAndroid coreAndroid){
        IncrementalChange change = $change;
        this.coreAndroid = coreAndroid;
        // coreAndroid already holds the original argument when the patch runs, so a replacement the
        // patch puts in slot 1 reaches only init$body.
        if(change != null) {Object[] tmp = new Object[2]; tmp[0] = tmp; tmp[1] = coreAndroid; change._access$dispatch("init$args.([Ljava/lang/Object;Lorg/apache/cordova/CoreAndroid;)Ljava/lang/Object;",tmp); coreAndroid = (CoreAndroid) tmp[1]; change._access$dispatch("init$body.(Lorg/apache/cordova/CoreAndroid$2;Lorg/apache/cordova/CoreAndroid;)V",new Object[]{this, coreAndroid});  }
    }

    public
 void run() {
        IncrementalChange change = $change;
        // The patch receives this instance as its only argument, and returning right after keeps
        // the plain body from running as well.
        if(change != null) {change._access$dispatch("run.()V",new Object[]{this});  return; }
        // Runs on whichever thread executes this Runnable and needs coreAndroid and its webView to
        // be non-null at that moment.
        coreAndroid.webView.clearCache(true);
    }
// Constructor used by Instant Run patches
CoreAndroid$2(Object[] args, InstantReloadException exception) throws InstantReloadException {
String methodName = (String)args[0];
// Branches on the hash of the signature string, so a name whose hash matches neither case ends in
// the default throw.
switch(methodName.hashCode()) {
case -1968665286:
// On this path coreAndroid stays null, so run() throws NullPointerException unless a patch handles it.
this.coreAndroid = null;
break;
case 277964324:
// args[1] must be a CoreAndroid or null; any other type raises ClassCastException at this cast.
this.coreAndroid = (CoreAndroid)args[1];
break;
default:
throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "org/apache/cordova/CoreAndroid$2"}));
}

}

    // Lets patched code reach Object's methods, selected by the hash of the method signature
    public static Object access$super(CoreAndroid$2 instance, String methodName, Object... args) {
        // Wrapping the whole switch means every failure, including the InstantReloadException from
        // the default branch, goes through rethrow$.
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // For arguments 1000 and 0, this waits up to 1000 ms plus 0 ns. As with any
                    // wait, the caller must hold this instance's monitor or
                    // IllegalMonitorStateException follows.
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
                    // hashCode and equals return primitives, which are boxed to fit the Object
                    // result.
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
                            methodName, Integer.valueOf(methodName.hashCode()), "org/apache/cordova/CoreAndroid$2"));
            }
            // Reached only by branches that did not throw; void methods leave null here.
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at runtime, so any throwable, checked or not, is
        // thrown as it is; the method never returns normally.
        throw (T) thrown;
    }

    /**
     * A static method cannot write super.x(), so each helper makes that call on its own instance
     * for access$super.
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
        // Throws CloneNotSupportedException, since this class does not implement Cloneable.
        return super.clone();
    }
}
