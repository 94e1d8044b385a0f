/*
 * Supplies a cache error logger that discards every report, shared as one lazily created instance.
 * Each public entry point first reads the static $change hook and, when it is set, forwards the
 * call through _access$dispatch with a signature string and the arguments. access$super and the
 * private super$ methods let that hook reach the Object members of an instance, and dispatchInit
 * picks which initializer a forwarded construction runs.
 */
package com.facebook.cache.common;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import javax.annotation.Nullable;

/**
 * A no-op implementation of {@link CacheErrorLogger}.
 */
public class NoOpCacheErrorLogger implements CacheErrorLogger {
  /**
   * Volatile so a hook set on one thread is seen by the next call on any thread; while it is null,
   * the methods that read it run their own bodies.
   */
  public static volatile IncrementalChange $change;

  /**
   * Built on the first getInstance call and then kept; read and written only under the class lock
   * that getInstance holds.
   */
  private static NoOpCacheErrorLogger sInstance = null;

  private NoOpCacheErrorLogger() {
    initInstance();
  }

  /**
   * Synchronized on the class, so two threads racing on the first call cannot both see null and
   * build two instances; later calls return the same object.
   */
  public static synchronized NoOpCacheErrorLogger getInstance() {
    IncrementalChange change = $change;
    if (change != null) {
      return (NoOpCacheErrorLogger) change._access$dispatch("getInstance.()Lcom/facebook/cache/common/NoOpCacheErrorLogger;", new Object[0]);
    }
    if (sInstance == null) {
      sInstance = new NoOpCacheErrorLogger();
    }
    return sInstance;
  }

  /**
   * With no hook the body is empty, so every argument, a null t included, is ignored and nothing
   * is thrown.
   */
  @Override
  public void logError(CacheErrorCategory category, Class<?> clazz, String msg, @Nullable Throwable t) {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("logError.(Lcom/facebook/cache/common/CacheErrorLogger$CacheErrorCategory;Ljava/lang/Class;Ljava/lang/String;Ljava/lang/Throwable;)V", new Object[] { this, category, clazz, msg, t });
    }
  }

  /**
   * Construction driven by the hook: the first element of args names the initializer, which
   * dispatchInit resolves; runtime is not read.
   */
  NoOpCacheErrorLogger(Object[] args, InstantReloadException runtime) {
    dispatchInit(args, runtime);
  }

  // Routes calls to the superclass members by the hash of their signature.
  public static Object access$super(NoOpCacheErrorLogger logger, String name, Object... args) {
    try {
      Object result;
      // Picks the Object member by the hashCode of name; each case unboxes args as that member
      // needs, such as two Numbers for the wait with nanos, and boxes primitive results such as
      // hashCode and equals.
      switch (name.hashCode()) {
        case -2128160755:
          result = logger.super$toString();
          break;
        case -1600833221:
          logger.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          logger.super$finalize();
          result = null;
          break;
        case -1166127280:
          logger.super$notify();
          result = null;
          break;
        case -1021472056:
          logger.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          logger.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = logger.super$getClass();
          break;
        case 244142972:
          logger.super$wait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = logger.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = logger.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = logger.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              name, Integer.valueOf(name.hashCode()), "com/facebook/cache/common/NoOpCacheErrorLogger"));
      }
      return result;
    } catch (Throwable throwable) {
      throw rethrow$(throwable);
    }
  }

  // Lets a hot-swapped patch take over construction when one is installed.
  private void initInstance() {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] args = new Object[1];
      args[0] = args;
      dispatchInit((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
    }
    if (change != null) {
      change._access$dispatch("init$body.(Lcom/facebook/cache/common/NoOpCacheErrorLogger;)V", new Object[] { this });
    }
  }

  private void dispatchInit(Object[] args, InstantReloadException runtime) {
    String name = (String) args[0];
    // One known name does nothing and the other reruns initInstance; any other name throws, so the
    // hook must pass a name this switch knows.
    switch (name.hashCode()) {
      case -1968665286:
        break;
      case 334778363:
        initInstance();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            name, Integer.valueOf(name.hashCode()), "com/facebook/cache/common/NoOpCacheErrorLogger"));
    }
  }

  /**
   * Because T is erased the cast is unchecked, so the original throwable is thrown as is, even a
   * checked one; the RuntimeException return type only lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Each super$ method calls the Object implementation directly, skipping any override here, and
   * is called only from access$super.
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
}
