/*
 * An unchecked exception for a DNS TTL that the caller has rejected; its message is "Invalid DNS
 * TTL: " followed by the value. The constructor first builds that message through
 * IllegalArgumentException, then passes the new instance and the TTL to the static $change hook if
 * one is set. The static access$super method lets outside code reach the inherited Throwable and
 * Object methods by a signature string. It hashes that string, runs the matching private super$
 * helper, and returns that helper's result, or null for void calls. Any exception a helper throws
 * leaves through rethrow$ unchanged.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.PrintStream;
import java.io.PrintWriter;

public class InvalidTTLException
  extends IllegalArgumentException
{

  /**
   * This is the hook that the constructor reads. While it is null, construction does nothing
   * beyond building the message. It is volatile, so a hook assigned on another thread is seen by
   * the next construction.
   */
  public static volatile IncrementalChange $change;

  /**
   * Any long is accepted here, including negatives, because the range check belongs to the caller.
   * For example, ttl = -5 gives the message "Invalid DNS TTL: -5".
   */
  public InvalidTTLException(final long ttl)
  {
    super("Invalid DNS TTL: " + ttl);
    // The hook is read once into a local so that a change on another thread between the null test
    // and the call cannot cause a null dereference.
    final IncrementalChange incrementalChange = InvalidTTLException.$change;
    if (incrementalChange != null)
    {
      // The instance comes first and the TTL is boxed as a Long, in the order and types the
      // signature string lists.
      final Object[] args = new Object[] { this, new Long(ttl) };
      incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/InvalidTTLException;J)V", args);
    }
  }

  /* Routes a superclass call, selected by the hash of its signature, to the matching super$ helper. */
  public static Object access$super(final InvalidTTLException instance, final String signature, final Object... args)
  {
    try
    {
      final Object result;
      // Branches are chosen by hash value alone, so only the hashes listed below are handled.
      switch (signature.hashCode())
      {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1600833221:
          // Arguments arrive as Objects and are unboxed through Number, so any numeric wrapper
          // works. An argument of the wrong type throws ClassCastException, which the catch passes
          // on unchanged.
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
          // Primitive results are boxed so that every branch fits the Object result.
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
          // An unknown signature fails with an InstantReloadException that names the signature and
          // its hash.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              signature, Integer.valueOf(signature.hashCode()),
              "dlxx/framework/suger/http/xmpp/org/xbill/DNS/InvalidTTLException"));
      }
      return result;
    }
    catch (final Throwable undeclared)
    {
      // rethrow$ never returns normally, and the throw here only tells Java that control ends at
      // this point. Checked exceptions, such as InterruptedException from wait, therefore escape
      // without a throws clause.
      throw rethrow$(undeclared);
    }
  }

  /* Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown as
    // itself, without wrapping.
    throw (T) thrown;
  }

  /**
   * Each super$ helper calls the superclass version directly. This gives access$super a way to
   * reach inherited behaviour from outside the class.
   */
  private String super$toString()
  {
    return super.toString();
  }

  /**
   * As with any wait, the calling thread must hold this object's monitor, or
   * IllegalMonitorStateException is thrown.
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
   * Neither Throwable nor IllegalArgumentException implements Cloneable, so Object.clone throws
   * CloneNotSupportedException here.
   */
  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
