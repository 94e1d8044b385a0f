/*
 * Wraps a non-null String as a cache key whose equality, hash and printed form all come from that
 * string alone. Construction goes through initWithKey, which either hands the key to the $change
 * hook or stores it after a null check. equals, hashCode and toString each forward to the hook
 * when it is set and otherwise read mKey. access$super, dispatchInit and the super$ helpers give
 * the hook a path to the Object members and to the initializer.
 */
package com.facebook.cache.common;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.facebook.common.internal.Preconditions;

/**
 * A custom <code>CacheKey</code> whose key is a <code>String</code>.
 */
public class SimpleCacheKey implements CacheKey {
  public static volatile IncrementalChange $change;

  /**
   * Read by equals, hashCode and toString, so it must stay unchanged while the key sits in a
   * hashed collection, or a lookup by an equal key would miss the entry.
   */
  public String mKey;

  public SimpleCacheKey(final String key) {
    initWithKey(key);
  }

  // Lets a hot-swapped patch take over construction when one is installed.
  private void initWithKey(String key) {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] args = new Object[2];
      args[0] = args;
      args[1] = key;
      Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/Object;", args);
      // The hook receives args, and the key is taken back from its second slot, so whatever value
      // the hook left there is what init$body gets.
      key = (String) args[1];
      dispatchInit(initArgs, null);
    }
    if (change != null) {
      change._access$dispatch("init$body.(Lcom/facebook/cache/common/SimpleCacheKey;Ljava/lang/String;)V", new Object[] { this, key });
    } else {
      // Preconditions.checkNotNull rejects a null key here, which lets equals and hashCode call
      // methods on mKey without a null test.
      mKey = Preconditions.checkNotNull(key);
    }
  }

  /**
   * Equal only to a SimpleCacheKey holding an equal string: two keys built from "a" are equal,
   * while an object of a class that is not a SimpleCacheKey never is, whatever it wraps.
   */
  @Override
  public boolean equals(final Object o) {
    IncrementalChange change = $change;
    if (change != null) {
      return (Boolean) change._access$dispatch("equals.(Ljava/lang/Object;)Z", new Object[] { this, o });
    }
    if (o == this) {
      return true;
    } else if (o instanceof SimpleCacheKey) {
      final SimpleCacheKey otherKey = (SimpleCacheKey) o;
      return mKey.equals(otherKey.mKey);
    } else {
      return false;
    }
  }

  /**
   * Taken from the string so it agrees with equals: both "a" keys return "a".hashCode(), which is
   * 97.
   */
  @Override
  public int hashCode() {
    IncrementalChange change = $change;
    if (change != null) {
      return ((Number) change._access$dispatch("hashCode.()I", new Object[] { this })).intValue();
    }
    return mKey.hashCode();
  }

  /**
   * Returns the raw key with no class name added, so a key built from "img" prints as img.
   */
  @Override
  public String toString() {
    IncrementalChange change = $change;
    if (change != null) {
      return (String) change._access$dispatch("toString.()Ljava/lang/String;", new Object[] { this });
    }
    return mKey;
  }

  /**
   * Construction driven by the hook: the first element of args names the initializer and the
   * second holds the key; runtime is not read.
   */
  SimpleCacheKey(Object[] args, InstantReloadException runtime) {
    dispatchInit(args, runtime);
  }

  private void dispatchInit(Object[] args, InstantReloadException runtime) {
    String name = (String) args[0];
    // One known name does nothing, and the other runs initWithKey with args[1] as the key, so the
    // null check still applies; any other name throws.
    switch (name.hashCode()) {
      case -1968665286:
        break;
      case 288364956:
        initWithKey((String) args[1]);
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            name, Integer.valueOf(name.hashCode()), "com/facebook/cache/common/SimpleCacheKey"));
    }
  }

  // Routes calls to the superclass members by the hash of their signature.
  public static Object access$super(SimpleCacheKey key, String name, Object... args) {
    try {
      Object result;
      // Same dispatch as in NoOpCacheErrorLogger: the hash of name picks the Object member, args
      // are unboxed per member, and primitive results are boxed.
      switch (name.hashCode()) {
        case -2128160755:
          result = key.super$toString();
          break;
        case -1600833221:
          key.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          key.super$finalize();
          result = null;
          break;
        case -1166127280:
          key.super$notify();
          result = null;
          break;
        case -1021472056:
          key.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          key.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = key.super$getClass();
          break;
        case 244142972:
          key.super$wait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = key.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = key.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = key.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              name, Integer.valueOf(name.hashCode()), "com/facebook/cache/common/SimpleCacheKey"));
      }
      return result;
    } catch (Throwable throwable) {
      // Checked exceptions from wait, finalize or clone pass through unchanged instead of being
      // wrapped.
      throw rethrow$(throwable);
    }
  }

  /**
   * Relies on erasure, so the unchecked cast throws the original throwable; the return type exists
   * only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * These helpers call Object directly, bypassing the equals, hashCode and toString overrides
   * above, so super$equals compares identity rather than mKey.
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
