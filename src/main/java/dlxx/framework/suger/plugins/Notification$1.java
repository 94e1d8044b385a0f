/*
 * Shows a one-button alert dialog for a Cordova call and answers that call once the user is done.
 * The constructor keeps the owning Notification, the CordovaInterface, the title, message and
 * button label, and the CallbackContext in final fields; run later builds an AlertDialog on
 * cordova.getActivity(). The neutral button is handled by Notification$1$1 and cancellation by
 * Notification$1$2, and both dismiss the dialog and send OK with 0 through callbackContext. Each
 * method first defers to the static $change hook when it is set, and access$super with the super$
 * helpers exposes this instance's Object methods to it.
 */
package dlxx.framework.suger.plugins;

import android.app.AlertDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;

  public class Notification$1
    implements Runnable
  {
    
    public Notification$1(Notification notification, CordovaInterface cordova, String title, String message, String buttonLabel, CallbackContext callbackContext) {
      // The hook is read once so both checks below use the same value.
      IncrementalChange change = $change;
      // Every field is assigned before the hook is consulted, so they are set whether or not a
      // hook is present.
      this.notification = notification;
      this.cordova = cordova;
      this.title = title;
      this.message = message;
      this.buttonLabel = buttonLabel;
      this.callbackContext = callbackContext;
      if (change != null) {
        // the first slot holds the argument array itself
        Object[] contextThis = new Object[7];
        contextThis[0] = contextThis;
        contextThis[1] = notification;
        contextThis[2] = cordova;
        contextThis[3] = title;
        contextThis[4] = message;
        contextThis[5] = buttonLabel;
        contextThis[6] = callbackContext;
        // Slots 1 to 6 hold the six constructor arguments in declaration order, and each is read
        // back into its local after the call.
        change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/plugins/Notification;Lorg/apache/cordova/CordovaInterface;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lorg/apache/cordova/CallbackContext;)Ljava/lang/Object;", contextThis);
        notification = (Notification)contextThis[1];
        cordova = (CordovaInterface)contextThis[2];
        title = (String)contextThis[3];
        message = (String)contextThis[4];
        buttonLabel = (String)contextThis[5];
        callbackContext = (CallbackContext)contextThis[6];
      }

      if (change != null) {
        // init$body receives this instance and the six arguments as read back from the array.
        change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/Notification$1;Ldlxx/framework/suger/plugins/Notification;Lorg/apache/cordova/CordovaInterface;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lorg/apache/cordova/CallbackContext;)V", new Object[] { this, notification, cordova, title, message, buttonLabel, callbackContext });
      }
    }

    public void run()
    {
      // When a hook is present, run hands itself over and shows no dialog here.
      IncrementalChange change = $change;
      if (change != null) {
        change._access$dispatch("run.()V", new Object[] { this });
        return;
      }
      // Both listeners get this instance as outer so they can reach callbackContext; title,
      // message and label go straight to the builder, and the builder needs the Activity from
      // cordova as its context.
      AlertDialog dlg = new AlertDialog.Builder(this.cordova.getActivity()).setTitle(this.title).setMessage(this.message).setNeutralButton(this.buttonLabel, new Notification$1$1(this)).create();
      // Lets the dialog be dismissed without the button, which is why a cancel listener is
      // attached next; without it a cancelled dialog would send no result.
      dlg.setCancelable(true);
      // Clicking the button leads to Notification$1$1 and cancelling to Notification$1$2; either
      // one sends OK with 0.
      dlg.setOnCancelListener(new Notification$1$2(this));
      // show returns at once; the result is sent later from a listener, not from run.
      dlg.show();
    }

    // Lets a reloaded implementation call the Object methods of this instance, keyed by the hash of their signature
    public static Object access$super(Notification$1 instance, String methodSignature, Object... args)
    {
      try {
        Object result;
        // A case is chosen by the hash of the signature string alone.
        switch (methodSignature.hashCode()) {
          case -2128160755:
            result = instance.super$toString();
            break;
          case -1600833221:
            // Boxed arguments are cast through Number: an Integer 100 timeout becomes 100L and the
            // nanos value becomes an int.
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
              // The primitive result is boxed because the method returns Object.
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
            // An unmatched signature fails with a message giving the signature, its hash and this
            // class.
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "dlxx/framework/suger/plugins/Notification$1"));
        }
        return result;
      } catch (Throwable undeclared) {
        // Any Throwable, checked or not, leaves unchanged through rethrow.
        throw rethrow(undeclared);
      }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as it is and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      throw (T)thrown;
    }

    /**
     * These helpers call Object's methods through super, which the static access$super cannot do
     * itself.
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
    public final Notification notification;
    /**
     * Supplies the Activity the dialog is shown on.
     */
    public final CordovaInterface cordova;
    public final String title;
    public final String message;
    public final String buttonLabel;
    /**
     * Shared with both listeners through their outer field, and used to send the single OK result.
     */
    public final CallbackContext callbackContext;
  }
