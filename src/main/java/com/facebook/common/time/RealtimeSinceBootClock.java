/*
 * Reports milliseconds elapsed since boot through the MonotonicClock interface. This count does
 * not go backwards when the wall clock is changed, and it keeps counting while the device sleeps.
 * A single shared instance is built at class load and handed out by get(). The private constructor
 * keeps callers on that instance. Every method first checks the static $change hook and hands the
 * call to a loaded patch through _access$dispatch when one is present. Otherwise the plain body
 * runs.
 */
package com.facebook.common.time;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Clock that uses {@link android.os.SystemClock} to access the 'elapsed realtime since boot'
 * timebase to provide monotonicity and sleep-consistency with millisecond precision.
 */
 public class RealtimeSinceBootClock implements MonotonicClock {

  @Override
  public long now() {
   // Reading the volatile hook into a local makes the check and the dispatch agree on one object.
   IncrementalChange change = $change;
   if (change != null) {
    return ((Number)change._access$dispatch("now.()J", new Object[] { this })).longValue();
   }
   else {
    // Because this timebase includes deep sleep, two readings taken across a suspend differ by the
    // full wall time that passed, for example about 60000 after one minute asleep.
    return android.os.SystemClock.elapsedRealtime();
   }
  }

  // Instant Run hook: when a patch is loaded, calls are routed through $change
  public static volatile IncrementalChange $change;
  private void init() {
   IncrementalChange change = RealtimeSinceBootClock.$change;
   if (change != null) {
    Object[] args = new Object[1];
    args[0] = args;
    // The patch's init$args result is fed to the two-argument init, which decides by the string in
    // element zero whether init() runs again.
    init(((Object[])change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args)), null);
   }
   if (change != null) {
    change._access$dispatch("init$body.(Lcom/facebook/common/time/RealtimeSinceBootClock;)V", new Object[] {this});
   }
  }

  private void init(Object[] data, InstantReloadException e) {
   // An empty data array or a non-String first element fails here, before any hash is compared.
   String switchingValue = ((String) data[0]);
   // One hash ends setup and the other reruns init(). Any unknown string raises
   // InstantReloadException naming the string, its hash and this class.
   switch (switchingValue.hashCode()) {
    case -1968665286: break;
    case -1693076019: init(); break;
    default: throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
        switchingValue, switchingValue.hashCode(), "com/facebook/common/time/RealtimeSinceBootClock"));
   }
  }

  // Lets a patch class call the Object methods of this instance
  public static Object access$super(RealtimeSinceBootClock clock, String name, Object... args) {
   try {
    Object result;
    // Lookup is by hashCode alone. Arguments come from args by position: the two-argument wait
    // reads a long then an int. Primitive results are boxed, and void calls yield null.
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
         name, name.hashCode(), "com/facebook/common/time/RealtimeSinceBootClock"));
    }
    return result;
   } catch (Throwable undeclared) {
    // Lets checked exceptions from the super$ calls escape without being wrapped.
    throw rethrow$(undeclared);
   }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
   // Since T is erased, the cast does nothing at runtime and the same Throwable object propagates
   // to the caller.
   throw (T) thrown;
  }

  /**
   * These private helpers are the only route by which access$super can invoke the Object
   * implementations on an instance.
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
  * Created during class initialization through the private constructor, which runs init() against
  * whatever $change holds at that moment.
  */
 private static final RealtimeSinceBootClock INSTANCE = new RealtimeSinceBootClock();

 public static RealtimeSinceBootClock get() {
  IncrementalChange change = $change;
  if (change != null) {
   // With a patch loaded, the instance comes from the patch's dispatch rather than INSTANCE, so
   // callers may receive a different object.
   return ((RealtimeSinceBootClock)change._access$dispatch("get.()Lcom/facebook/common/time/RealtimeSinceBootClock;", new Object[] {})); 
  }
  return INSTANCE;
 }

 private RealtimeSinceBootClock() {
  init();
 }

 /**
  * Patch-side constructor: setup is driven entirely by the data array, and the exception argument
  * goes unused.
  */
 RealtimeSinceBootClock(Object[] data, InstantReloadException e) {
  init(data, e);
 }
}
