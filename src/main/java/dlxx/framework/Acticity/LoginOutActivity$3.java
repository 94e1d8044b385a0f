/*
 * Click listener that finishes its LoginOutActivity and replaces the default closing animation
 * with the given transition. When the static $change hook is set, the constructor and onClick are
 * executed by the replacement via _access$dispatch. The replacement reaches this object's Object
 * methods through access$super and the private super$ helpers.
 */
package dlxx.framework.Acticity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LoginOutActivity$3 implements View.OnClickListener
{
  // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
  public static volatile IncrementalChange $change;
  /**
   * The activity closed and animated by onClick.
   */
  public final LoginOutActivity activity;

  public LoginOutActivity$3(LoginOutActivity loginOutActivity)
  {
    // The hook is read once so both checks below agree.
    IncrementalChange change = $change;
    // Assigned before any dispatch; the later parameter reassignment does not affect it.
    this.activity = loginOutActivity;
    Object[] args;
    if (change != null)
    {
      args = new Object[2];
      // Index 0 refers to the array itself so init$args can store new arguments in it.
      args[0] = args;
      args[1] = loginOutActivity;
      change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/Acticity/LoginOutActivity;)Ljava/lang/Object;", args);
      // Only the init$body call sees the argument as init$args left it.
      loginOutActivity = (LoginOutActivity) args[1];
    }
    if (change != null)
    {
      change._access$dispatch("init$body.(Ldlxx/framework/Acticity/LoginOutActivity$3;Ldlxx/framework/Acticity/LoginOutActivity;)V", new Object[] { this, loginOutActivity });
    }
  }

  @Override
  public void onClick(View view)
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
      // Skips the local body once the replacement has handled the click.
      return;
    }
    this.activity.finish();
    // overridePendingTransition must come right after finish() to affect this close. The 0 means
    // no enter animation, and the second value is the exit animation resource id.
    this.activity.overridePendingTransition(0, 2131034131);
  }

  // Lets a hot-swapped implementation invoke the superclass methods of this instance.
  public static Object access$super(LoginOutActivity$3 instance, String methodKey, Object... args)
  {
    try
    {
      Object result;
      // The hash of methodKey alone selects the super$ helper; its arguments are unboxed from args
      // by position.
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
        // Boxed because the method returns Object; the void helpers return null.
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
        // An unknown key is reported with its hash and this class name.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodKey, Integer.valueOf(methodKey.hashCode()), "dlxx/framework/Acticity/LoginOutActivity$3"));
      }
      return result;
    }
    catch (Throwable throwable)
    {
      // Checked exceptions from the helpers propagate unchanged.
      throw rethrow$(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked throwable pass without a throws clause; the method never
    // returns.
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
    // Object.clone throws CloneNotSupportedException for this class, because it is not Cloneable.
    return super.clone();
  }
}
