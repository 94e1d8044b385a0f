/*
 * Loads the native imagepipeline library through SoLoaderShim, first loading each name in
 * DEPENDENCIES in list order and then DSO_NAME, so the libraries it links against are present
 * before it. Each entry point first reads the static $change; when it is non-null, loading and
 * construction go to that object's _access$dispatch with a method descriptor string instead of the
 * local body. access$super lets dispatched code reach the Object methods of a given instance by
 * choosing a private callSuper wrapper from the hash of a name, and rethrow passes any failure up
 * unchecked.
 */
package com.facebook.imagepipeline.nativecode;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.facebook.common.soloader.SoLoaderShim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePipelineNativeLoader {
  // Instant Run hook; when set, calls are dispatched to the patched implementation.
  public static volatile IncrementalChange $change;

  public static final String DSO_NAME = "imagepipeline";

  /**
   * The list is read-only, so add() or set() on it throws UnsupportedOperationException and the
   * load order is fixed once the class initializes; here it holds one entry, webp, which is loaded
   * before imagepipeline.
   */
  public static final List<String> DEPENDENCIES;
  static {
    List<String> dependencies = new ArrayList<>();
    dependencies.add("webp");
    DEPENDENCIES = Collections.unmodifiableList(dependencies);
  }

  public ImagePipelineNativeLoader() {
    construct();
  }

  ImagePipelineNativeLoader(Object[] args, InstantReloadException e) {
    constructFrom(args, e);
  }

  /**
   * load "imagepipeline" library, after its dependencies.
   */
  public static void load() {
    // Copying the volatile field into a local means the null test and the dispatch use the same
    // object even if $change is replaced in between.
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("load.()V", new Object[0]);
    } else {
      // Each dependency is loaded before DSO_NAME; if one loadLibrary call throws, the later ones
      // are not attempted.
      for (int i = 0; i < DEPENDENCIES.size(); i++) {
        SoLoaderShim.loadLibrary(DEPENDENCIES.get(i));
      }
      SoLoaderShim.loadLibrary(DSO_NAME);
    }
  }

  // Lets Instant Run patches invoke the superclass methods of a given instance.
  public static Object access$super(ImagePipelineNativeLoader loader, String name, Object... args) {
    try {
      Object result;
      // The switch is on name.hashCode(), so a name whose hash is not listed falls to the default
      // and becomes an InstantReloadException; the two-argument wait reads args[0] as the long
      // timeout and args[1] as the int nanos.
      switch (name.hashCode()) {
        case -2128160755:
          result = loader.callSuperToString();
          break;
        case -1600833221:
          loader.callSuperWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          loader.callSuperFinalize();
          result = null;
          break;
        case -1166127280:
          loader.callSuperNotify();
          result = null;
          break;
        case -1021472056:
          loader.callSuperWait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          loader.callSuperNotifyAll();
          result = null;
          break;
        case 201261558:
          result = loader.callSuperGetClass();
          break;
        case 244142972:
          loader.callSuperWait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = loader.callSuperHashCode();
          // Primitive results are boxed because the method returns Object.
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = loader.callSuperEquals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = loader.callSuperClone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              name, Integer.valueOf(name.hashCode()),
              "com/facebook/imagepipeline/nativecode/ImagePipelineNativeLoader"));
      }
      return result;
    } catch (Throwable thrown) {
      // Checked exceptions from wait, finalize or clone leave unwrapped, because rethrow's generic
      // cast needs no throws clause.
      throw rethrow(thrown);
    }
  }

  private void construct() {
    // When $change is null both branches are skipped, so the constructor does nothing beyond
    // Object's.
    IncrementalChange change = $change;
    if (change != null) {
      Object[] args = new Object[1];
      args[0] = args;
      constructFrom((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
    }
    if (change != null) {
      change._access$dispatch("init$body.(Lcom/facebook/imagepipeline/nativecode/ImagePipelineNativeLoader;)V",
          new Object[]{this});
    }
  }

  private void constructFrom(Object[] args, InstantReloadException e) {
    // args[0] must be a String; its hash decides whether nothing more happens or construct() runs,
    // and any other name throws.
    String name = (String) args[0];
    switch (name.hashCode()) {
      case -1968665286:
        break;
      case -418691824:
        construct();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            name, Integer.valueOf(name.hashCode()),
            "com/facebook/imagepipeline/nativecode/ImagePipelineNativeLoader"));
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  /**
   * Each callSuper wrapper calls the Object implementation directly, which lets access$super reach
   * it through a named case.
   */
  private String callSuperToString() {
    return super.toString();
  }

  private void callSuperWait(long timeout, int nanos) throws InterruptedException {
    super.wait(timeout, nanos);
  }

  private void callSuperFinalize() throws Throwable {
    super.finalize();
  }

  private void callSuperNotify() {
    super.notify();
  }

  private void callSuperWait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private void callSuperNotifyAll() {
    super.notifyAll();
  }

  private Class callSuperGetClass() {
    return super.getClass();
  }

  private void callSuperWait() throws InterruptedException {
    super.wait();
  }

  private int callSuperHashCode() {
    return super.hashCode();
  }

  private boolean callSuperEquals(Object other) {
    return super.equals(other);
  }

  private Object callSuperClone() throws CloneNotSupportedException {
    return super.clone();
  }
}
