/*
 * A broadcast receiver that keeps a SystemWebViewEngine and that engine's WebSettings, and reads
 * the settings' user-agent string each time it receives a broadcast. The constructors and
 * onReceive first check the static $change hook. When an Instant Run patch is installed, they
 * forward the work through _access$dispatch, passing a method signature string; otherwise the
 * local body runs. The public constructor runs initArgs before the private constructor stores the
 * fields and then dispatches the init$body hook. access$super maps a method name's hash to one of
 * the private super$ helpers, so a patch can reach the BroadcastReceiver and Object methods of
 * this instance.
 */
package org.apache.cordova.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.webkit.WebSettings;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SystemWebViewEngine$2
  extends BroadcastReceiver
{
  /**
   * Patch hook, null while no patch is installed; volatile so a hook installed on another thread
   * is seen by later calls without locking.
   */
  public static volatile IncrementalChange $change;
  public final SystemWebViewEngine engine;
  /**
   * Settings captured at construction and read by the local onReceive body.
   */
  public final WebSettings val$settings;
  
  public SystemWebViewEngine$2(SystemWebViewEngine engine, WebSettings settings)
  {
    // initArgs is evaluated before the delegated constructor runs because it is an argument
    // expression; it returns null when no hook is set, which makes the private constructor skip
    // init$body.
    this(initArgs($change, engine, settings), engine, settings);
  }
  
  // Runs the Instant Run constructor body hook once the fields are in place.
  private SystemWebViewEngine$2(Object[] args, SystemWebViewEngine engine, WebSettings settings)
  {
    super();
    this.engine = engine;
    this.val$settings = settings;
    // Copying the volatile field into a local means the null check and the dispatch use the same
    // hook, even if $change is swapped between them.
    IncrementalChange change = $change;
    if ((args != null) && (change != null))
    {
      change._access$dispatch("init$body.(Lorg/apache/cordova/engine/SystemWebViewEngine$2;Lorg/apache/cordova/engine/SystemWebViewEngine;Landroid/webkit/WebSettings;)V", new Object[] { this, (SystemWebViewEngine)args[1], (WebSettings)args[2] });
    }
  }
  
  // Lets an installed Instant Run patch rewrite the constructor arguments; null when none is installed.
  private static Object[] initArgs(IncrementalChange change, SystemWebViewEngine engine, WebSettings settings)
  {
    if (change == null) {
      return null;
    }
    // Element 0 refers to the array itself and elements 1 and 2 carry the constructor arguments;
    // this array is what the patch receives and may change.
    Object[] args = new Object[3];
    args[0] = args;
    args[1] = engine;
    args[2] = settings;
    Object[] superArgs = (Object[])change._access$dispatch("init$args.([Ljava/lang/Object;Lorg/apache/cordova/engine/SystemWebViewEngine;Landroid/webkit/WebSettings;)Ljava/lang/Object;", args);
    // The patch answers with an array whose first element is a signature string that selects the
    // superclass constructor.
    String signature = (String)superArgs[0];
    // Only two signature hashes are accepted; any other hash throws InstantReloadException through
    // rethrow$, so construction fails rather than continuing with an unknown superclass
    // constructor.
    switch (signature.hashCode())
    {
    case 1550206337: 
    case 1816529185: 
      break;
    default: 
      throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "org/apache/cordova/engine/SystemWebViewEngine$2")));
    }
    return args;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    IncrementalChange change = $change;
    // When a patch is installed, it replaces the whole body, and the return keeps the local code
    // from running as well.
    if (change != null)
    {
      change._access$dispatch("onReceive.(Landroid/content/Context;Landroid/content/Intent;)V", new Object[] { this, context, intent });
      return;
    }
    this.val$settings.getUserAgentString();
  }
  
  /**
   * Resolves a method name to a superclass call by name.hashCode(). Calls with a primitive result
   * return it boxed, and void calls return null. For example, a two-argument wait unboxes args[0]
   * through Number.longValue and args[1] through Number.intValue.
   */
  public static Object access$super(SystemWebViewEngine$2 receiver, String name, Object... args)
  {
    try
    {
      Object result;
      switch (name.hashCode())
      {
      case -2128160755: 
        result = receiver.super$toString();
        break;
      case -1866448526: 
        // Primitive results are wrapped so that every case can hand back a single Object.
        result = new Boolean(receiver.super$getAbortBroadcast());
        break;
      case -1750265552: 
        // Casting to Number before unboxing accepts any numeric wrapper the patch passes, not just
        // Integer.
        receiver.super$setResultCode(((Number)args[0]).intValue());
        result = null;
        break;
      case -1708376663: 
        result = new Boolean(receiver.super$isOrderedBroadcast());
        break;
      case -1600833221: 
        receiver.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
        result = null;
        break;
      case -1554832987: 
        receiver.super$finalize();
        result = null;
        break;
      case -1370181318: 
        receiver.super$setResultData((String)args[0]);
        result = null;
        break;
      case -1354024795: 
        receiver.super$clearAbortBroadcast();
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
      case -676630455: 
        result = new Boolean(receiver.super$isInitialStickyBroadcast());
        break;
      case -600167525: 
        // The Boolean is auto-unboxed, so a null args[0] throws NullPointerException here.
        receiver.super$setOrderedHint((Boolean)args[0]);
        result = null;
        break;
      case -44124851: 
        receiver.super$setResult(((Number)args[0]).intValue(), (String)args[1], (Bundle)args[2]);
        result = null;
        break;
      case -16892261: 
        result = receiver.super$getResultExtras((Boolean)args[0]);
        break;
      case 86865995: 
        receiver.super$setResultExtras((Bundle)args[0]);
        result = null;
        break;
      case 201261558: 
        result = receiver.super$getClass();
        break;
      case 244142972: 
        receiver.super$wait();
        result = null;
        break;
      case 745144346: 
        result = new Integer(receiver.super$getResultCode());
        break;
      case 875801888: 
        receiver.super$setDebugUnregister((Boolean)args[0]);
        result = null;
        break;
      case 1403628309: 
        result = new Integer(receiver.super$hashCode());
        break;
      case 1450842402: 
        result = receiver.super$goAsync();
        break;
      case 1779869689: 
        result = receiver.super$peekService((Context)args[0], (Intent)args[1]);
        break;
      case 1814730534: 
        result = new Boolean(receiver.super$equals(args[0]));
        break;
      case 1901710532: 
        result = new Boolean(receiver.super$getDebugUnregister());
        break;
      case 1969655228: 
        result = receiver.super$getResultData();
        break;
      case 2025021518: 
        result = receiver.super$clone();
        break;
      case 2103697272: 
        receiver.super$abortBroadcast();
        result = null;
        break;
      default: 
        // An unrecognised name hash is reported with the name, its hash and this class, and the
        // catch below then rethrows it unchanged.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "org/apache/cordova/engine/SystemWebViewEngine$2"));
      }
      return result;
    }
    catch (Throwable undeclared$)
    {
      // Catches checked exceptions from wait, finalize and clone too, and rethrows them without
      // wrapping.
      throw rethrow$(undeclared$);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // The cast to T is erased at run time, so the original throwable propagates without being
    // declared; the method never returns normally, and its return type lets callers write throw
    // rethrow$(...).
    throw (T)thrown;
  }
  
  /**
   * Each super$ helper calls the inherited implementation directly, which gives access$super a
   * path to it.
   */
  private String super$toString()
  {
    return super.toString();
  }
  
  private boolean super$getAbortBroadcast()
  {
    return super.getAbortBroadcast();
  }
  
  private void super$setResultCode(int code)
  {
    super.setResultCode(code);
  }
  
  private boolean super$isOrderedBroadcast()
  {
    return super.isOrderedBroadcast();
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
  
  private void super$setResultData(String data)
  {
    super.setResultData(data);
  }
  
  private void super$clearAbortBroadcast()
  {
    super.clearAbortBroadcast();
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
  
  private boolean super$isInitialStickyBroadcast()
  {
    return super.isInitialStickyBroadcast();
  }
  
  private void super$setOrderedHint(boolean isOrdered)
  {
    super.setOrderedHint(isOrdered);
  }
  
  private void super$setResult(int code, String data, Bundle extras)
  {
    super.setResult(code, data, extras);
  }
  
  private Bundle super$getResultExtras(boolean makeMap)
  {
    return super.getResultExtras(makeMap);
  }
  
  private void super$setResultExtras(Bundle extras)
  {
    super.setResultExtras(extras);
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
  
  private int super$getResultCode()
  {
    return super.getResultCode();
  }
  
  private void super$setDebugUnregister(boolean debug)
  {
    super.setDebugUnregister(debug);
  }
  
  private int super$hashCode()
  {
    return super.hashCode();
  }
  
  /**
   * Hands back the PendingResult of the inherited goAsync.
   */
  private BroadcastReceiver.PendingResult super$goAsync()
  {
    return super.goAsync();
  }
  
  private IBinder super$peekService(Context context, Intent service)
  {
    return super.peekService(context, service);
  }
  
  private boolean super$equals(Object other)
  {
    return super.equals(other);
  }
  
  private boolean super$getDebugUnregister()
  {
    return super.getDebugUnregister();
  }
  
  private String super$getResultData()
  {
    return super.getResultData();
  }
  
  private Object super$clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
  
  private void super$abortBroadcast()
  {
    super.abortBroadcast();
  }
}
