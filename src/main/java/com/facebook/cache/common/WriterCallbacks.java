/*
 * Builds WriterCallback objects that copy a fixed source, either an InputStream or a byte array,
 * into whatever OutputStream is later passed to write. Each static factory and each anonymous
 * callback first reads a volatile $change field. When that field is non-null, the call goes to its
 * _access$dispatch with a signature string and the arguments, and the local body is skipped. The
 * constructor path and access$super choose a target by the hash code of a name string and throw
 * InstantReloadException for unknown names. The private super$ methods expose Object's own methods
 * to that dispatched code.
 */
package com.facebook.cache.common;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.facebook.common.internal.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Common writer callback factories. */
public class WriterCallbacks {

  /** Instant Run hook; when set, calls are dispatched to it instead of the local code. */
  public static volatile IncrementalChange $change;

  /** Creates simple {@link WriterCallback} implementation that writes a given input stream */
  public static WriterCallback from(final InputStream is) {
    // Copying the volatile field into a local means the null check and the dispatch use the same
    // value, even if the field changes between them.
    IncrementalChange incrementalChange = $change;
    
    WriterCallback result;
    if (incrementalChange != null) {      
      // The signature string names this overload by parameter and return type, so the dispatcher
      // can tell it apart from the byte-array version.
      result = (WriterCallback)incrementalChange._access$dispatch("from.(Ljava/io/InputStream;)Lcom/facebook/cache/common/WriterCallback;", new Object[]{is});
      return result;
    } else {
      WriterCallback callback;
      callback = new WriterCallback() {
         // Each anonymous callback has its own $change, separate from the static field, so setting
         // the static field does not redirect write.
         public volatile IncrementalChange $change;
         
         public void write(OutputStream os) throws IOException {
            IncrementalChange change = $change;
            if(change != null) {
               // The callback itself is passed first so dispatched code can act on this instance;
               // os follows.
               change._access$dispatch("write.(Ljava/io/OutputStream;)V", new Object[]{this, os});
            } else {
               // The same stream object is reused on every call, so a second write starts wherever
               // the previous copy stopped reading.
               ByteStreams.copy(is, os);
            }
         }
      };
      
      return callback;
    }

  }

  /** Creates simple {@link WriterCallback} implementation that writes a given byte array */
  public static WriterCallback from(final byte[] data) {
    IncrementalChange incrementalChange = $change;
    
    WriterCallback result;
    if(incrementalChange != null) {
      result = (WriterCallback)incrementalChange._access$dispatch("from.([B)Lcom/facebook/cache/common/WriterCallback;", new Object[]{data});
    } else {
      WriterCallback callback;
      callback = new WriterCallback() {
         public volatile IncrementalChange $change;
         
         public void write(OutputStream os) throws IOException {
            IncrementalChange change = $change;
            if(change != null) {
               change._access$dispatch("write.(Ljava/io/OutputStream;)V", new Object[]{this, os});
            } else {
               // The array is captured by reference, so changes made to it before write runs
               // appear in the output; an empty array writes nothing.
               os.write(data);
            }
         }
      };
      result = callback;
    }

    return result;
  }

  public WriterCallbacks() {
    initialize();
  }

  /**
   * Used by dispatched code to build an instance; args[0] must hold a String naming which
   * constructor body to run.
   */
  WriterCallbacks(Object[] args, InstantReloadException marker) {
    selectConstructor(args);
  }

  private void initialize() {
    IncrementalChange incrementalChange = $change;
    if(incrementalChange != null) {
      Object[] args = new Object[1];
      args[0] = args;
      selectConstructor((Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args));
    } else {
      ;
    }

    // The body dispatch receives the finished instance, after the argument step has picked a
    // constructor.
    if(incrementalChange != null) {
      incrementalChange._access$dispatch("init$body.(Lcom/facebook/cache/common/WriterCallbacks;)V", new Object[]{this});
    }

  }

  /** Picks the constructor body named by the hot-swapped code. */
  private void selectConstructor(Object[] args) {
    // A non-String in args[0] fails with ClassCastException, and a null one fails with
    // NullPointerException at hashCode.
    String name = (String) args[0];
    switch (name.hashCode()) {
      case -1968665286:
        break;
      case 1140689958:
        initialize();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            name, Integer.valueOf(name.hashCode()), "com/facebook/cache/common/WriterCallbacks"));
    }
  }

  /** Gives hot-swapped code access to the superclass methods. */
  public static Object access$super(WriterCallbacks callbacks, String name, Object... args) {
    try {
      Object result;
      // Each case maps one method name to one super$ helper; wait arguments are read through
      // Number, so any boxed numeric type is accepted.
      switch (name.hashCode()) {
        case -2128160755:
          result = callbacks.super$toString();
          break;
        case -1600833221:
          callbacks.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          callbacks.super$finalize();
          result = null;
          break;
        case -1166127280:
          callbacks.super$notify();
          result = null;
          break;
        case -1021472056:
          callbacks.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          callbacks.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = callbacks.super$getClass();
          break;
        case 244142972:
          callbacks.super$wait();
          result = null;
          break;
        case 1403628309:
          {
            int hashCode = callbacks.super$hashCode();
            // Primitive results are boxed because result is typed Object; void helpers leave
            // result null.
            result = new Integer(hashCode);
            break;
          }
        case 1814730534:
          {
            boolean equals = callbacks.super$equals(args[0]);
            result = new Boolean(equals);
            break;
          }
        case 2025021518:
          result = callbacks.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              name, Integer.valueOf(name.hashCode()), "com/facebook/cache/common/WriterCallbacks"));
      }
      return result;
    } catch (Throwable undeclared$) {
      // Checked throwables such as InterruptedException from wait leave unchanged through
      // rethrow$, so callers see the original type, not a wrapper.
      throw rethrow$(undeclared$);
    }
  }

  /** Rethrows a checked throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable is thrown as-is; the RuntimeException
    // return type only lets callers write throw rethrow$(...).
    throw (T) thrown;
  }

  /**
   * Each super$ helper calls Object's implementation directly, skipping any override in this
   * class.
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
    // The class does not declare Cloneable, so Object.clone throws CloneNotSupportedException
    // here.
    return super.clone();
  }
}
