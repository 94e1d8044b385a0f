/*
 * Represents an image backed by an Android Bitmap, with hooks that let replacement code stand in
 * for this class at run time. When the static $change field holds an IncrementalChange, the
 * no-argument constructor hands its body to that object; when it is null, construction does
 * nothing beyond the superclass. Replacement code reaches the inherited methods through
 * access$super, which maps the hash code of a method name onto one of the private super$ helpers,
 * each of which simply calls the superclass or Object implementation.
 */
package com.facebook.imagepipeline.image;

import android.graphics.Bitmap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * A type of {@link CloseableImage} which has an underlying {@link Bitmap}.
 */
public abstract class CloseableBitmap extends CloseableImage {
  /**
   * Volatile so that a replacement installed from another thread is seen by the next constructor
   * call; null means no replacement is active.
   */
  public static volatile IncrementalChange $change;

  public CloseableBitmap() {
    // Read once into a local so the null check and the dispatch use the same object even if the
    // field changes in between.
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("init$body.(Lcom/facebook/imagepipeline/image/CloseableBitmap;)V", new Object[] { this });
    }
  }

  // Constructor selected by a reloaded class; super() has already run implicitly.
  CloseableBitmap(Object[] args, InstantReloadException reloadMarker) {
    String constructorName = (String) args[0];
    // Chooses by the name's hash code: one case does nothing more, the other runs the same
    // dispatch as the public constructor, and any other name fails.
    switch (constructorName.hashCode()) {
      case 51728945:
        break;
      case 1349400135:
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
          localIncrementalChange._access$dispatch("init$body.(Lcom/facebook/imagepipeline/image/CloseableBitmap;)V", new Object[] { this });
        }
        break;
      default:
        // The message carries the name, its hash code and the class path, so a failed lookup can
        // be matched against the cases.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            constructorName, Integer.valueOf(constructorName.hashCode()), "com/facebook/imagepipeline/image/CloseableBitmap"));
    }
  }

  // Lets a reloaded class call the superclass implementations of this instance.
  public static Object access$super(CloseableBitmap instance, String methodName, Object... args) {
    try {
      Object result;
      // Each case unpacks args in order and casts numeric arguments through Number, so any boxed
      // numeric type is accepted for the wait timeouts.
      switch (methodName.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1600833221:
          instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          // Void methods yield null as the result.
          result = null;
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1262549061:
          result = instance.super$getQualityInfo();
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
        case 1403628309: {
          int hashCode = instance.super$hashCode();
          // Primitive results are boxed because the method returns Object.
          result = new Integer(hashCode);
          break;
        }
        case 1529095201: {
          boolean stateful = instance.super$isStateful();
          result = new Boolean(stateful);
          break;
        }
        case 1814730534: {
          boolean equals = instance.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = instance.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              methodName, Integer.valueOf(methodName.hashCode()), "com/facebook/imagepipeline/image/CloseableBitmap"));
      }
      return result;
    } catch (Throwable undeclared$) {
      // Checked exceptions from wait, finalize or clone pass through unchanged instead of being
      // wrapped.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Subclasses supply the Bitmap that the image wraps.
   */
  public abstract Bitmap getUnderlyingBitmap();

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call, so the checked-exception rule does not
    // apply; the method never returns normally, and its RuntimeException return type only lets
    // callers write throw rethrow$(...).
    throw (T) thrown;
  }

  private String super$toString() {
    return super.toString();
  }

  private void super$wait(long timeout, int nanos) throws InterruptedException {
    super.wait(timeout, nanos);
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  /**
   * Unlike the Object helpers, this call and isStateful reach methods inherited from the
   * superclass chain.
   */
  private QualityInfo super$getQualityInfo() {
    return super.getQualityInfo();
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

  private boolean super$isStateful() {
    return super.isStateful();
  }

  private boolean super$equals(Object other) {
    return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
