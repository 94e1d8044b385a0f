/*
 * Reports wall-clock time in milliseconds by wrapping System.currentTimeMillis behind the Clock
 * interface. Unlike a monotonic clock, its readings can jump backwards or forwards when the system
 * time is changed. One shared instance, created at class load, is returned by get(). Each method
 * consults the static $change hook first and forwards to a loaded patch's _access$dispatch if one
 * is set, falling back to the plain body.
 */
package com.facebook.common.time;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** A clock that returns the system time ({@link System#currentTimeMillis()}). */
public class SystemClock implements Clock {

  @Override
  public long now() {
   // Taking one local copy of the volatile hook ensures the tested object is the one used for
   // dispatch.
   IncrementalChange change = $change;
   if (change != null) {
    return ((Number)change._access$dispatch("now.()J", new Object[] { this })).longValue();
   }
   else {
    // Milliseconds since the Unix epoch; differences between two readings can be negative if the
    // clock is adjusted in between.
    return System.currentTimeMillis();
   }
  }

  // Instant Run hook: when a patch is loaded, calls are routed through $change
  public static volatile IncrementalChange $change;
  private void init() {
   IncrementalChange change = SystemClock.$change;
   if (change != null) {
    Object[] args = new Object[1];
    args[0] = args;
    // When a patch exists, its init$args call supplies the array whose first element picks the
    // construction path in init(data, e).
    init(((Object[])change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args)), null);
   }
   if (change != null) {
    change._access$dispatch("init$body.(Lcom/facebook/common/time/SystemClock;)V", new Object[] {this});
   }
  }

  private void init(Object[] data, InstantReloadException e) {
   // Assumes the first element is a String; an empty array or another type fails before the
   // switch.
   String switchingValue = ((String) data[0]);
   // Two hashes are recognized: one stops and the other calls init() again. Anything else throws
   // InstantReloadException with the string, its hash and this class path.
   switch (switchingValue.hashCode()) {
    case -1968665286: break;
    case 187781741: init(); break;
    default: throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
        switchingValue, switchingValue.hashCode(), "com/facebook/common/time/SystemClock"));
   }
  }

  // Lets a patch class call the Object methods of this instance
  public static Object access$super(SystemClock clock, String name, Object... args) {
   try {
    Object result;
    // Each case is matched on the hash of name only. It casts args entries to Number where Object
    // expects primitives, and it wraps int and boolean results in their box types.
    switch (name.hashCode()) {
     case -2128160755: result = clock.super$toString(); break;
     case -1600833221: clock.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue()); result = null; break;
     case -1554832987: clock.super$finalize(); result = null; break;
     case -1166127280: clock.super$notify(); result = null; break;
     case -1021472056: clock.super$wait(((Number) args[0]).longValue()); result = null; break;
     case -712101345: clock.super$notifyAll(); result = null; break;
     case 201261558: result = clock.super$getClass(); break;
     case 244142972: clock.super$wait(); result = null; break;
     case 1403628309: result = new Integer(clock.super$hashCode()); break;
     case 1814730534: result = new Boolean(clock.super$equals(args[0])); break;
     case 2025021518: result = clock.super$clone(); break;
     default: throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
         name, name.hashCode(), "com/facebook/common/time/SystemClock"));
    }
    return result;
   } catch (Throwable undeclared) {
    // Through rethrow$, checked exceptions such as CloneNotSupportedException reach the caller
    // without being declared or wrapped.
    throw rethrow$(undeclared);
   }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
   // The generic cast is erased, so this only satisfies the compiler's checked-exception rule and
   // never converts the Throwable.
   throw (T) thrown;
  }

  /**
   * Forwarding methods that let access$super reach Object's own implementations for this instance.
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

 /**
  * Built once when the class initializes. Since the constructor is private, this is the instance
  * get() normally returns.
  */
 private static final SystemClock INSTANCE = new SystemClock();

 public static SystemClock get() {
  IncrementalChange change = $change;
  if (change != null) {
   // While a patch is active, get() returns whatever the patch's dispatch returns, not necessarily
   // INSTANCE.
   return ((SystemClock)change._access$dispatch("get.()Lcom/facebook/common/time/SystemClock;", new Object[] {})); 
  }
  return INSTANCE;
 }

 private SystemClock() {
  init();
 }

 SystemClock(Object[] data, InstantReloadException e) {
  // Constructor reached from patch code; only the data array affects setup, and the exception
  // argument is ignored.
  init(data, e);
 }
}
