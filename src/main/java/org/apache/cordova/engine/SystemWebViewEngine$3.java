/*
 * A Runnable that keeps a SystemWebViewEngine and a title string, and when run sets the text of
 * the engine's title view to that string. The constructors and run follow the same Instant Run
 * hook pattern: a non-null static $change forwards the work through _access$dispatch, and
 * otherwise the local body runs. access$super lets a patch reach Object's methods on this
 * instance.
 */
package org.apache.cordova.engine;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SystemWebViewEngine$3
  implements Runnable
{
  /**
   * Patch hook, null while none is installed; volatile so that updates are visible across threads.
   */
  public static volatile IncrementalChange $change;
  public final SystemWebViewEngine engine;
  /**
   * Captured at construction, so the view later shows the title as it was when this Runnable was
   * created, not when it runs.
   */
  public final String val$title_st;
  
  public SystemWebViewEngine$3(SystemWebViewEngine engine, String title)
  {
    // initArgs runs first and yields null without a hook, which makes the private constructor skip
    // init$body.
    this(initArgs($change, engine, title), engine, title);
  }
  
  // Runs the Instant Run constructor body hook once the fields are in place.
  private SystemWebViewEngine$3(Object[] args, SystemWebViewEngine engine, String title)
  {
    this.engine = engine;
    this.val$title_st = title;
    // A local copy keeps the null check and the dispatch on one hook value.
    IncrementalChange change = $change;
    if ((args != null) && (change != null))
    {
      change._access$dispatch("init$body.(Lorg/apache/cordova/engine/SystemWebViewEngine$3;Lorg/apache/cordova/engine/SystemWebViewEngine;Ljava/lang/String;)V", new Object[] { this, (SystemWebViewEngine)args[1], (String)args[2] });
    }
  }
  
  // Lets an installed Instant Run patch rewrite the constructor arguments; null when none is installed.
  private static Object[] initArgs(IncrementalChange change, SystemWebViewEngine engine, String title)
  {
    if (change == null) {
      return null;
    }
    // Element 0 points to the array itself, followed by the two constructor arguments, for the
    // patch to inspect or change.
    Object[] args = new Object[3];
    args[0] = args;
    args[1] = engine;
    args[2] = title;
    Object[] superArgs = (Object[])change._access$dispatch("init$args.([Ljava/lang/Object;Lorg/apache/cordova/engine/SystemWebViewEngine;Ljava/lang/String;)Ljava/lang/Object;", args);
    String signature = (String)superArgs[0];
    // The returned signature's hash must be one of two accepted values; otherwise
    // InstantReloadException is thrown through rethrow$.
    switch (signature.hashCode())
    {
    case -1968665286: 
    case -838789083: 
      break;
    default: 
      throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "org/apache/cordova/engine/SystemWebViewEngine$3")));
    }
    return args;
  }
  
  @Override
  public void run()
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      // A patched run replaces the local body, and the return stops both from running.
      change._access$dispatch("run.()V", new Object[] { this });
      return;
    }
    SystemWebViewEngine.getTitleView(this.engine).setText(this.val$title_st);
  }
  
  /**
   * Because this class extends Object directly, the name table covers only Object's methods; void
   * calls return null and primitive results are boxed.
   */
  public static Object access$super(SystemWebViewEngine$3 receiver, String name, Object... args)
  {
    try
    {
      Object result;
      switch (name.hashCode())
      {
      case -2128160755: 
        result = receiver.super$toString();
        break;
      case -1600833221: 
        receiver.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
        result = null;
        break;
      case -1554832987: 
        receiver.super$finalize();
        result = null;
        break;
      case -1166127280: 
        receiver.super$notify();
        result = null;
        break;
      case -1021472056: 
        receiver.super$wait(((Number)args[0]).longValue());
        result = null;
        break;
      case -712101345: 
        receiver.super$notifyAll();
        result = null;
        break;
      case 201261558: 
        result = receiver.super$getClass();
        break;
      case 244142972: 
        receiver.super$wait();
        result = null;
        break;
      case 1403628309: 
        result = new Integer(receiver.super$hashCode());
        break;
      case 1814730534: 
        result = new Boolean(receiver.super$equals(args[0]));
        break;
      case 2025021518: 
        result = receiver.super$clone();
        break;
      default: 
        // An unknown name hash fails with the name, its hash and this class in the message.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "org/apache/cordova/engine/SystemWebViewEngine$3"));
      }
      return result;
    }
    catch (Throwable undeclared$)
    {
      // Any throwable, checked or not, leaves unchanged through rethrow$.
      throw rethrow$(undeclared$);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // The erased cast rethrows the throwable as it is; the method never returns.
    throw (T)thrown;
  }
  
  /**
   * Each super$ helper forwards to Object's implementation so that access$super can call it.
   */
  private String super$toString()
  {
    return super.toString();
  }
  
  private void super$wait(long millis, int nanos)
    throws InterruptedException
  {
    super.wait(millis, nanos);
  }
  
  private void super$finalize()
    throws Throwable
  {
    super.finalize();
  }
  
  private void super$notify()
  {
    super.notify();
  }
  
  private void super$wait(long millis)
    throws InterruptedException
  {
    super.wait(millis);
  }
  
  private void super$notifyAll()
  {
    super.notifyAll();
  }
  
  private Class super$getClass()
  {
    return super.getClass();
  }
  
  private void super$wait()
    throws InterruptedException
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
  
  private Object super$clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
}
