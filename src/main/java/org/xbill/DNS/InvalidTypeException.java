/*
 * An unchecked exception for a DNS type code that the caller has rejected; its message is "Invalid
 * DNS type: " followed by the code. The constructor builds that message through
 * IllegalArgumentException. If the static $change hook is set, it then passes the hook the new
 * instance and the code. The static access$super method reaches inherited Throwable and Object
 * methods by a signature string: the string's hash picks one private super$ helper, and void
 * helpers yield null. Exceptions from the helpers leave through rethrow$ with their own type.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.PrintStream;
import java.io.PrintWriter;

public class InvalidTypeException
  extends IllegalArgumentException
{

  /**
   * While this hook is null, the constructor only builds the message. It is volatile, so a value
   * set by another thread is seen at the next construction.
   */
  public static volatile IncrementalChange $change;

  /**
   * Any int is accepted, including negatives, because deciding which codes are invalid is left to
   * the caller. For example, type = 300 gives the message "Invalid DNS type: 300".
   */
  public InvalidTypeException(final int type)
  {
    super("Invalid DNS type: " + type);
    // The hook is copied to a local so that the null test and the dispatch use the same object
    // even if the field changes in between.
    final IncrementalChange incrementalChange = InvalidTypeException.$change;
    if (incrementalChange != null)
    {
      final Object[] args = new Object[] { this, new Integer(type) };
      incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/InvalidTypeException;I)V", args);
    }
  }

  /* Routes a superclass call, selected by the hash of its signature, to the matching super$ helper. */
  public static Object access$super(final InvalidTypeException instance, final String signature, final Object... args)
  {
    try
    {
      final Object result;
      // Selection uses only the signature's hash; hashes not listed fall to the default branch.
      switch (signature.hashCode())
      {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1600833221:
          // The Number casts unbox the timeout and nanos arguments. A value of another type throws
          // ClassCastException, which is rethrown as is.
          instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1166127280:
          instance.super$notify();
          result = null;
          break;
        case -1021472056:
          instance.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -947073615:
          instance.super$printStackTrace();
          result = null;
          break;
        case -926732344:
          result = instance.super$getMessage();
          break;
        case -900819737:
          instance.super$setStackTrace((StackTraceElement[]) args[0]);
          result = null;
          break;
        case -796114471:
          instance.super$addSuppressed((Throwable) args[0]);
          result = null;
          break;
        case -712101345:
          instance.super$notifyAll();
          result = null;
          break;
        case -600859878:
          result = instance.super$initCause((Throwable) args[0]);
          break;
        case -192100763:
          result = instance.super$getSuppressed();
          break;
        case -98975329:
          result = instance.super$getCause();
          break;
        case 201261558:
          result = instance.super$getClass();
          break;
        case 244142972:
          instance.super$wait();
          result = null;
          break;
        case 485227564:
          instance.super$printStackTrace((PrintWriter) args[0]);
          result = null;
          break;
        case 1083380861:
          result = instance.super$getStackTrace();
          break;
        case 1403628309:
          // hashCode and equals results are boxed so that every branch produces an Object.
          result = new Integer(instance.super$hashCode());
          break;
        case 1405970615:
          result = instance.super$getLocalizedMessage();
          break;
        case 1575049727:
          instance.super$printStackTrace((PrintStream) args[0]);
          result = null;
          break;
        case 1814730534:
          result = new Boolean(instance.super$equals(args[0]));
          break;
        case 1821098161:
          result = instance.super$fillInStackTrace();
          break;
        case 2025021518:
          result = instance.super$clone();
          break;
        default:
          // The failure message includes both the unmatched signature and its hash value.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              signature, Integer.valueOf(signature.hashCode()),
              "dlxx/framework/suger/http/xmpp/org/xbill/DNS/InvalidTypeException"));
      }
      return result;
    }
    catch (final Throwable undeclared)
    {
      // Because rethrow$ always throws, this statement never completes normally. It lets checked
      // exceptions such as CloneNotSupportedException escape without a throws clause.
      throw rethrow$(undeclared);
    }
  }

  /* Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T
  {
    // The erased cast leaves the throwable as it is, so callers see the original exception rather
    // than a wrapper.
    throw (T) thrown;
  }

  /**
   * Each super$ helper calls the superclass version directly, so access$super reaches the
   * inherited behaviour.
   */
  private String super$toString()
  {
    return super.toString();
  }

  /**
   * The caller must hold this object's monitor, as for any wait, or IllegalMonitorStateException
   * results.
   */
  private void super$wait(final long timeout, final int nanos) throws InterruptedException
  {
    super.wait(timeout, nanos);
  }

  private void super$finalize() throws Throwable
  {
    super.finalize();
  }

  private void super$notify()
  {
    super.notify();
  }

  private void super$wait(final long timeout) throws InterruptedException
  {
    super.wait(timeout);
  }

  private void super$printStackTrace()
  {
    super.printStackTrace();
  }

  private String super$getMessage()
  {
    return super.getMessage();
  }

  private void super$setStackTrace(final StackTraceElement[] stackTrace)
  {
    super.setStackTrace(stackTrace);
  }

  private void super$addSuppressed(final Throwable exception)
  {
    super.addSuppressed(exception);
  }

  private void super$notifyAll()
  {
    super.notifyAll();
  }

  private Throwable super$initCause(final Throwable cause)
  {
    return super.initCause(cause);
  }

  private Throwable[] super$getSuppressed()
  {
    return super.getSuppressed();
  }

  private Throwable super$getCause()
  {
    return super.getCause();
  }

  private Class super$getClass()
  {
    return super.getClass();
  }

  private void super$wait() throws InterruptedException
  {
    super.wait();
  }

  private void super$printStackTrace(final PrintWriter writer)
  {
    super.printStackTrace(writer);
  }

  private StackTraceElement[] super$getStackTrace()
  {
    return super.getStackTrace();
  }

  private int super$hashCode()
  {
    return super.hashCode();
  }

  private String super$getLocalizedMessage()
  {
    return super.getLocalizedMessage();
  }

  private void super$printStackTrace(final PrintStream stream)
  {
    super.printStackTrace(stream);
  }

  private boolean super$equals(final Object other)
  {
    return super.equals(other);
  }

  private Throwable super$fillInStackTrace()
  {
    return super.fillInStackTrace();
  }

  /**
   * This class does not implement Cloneable, so Object.clone throws CloneNotSupportedException
   * from here.
   */
  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
