/*
 * Supplies the default pool parameters for shared byte arrays through the static get, which builds
 * them from two size constants. Each call to get and each constructor first reads the static
 * $change hook. When the hook is null, get and the constructors run their own bodies. When it is
 * set, work is handed to its _access$dispatch by signature string, and access$super lets that hook
 * reach Object's own methods on an instance.
 */
package com.facebook.imagepipeline.memory;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Encapsulates access to default shared byte array params.
 */
public class DefaultSharedByteArrayParams {
  /**
   * Volatile, so a hook set by one thread is seen by the next read in another.
   */
  public static volatile IncrementalChange $change;
  /**
   * 4194304 is 4 × 1024 × 1024 bytes.
   */
  private static final int DEFAULT_MAX_BYTE_ARRAY_SIZE = 4194304;
  /**
   * 131072 is 128 × 1024 bytes, a thirty-second of the maximum.
   */
  private static final int DEFAULT_MIN_BYTE_ARRAY_SIZE = 131072;

  private DefaultSharedByteArrayParams() {
    init$0();
  }

  /**
   * Returns a new PoolParams on every call unless the hook is set; a dispatch result that is not a
   * PoolParams fails the cast with ClassCastException.
   */
  public static PoolParams get() {
    IncrementalChange change = $change;
    return change != null
            ? (PoolParams) change._access$dispatch("get.()Lcom/facebook/imagepipeline/memory/PoolParams;",
            new Object[0])
            : new PoolParams(DEFAULT_MAX_BYTE_ARRAY_SIZE, DEFAULT_MAX_BYTE_ARRAY_SIZE, null,
            DEFAULT_MIN_BYTE_ARRAY_SIZE, DEFAULT_MAX_BYTE_ARRAY_SIZE);
  }

  DefaultSharedByteArrayParams(Object[] os, InstantReloadException e) {
    init$1(os, e);
  }

  // Routes a super call, chosen by the hash of its signature, to the matching super$ method.
  public static Object access$super(DefaultSharedByteArrayParams params, String s, Object... os) {
    // The try routes every throwable, checked ones included, through rethrow$, so the method need
    // not declare them.
    try {
      Object o;
      switch (s.hashCode()) {
        case -2128160755:
          o = params.super$toString();
          break;
        case -1600833221:
          params.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
          o = null;
          break;
        case -1554832987:
          params.super$finalize();
          o = null;
          break;
        case -1166127280:
          params.super$notify();
          o = null;
          break;
        case -1021472056:
          params.super$wait(((Number) os[0]).longValue());
          o = null;
          break;
        case -712101345:
          params.super$notifyAll();
          o = null;
          break;
        case 201261558:
          o = params.super$getClass();
          break;
        case 244142972:
          params.super$wait();
          o = null;
          break;
        case 1403628309: {
          int hashCode = params.super$hashCode();
          // Boxes the primitive so all cases share one Object result.
          o = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = params.super$equals(os[0]);
          o = new Boolean(equals);
          break;
        }
        case 2025021518:
          o = params.super$clone();
          break;
        default:
          // A hash with no matching case ends the call with the string, its hash and the class
          // path in the message.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  s, Integer.valueOf(s.hashCode()),
                  "com/facebook/imagepipeline/memory/DefaultSharedByteArrayParams"));
      }
      return o;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Does nothing when the hook is null; otherwise the hook first supplies an argument array, then
   * runs the body with this instance.
   */
  private void init$0() {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] os = new Object[1];
      os[0] = os;
      init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
    }
    if (change != null) {
      change._access$dispatch("init$body.(Lcom/facebook/imagepipeline/memory/DefaultSharedByteArrayParams;)V",
              new Object[]{this});
    }
  }

  /**
   * os[0] must be a String whose hash matches a case, or the cast or the default branch throws.
   */
  private void init$1(Object[] os, InstantReloadException e) {
    String s = (String) os[0];
    switch (s.hashCode()) {
      case -1968665286:
        break;
      case 81693785:
        init$0();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                s, Integer.valueOf(s.hashCode()),
                "com/facebook/imagepipeline/memory/DefaultSharedByteArrayParams"));
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable escapes unchanged; the return type
    // only lets callers write throw.
    throw (T) thrown;
  }

  /**
   * Each super$ method calls Object's version directly, skipping any override in this class.
   */
  private String super$toString() {
    return super.toString();
  }

  private void super$wait(long p0, int p1) throws InterruptedException {
    super.wait(p0, p1);
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$notify() {
    super.notify();
  }

  private void super$wait(long p0) throws InterruptedException {
    super.wait(p0);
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

  private boolean super$equals(Object p0) {
    return super.equals(p0);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
