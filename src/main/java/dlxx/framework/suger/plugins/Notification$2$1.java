/*
 * Closes a dialog when a button is clicked and answers the pending Cordova call with an OK result
 * carrying the integer 1, reaching the callback through its Notification$2 owner. A sibling click
 * listener, Notification$2$2, sends 2 instead, so the number the caller receives shows which of
 * the two listeners ran. Every method first checks the static $change hook, and when it is set the
 * call is handed over and the local body is skipped. access$super and the private super$ helpers
 * let that hook invoke this instance's Object methods.
 */
package dlxx.framework.suger.plugins;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.apache.cordova.PluginResult;

public class Notification$2$1
  implements DialogInterface.OnClickListener
{

  public Notification$2$1(Notification$2 outer) {
    // Read once so both checks below agree even if the volatile field changes.
    IncrementalChange change = $change;
    // The field is assigned before any dispatch, so outer is set whether or not a hook is present.
    this.outer = outer;
    if (change != null) {
      // the first slot holds the argument array itself
      Object[] contextThis = new Object[2];
      contextThis[0] = contextThis;
      contextThis[1] = outer;
      // The hook may rewrite the array; slot 1 is then read back into the local.
      change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/plugins/Notification$2;)Ljava/lang/Object;", contextThis);
      outer = (Notification$2)contextThis[1];
    }

    if (change != null) {
      // init$body receives this instance and the outer value read back from slot 1.
      change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/Notification$2$1;Ldlxx/framework/suger/plugins/Notification$2;)V", new Object[] { this, outer });
    }
  }

  public void onClick(DialogInterface dialog, int which)
  {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, new Integer(which) });
      return;
    }
    // which is ignored, so the value sent depends only on which listener instance is attached.
    dialog.dismiss();
    // Sends OK with 1: if this listener's button is clicked, the caller receives 1, while the
    // sibling Notification$2$2 would send 2.
    this.outer.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, 1));
  }

  // Lets a reloaded implementation call the Object methods of this instance, keyed by the hash of their signature
  public static Object access$super(Notification$2$1 instance, String methodSignature, Object... args)
  {
    try {
      Object result;
      // A case is chosen by the hash of the signature string alone.
      switch (methodSignature.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1600833221:
          // Boxed arguments are cast through Number, so an Integer 250 timeout becomes 250L.
          instance.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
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
          instance.super$wait(((Number)args[0]).longValue());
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
          {
            int hashCode = instance.super$hashCode();
            // The int is boxed to fit the Object return type.
            result = new Integer(hashCode);
            break;
          }
        case 1814730534:
          {
            boolean equals = instance.super$equals(args[0]);
            result = new Boolean(equals);
            break;
          }
        case 2025021518:
          result = instance.super$clone();
          break;
        default:
          // An unknown signature fails with a message naming it, its hash and this class.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "dlxx/framework/suger/plugins/Notification$2$1"));
      }
      return result;
    } catch (Throwable undeclared) {
      // rethrow lets checked exceptions such as InterruptedException pass out unwrapped.
      throw rethrow(undeclared);
    }
  }

  /**
   * Erasure turns the cast to T into a no-op, so the original Throwable is thrown; the
   * RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }

  /**
   * Each helper reaches Object's implementation through super, which the static access$super
   * cannot call directly.
   */
  private String super$toString()
  {
    return super.toString();
  }

  private void super$wait(long timeout, int nanos) throws InterruptedException
  {
    super.wait(timeout, nanos);
  }

  private void super$finalize() throws Throwable
  {
    super.finalize();
  }

  private void super$notify()
  {
    super.notify();
  }

  private void super$wait(long timeout) throws InterruptedException
  {
    super.wait(timeout);
  }

  private void super$notifyAll()
  {
    super.notifyAll();
  }

  private Class super$getClass()
  {
    return super.getClass();
  }

  private void super$wait() throws InterruptedException
  {
    super.wait();
  }

  private int super$hashCode()
  {
    return super.hashCode();
  }

  private boolean super$equals(Object other)
  {
    return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
  /**
   * Volatile so a hook set from another thread is seen by the next call.
   */
  public static volatile IncrementalChange $change;
  /**
   * Final and set in the constructor; onClick reads callbackContext through it.
   */
  public final Notification$2 outer;
}
