/*
 * Click listener in LoginOutActivity for logging out. It calls SQLiteUtils.deleteAccount, clears
 * the static LoginActivity.mThridPartyLogin, broadcasts the action "reload_webview_loginout" and
 * then finishes the activity. When the static $change hook is set, the constructor and onClick run
 * in the replacement through _access$dispatch, and access$super gives that replacement the Object
 * methods of this instance.
 */
package dlxx.framework.Acticity;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.util.SQLiteUtils;

public class LoginOutActivity$2 implements View.OnClickListener
{
  // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
  public static volatile IncrementalChange $change;
  /**
   * Used to send the broadcast and then to finish.
   */
  public final LoginOutActivity activity;

  public LoginOutActivity$2(LoginOutActivity loginOutActivity)
  {
    // A single read of the hook serves both dispatch checks.
    IncrementalChange change = $change;
    // Set before dispatch, so the field always holds the activity that was passed in.
    this.activity = loginOutActivity;
    Object[] args;
    if (change != null)
    {
      args = new Object[2];
      // Self-reference so init$args can write replacement arguments into the same array.
      args[0] = args;
      args[1] = loginOutActivity;
      change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/Acticity/LoginOutActivity;)Ljava/lang/Object;", args);
      // Only init$body receives the argument as init$args left it.
      loginOutActivity = (LoginOutActivity) args[1];
    }
    if (change != null)
    {
      change._access$dispatch("init$body.(Ldlxx/framework/Acticity/LoginOutActivity$2;Ldlxx/framework/Acticity/LoginOutActivity;)V", new Object[] { this, loginOutActivity });
    }
  }

  @Override
  public void onClick(View view)
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
      // Returns so the logout steps do not run twice when the replacement handles the click.
      return;
    }
    // Runs before the static reference is cleared and before the broadcast goes out.
    SQLiteUtils.deleteAccount();
    // Static, so every class reading LoginActivity.mThridPartyLogin sees null from now on.
    LoginActivity.mThridPartyLogin = null;
    Intent intent = new Intent();
    // The intent names only an action and no component, so any receiver registered for this action
    // gets it.
    intent.setAction("reload_webview_loginout");
    // sendBroadcast returns at once; receivers run later, possibly after this activity has
    // finished.
    this.activity.sendBroadcast(intent);
    // Finishing comes last, so the activity is still valid as the broadcast context above.
    this.activity.finish();
  }

  // Lets a hot-swapped implementation invoke the superclass methods of this instance.
  public static Object access$super(LoginOutActivity$2 instance, String methodKey, Object... args)
  {
    try
    {
      Object result;
      // Dispatch depends only on the hash of methodKey; each case calls one super$ helper with its
      // arguments unboxed by position.
      switch (methodKey.hashCode())
      {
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
      {
        int hashCode = instance.super$hashCode();
        // Boxed for the Object return type; the void helpers give null.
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
        // Unmatched keys fail with the key, its hash and this class in the message.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodKey, Integer.valueOf(methodKey.hashCode()), "dlxx/framework/Acticity/LoginOutActivity$2"));
      }
      return result;
    }
    catch (Throwable throwable)
    {
      // Checked exceptions from the helpers pass through unchanged.
      throw rethrow$(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T lets checked throwables escape undeclared; the method always throws.
    throw (T) thrown;
  }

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
    // Object.clone throws CloneNotSupportedException, because this class does not implement
    // Cloneable.
    return super.clone();
  }
}
