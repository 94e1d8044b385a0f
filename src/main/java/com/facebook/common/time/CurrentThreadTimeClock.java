/*
 * Reports the CPU time the calling thread has used, in milliseconds, through the Clock interface.
 * Each method first reads the static $change hook. When a patch object is installed there, the
 * call goes to that object's _access$dispatch, keyed by a method signature string; otherwise the
 * normal body runs. Construction goes through init(), and access$super lets patch code reach the
 * Object methods of an instance.
 */
package com.facebook.common.time;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Clock with access to the CPU time consumed by the calling thread.
 */
 public class CurrentThreadTimeClock implements Clock {

  @Override
  public long now() {
   // The volatile hook is read once into a local, so the null check and the dispatch use the same
   // object even if another thread replaces it in between.
   IncrementalChange change = $change;
   if (change != null) {
    return ((Number)change._access$dispatch("now.()J", new Object[] { this })).longValue();
   }
   else {
    // Counts only time this thread spent running, so the value does not advance while the thread
    // sleeps or blocks; subtract two readings to measure work done on the thread.
    return android.os.SystemClock.currentThreadTimeMillis();
   }
  }

  // Instant Run hook: when a patch is loaded, calls are routed through $change
  public static volatile IncrementalChange $change;
  private void init() {
   IncrementalChange change = CurrentThreadTimeClock.$change;
   if (change != null) {
    Object[] args = new Object[1];
    args[0] = args;
    // The array returned by the patch's init$args call is passed back into the two-argument init,
    // whose first element chooses the construction path.
    init(((Object[])change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args)), null);
   }
   if (change != null) {
    change._access$dispatch("init$body.(Lcom/facebook/common/time/CurrentThreadTimeClock;)V", new Object[] {this});
   }
  }

  private void init(Object[] data, InstantReloadException e) {
   // data[0] must hold a String: an empty array fails with an index error, and a non-String
   // element fails the cast.
   String switchingValue = ((String) data[0]);
   // Only two hash values are accepted: one ends initialization and the other reruns init(). Any
   // other name raises InstantReloadException carrying the string, its hash and this class path.
   switch (switchingValue.hashCode()) {
    case -1968665286: break;
    case -719948674: init(); break;
    default: throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
        switchingValue, switchingValue.hashCode(), "com/facebook/common/time/CurrentThreadTimeClock"));
   }
  }

  // Lets a patch class call the Object methods of this instance
  public static Object access$super(CurrentThreadTimeClock clock, String name, Object... args) {
   try {
    Object result;
    // Selection uses only String.hashCode of name, with no equals check. Each case unpacks args by
    // position, boxes primitive results and returns null for void methods.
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
         name, name.hashCode(), "com/facebook/common/time/CurrentThreadTimeClock"));
    }
    return result;
   } catch (Throwable undeclared) {
    // Passes any caught Throwable, including checked ones such as InterruptedException, out of a
    // method that declares none.
    throw rethrow$(undeclared);
   }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
   // The cast to T is erased at runtime, so the original Throwable is thrown unchanged while the
   // caller sees only an unchecked signature.
   throw (T) thrown;
  }

  /**
   * Each super$ helper gives access$super a way to reach one Object method of this instance,
   * because code outside the class cannot invoke super on it.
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

 public CurrentThreadTimeClock() {
  // While $change is null, init() does no further work, so construction is effectively empty.
  init();
 }

 CurrentThreadTimeClock(Object[] data, InstantReloadException e) {
  // The data array steers init(data, e); e is passed along but never read there.
  init(data, e);
 }
}
