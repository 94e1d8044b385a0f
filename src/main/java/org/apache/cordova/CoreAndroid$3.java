/*
 * Holds a CoreAndroid and, when run, calls clearHistory() on that object's webView. The public
 * constructor stores its argument first and then, if the static $change hook is set, calls the
 * patch twice, first with init$args and then with init$body. run() instead hands off entirely to
 * the patch when one exists. The Object[] constructor and access$super give patched code entry
 * points selected by the hashCode of a signature, and unknown signatures throw
 * InstantReloadException.
 */
package org.apache.cordova;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Runnable that clears the web view's history.
 */
public class CoreAndroid$3 implements Runnable {
  /**
   * Volatile, so a patch installed on one thread is seen by calls on another; null means no patch
   * is active for this class.
   */
  public static volatile IncrementalChange $change;
  /**
   * Public and final, so other classes can read it, but only a constructor sets it.
   */
  public final CoreAndroid coreAndroid;
    public CoreAndroid$3(CoreAndroid coreAndroid){
        // Copying the hook into a local means a patch installed mid-call does not change the rest
        // of this constructor.
        IncrementalChange change = $change;
        this.coreAndroid = coreAndroid;
        // coreAndroid is fixed from the original argument before the dispatch, so only init$body sees a
        // value the patch places in slot 1.
        if(change != null) {Object[] tmp = new Object[2]; tmp[0] = tmp; tmp[1] = coreAndroid; change._access$dispatch("init$args.([Ljava/lang/Object;Lorg/apache/cordova/CoreAndroid;)Ljava/lang/Object;",tmp); coreAndroid = (CoreAndroid) tmp[1]; change._access$dispatch("init$body.(Lorg/apache/cordova/CoreAndroid$3;Lorg/apache/cordova/CoreAndroid;)V",new Object[]{this, coreAndroid});  }
    }

    public
 void run() {
        IncrementalChange change = $change;
        // The patch gets only this instance, and whatever it does takes the place of the
        // clearHistory call below.
        if(change != null) {change._access$dispatch("run.()V",new Object[]{this});  return; }
        // Throws NullPointerException if coreAndroid or its webView is null when the runnable
        // executes.
        coreAndroid.webView.clearHistory();
    }
// Constructor used by Instant Run patches
CoreAndroid$3(Object[] args, InstantReloadException exception) throws InstantReloadException {
// args[0] must be a String or this cast throws ClassCastException; a null there fails at hashCode
// with NullPointerException before any branch is chosen.
String methodName = (String)args[0];
// The hash of the signature in args[0] chooses the constructor. Any other signature throws instead
// of leaving coreAndroid unset.
switch(methodName.hashCode()) {
case -1968665286:
// Here coreAndroid is left null, so run() throws NullPointerException unless a patch handles it.
this.coreAndroid = null;
break;
case 607730085:
// Takes the CoreAndroid from args[1] as it is, with no null check.
this.coreAndroid = (CoreAndroid)args[1];
break;
default:
throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "org/apache/cordova/CoreAndroid$3"}));
}

}

    // Lets patched code reach Object's methods, selected by the hash of the method signature
    public static Object access$super(CoreAndroid$3 instance, String methodName, Object... args) {
        // The try spans every branch, so errors from the super$ helpers and from the default case
        // leave the same way, through rethrow$.
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // Both arguments are unboxed through Number, so a Long or an Integer works;
                    // wait(1000, 0) waits up to one second and needs the caller to hold this
                    // instance's lock.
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
                    // The identity-based int is boxed because access$super returns Object.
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
                            methodName, Integer.valueOf(methodName.hashCode()), "org/apache/cordova/CoreAndroid$3"));
            }
            // The single return serves every non-throwing branch, so void cases must set result to
            // null first.
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given throwable unchanged; the unchecked, erased cast lets checked exceptions
        // escape without being declared.
        throw (T) thrown;
    }

    /**
     * Each helper below is private and calls Object's version through super, so access$super can
     * invoke it on the instance it receives.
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

    /**
     * Object.clone requires Cloneable, which this class lacks, so this call throws
     * CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
