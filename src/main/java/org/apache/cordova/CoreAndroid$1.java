/*
 * Wraps a CoreAndroid so that running it posts the message "spinner" with data "stop" through the
 * plugin manager of that object's webView. The constructor and run() first read the static $change
 * hook. While the hook is null, the plain body runs; once Instant Run sets it, they hand their
 * work to it under a signature string. The second constructor and access$super serve patched code,
 * choosing a branch by the hashCode of a signature and throwing InstantReloadException on any
 * other.
 */
package org.apache.cordova;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Runnable that tells the plugins to stop the spinner.
 */
public class CoreAndroid$1 implements Runnable {
  /**
   * Instant Run sets this when a patch for the class loads. Because it is volatile, a write on one
   * thread is seen by later reads on others, and each method copies it into a local once so a
   * single call acts on one value throughout.
   */
  public static volatile IncrementalChange $change;
  /**
   * The CoreAndroid that run() reaches the web view through; being final, it is assigned once by
   * whichever constructor runs.
   */
  public final CoreAndroid coreAndroid;
    public CoreAndroid$1(CoreAndroid coreAndroid){
        IncrementalChange change = $change;
        this.coreAndroid = coreAndroid;
        // coreAndroid is set from the original argument before the patch runs, so a value the patch
        // writes back into slot 1 reaches only init$body.
        if(change != null) {Object[] tmp = new Object[2]; tmp[0] = tmp; tmp[1] = coreAndroid; change._access$dispatch("init$args.([Ljava/lang/Object;Lorg/apache/cordova/CoreAndroid;)Ljava/lang/Object;",tmp); coreAndroid = (CoreAndroid) tmp[1]; change._access$dispatch("init$body.(Lorg/apache/cordova/CoreAndroid$1;Lorg/apache/cordova/CoreAndroid;)V",new Object[]{this, coreAndroid});  }
    }

    public
 void run() {
        IncrementalChange change = $change;
        // With a patch installed, the work is handed off and the method returns, so the plain body
        // does not also run.
        if(change != null) {change._access$dispatch("run.()V",new Object[]{this});  return; }
        // The chain dereferences coreAndroid, its webView and the plugin manager in turn, so each
        // must be non-null when the runnable executes.
        coreAndroid.webView.getPluginManager().postMessage("spinner", "stop");
    }
// Constructor used by Instant Run patches
CoreAndroid$1(Object[] args, InstantReloadException exception) throws InstantReloadException {
// args[0] is the signature string, and args[1], read on one branch, carries the CoreAndroid.
String methodName = (String)args[0];
// The hash of the signature string in args[0] picks the constructor. An unknown signature throws
// rather than leaving coreAndroid unset.
switch(methodName.hashCode()) {
case -1968665286:
// This path leaves coreAndroid null, so run() throws NullPointerException unless a patch handles it.
this.coreAndroid = null;
break;
case -51801437:
this.coreAndroid = (CoreAndroid)args[1];
break;
default:
throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "org/apache/cordova/CoreAndroid$1"}));
}

}

    // Lets patched code reach Object's methods, selected by the hash of the method signature
    public static Object access$super(CoreAndroid$1 instance, String methodName, Object... args) {
        // Any throwable from a branch, checked or not, passes through rethrow$ unchanged, so the
        // caller sees the original exception and not a wrapper.
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed, so they are read through Number, which accepts any
                    // numeric wrapper; an Integer 500 in args[0] becomes the long 500.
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
                    // The return type is Object, so primitive results are boxed, while branches
                    // for void methods give null.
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
                            methodName, Integer.valueOf(methodName.hashCode()), "org/apache/cordova/CoreAndroid$1"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged without a
        // throws clause for its real type. The RuntimeException return type lets callers write
        // throw rethrow$(x), though the method never returns.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own implementation on this instance, giving the static
     * access$super a way to reach it.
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
     * This class implements only Runnable, not Cloneable, so Object.clone throws
     * CloneNotSupportedException here.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
