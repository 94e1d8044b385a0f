/*
 * Builds a disk-backed cache from a DiskCacheConfig: newDiskStorageCache gets a storage supplier
 * from newDiskStorageSupplier, then combines it with the config's three size limits, event
 * listener, error logger and trimmable registry into a DiskStorageCache. Both factory methods and
 * $init$ first read the shared static $change field. When it is non-null, they pass the call to
 * its _access$dispatch with a signature string and the arguments, and skip their local logic. The
 * remaining members route constructor and Object method calls by the hash code of a signature
 * string, and throw InstantReloadException for any unmatched hash.
 */
package com.facebook.cache.disk;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DiskCacheFactory {
  /**
   * Each method copies this into a local once, so a single call works with one value even if
   * another thread replaces it midway.
   */
  public static volatile IncrementalChange $change;

  public DiskCacheFactory() {
    $init$();
  }

  /**
   * When $change is set, returns the dispatcher's result cast to DiskStorageCache. Otherwise it
   * builds a new cache on every call, so callers wanting one shared cache must keep the result.
   */
  public static DiskStorageCache newDiskStorageCache(DiskCacheConfig diskCacheConfig) {
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null)
      return (DiskStorageCache)incrementalChange
        ._access$dispatch("newDiskStorageCache.(Lcom/facebook/cache/disk/DiskCacheConfig;)Lcom/facebook/cache/disk/DiskStorageCache;", new Object[] { diskCacheConfig });
    DiskStorageSupplier diskStorageSupplier = newDiskStorageSupplier(diskCacheConfig);
    // The limits are passed by position as minimum, low-disk-space and default, so this order must
    // match the Params constructor.
    DiskStorageCache.Params params = new DiskStorageCache.Params(diskCacheConfig
        .getMinimumSizeLimit(), diskCacheConfig
        .getLowDiskSpaceSizeLimit(), diskCacheConfig
        .getDefaultSizeLimit());
    return new DiskStorageCache(diskStorageSupplier, params, diskCacheConfig
        .getCacheEventListener(), diskCacheConfig
        .getCacheErrorLogger(), diskCacheConfig
        .getDiskTrimmableRegistry());
  }

  private static DiskStorageSupplier newDiskStorageSupplier(DiskCacheConfig diskCacheConfig) {
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null)
      return (DiskStorageSupplier)incrementalChange
        ._access$dispatch("newDiskStorageSupplier.(Lcom/facebook/cache/disk/DiskCacheConfig;)Lcom/facebook/cache/disk/DiskStorageSupplier;", new Object[] { diskCacheConfig });
    // The supplier gets the same error logger that the cache gets later, so storage and cache
    // errors reach one logger.
    return new DefaultDiskStorageSupplier(diskCacheConfig
        .getVersion(), diskCacheConfig
        .getBaseDirectoryPathSupplier(), diskCacheConfig
        .getBaseDirectoryName(), diskCacheConfig
        .getCacheErrorLogger());
  }

  /**
   * Leaves the choice of initialisation to initializeFromArgs, which reads the signature in
   * args[0].
   */
  DiskCacheFactory(Object[] args, InstantReloadException exception) {
    initializeFromArgs(args, exception);
  }

  // Dispatches calls to the Object super methods by the hash code of their signature.
  public static Object access$super(DiskCacheFactory factory, String methodSignature, Object... args) {
    try {
      Object result;
      // Primitive results from hashCode and equals are boxed so one Object return serves every
      // case, and void calls yield null.
      switch (methodSignature.hashCode()) {
        case -2128160755:
          result = factory.super$toString();
          break;
        case -1600833221:
          factory.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          factory.super$finalize();
          result = null;
          break;
        case -1166127280:
          factory.super$notify();
          result = null;
          break;
        case -1021472056:
          factory.super$wait(((Number)args[0]).longValue());
          result = null;
          break;
        case -712101345:
          factory.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = factory.super$getClass();
          break;
        case 244142972:
          factory.super$wait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = factory.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = factory.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = factory.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/facebook/cache/disk/DiskCacheFactory"));
      }
      return result;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Does nothing when $change is null. Otherwise it gets constructor arguments from the
   * dispatcher, runs them through initializeFromArgs, then dispatches the constructor body with
   * this instance.
   */
  private void $init$() {
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      Object[] args = new Object[1];
      args[0] = args;
      initializeFromArgs((Object[])incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
    }
    if (incrementalChange != null)
      incrementalChange._access$dispatch("init$body.(Lcom/facebook/cache/disk/DiskCacheFactory;)V", new Object[] { this });
  }

  private void initializeFromArgs(Object[] args, InstantReloadException exception) {
    String constructorSignature = (String)args[0];
    // Only two hashes are accepted: one does nothing and the other runs $init$, which can call
    // back here while $change is set.
    switch (constructorSignature.hashCode()) {
      case -1968665286:
        break;
      case -647450122:
        $init$();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            constructorSignature, Integer.valueOf(constructorSignature.hashCode()), "com/facebook/cache/disk/DiskCacheFactory"));
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased, so the given throwable is thrown unchanged. The RuntimeException
    // return type only lets callers write throw rethrow$(...).
    throw (T)thrown;
  }

  /**
   * These private wrappers let the static access$super reach the Object implementations on a given
   * instance.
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

  /**
   * Object.clone throws CloneNotSupportedException unless the class implements Cloneable, which
   * this class does not declare.
   */
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
