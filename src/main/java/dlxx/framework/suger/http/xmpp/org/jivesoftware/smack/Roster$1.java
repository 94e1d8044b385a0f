/*
 * Calls Roster.setOfflinePresences on the roster given to the constructor whenever the connection
 * closes, whether normally or on error. Each overridden method first reads the static $change
 * hook. When the hook is set, the call is passed to it with a signature string, the receiver and
 * the arguments; otherwise the local body runs. access$super and the private super$ helpers let
 * the forwarded code reach the AbstractConnectionListener and Object implementations.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Treats a normal close and a close on error the same way, both calling Roster.setOfflinePresences on the
 * owning roster; the reconnection callbacks keep the AbstractConnectionListener behavior.
 */
public class Roster$1 extends AbstractConnectionListener {
  /**
   * Shared by all instances. Each method copies it into a local once, so a single call acts on one
   * value even if the field changes during the call. While it is null, the bodies below run as
   * written.
   */
  public static volatile /* synthetic */ IncrementalChange $change;
  /**
   * Set once in the constructor and never reassigned; it is the only per-instance state the close
   * callbacks use.
   */
  public final /* synthetic */ Roster roster;
  
  public Roster$1(Roster roster) {
    super();
    IncrementalChange change = $change;
    // Stored before the hook is consulted, so forwarded constructor code already sees the roster
    // in place.
    this.roster = roster;
    if (change != null) {
      change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Roster$1;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Roster;)V", new Object[] { this, roster });
    }
  }
  
  @Override
  public void connectionClosed()
  {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("connectionClosed.()V", new Object[] { this });
    } else {
      Roster.setOfflinePresences(this.roster);
    }
  }
  
  @Override
  public void connectionClosedOnError(Exception e)
  {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("connectionClosedOnError.(Ljava/lang/Exception;)V", new Object[] { this, e });
    } else {
      // The exception is not looked at, so a close on error gets exactly the same handling as a
      // normal close.
      Roster.setOfflinePresences(this.roster);
    }
  }
  
  // Lets swapped-in code call the superclass implementations, selected by the hash of the method signature.
  public static Object access$super(Roster$1 target, String method, Object... args)
  {
    try {
      Object result;
      // Only the hash of the name is compared here, not the name itself; a hash with no matching
      // case falls to default.
      switch (method.hashCode()) {
        case -2128160755:
          result = target.super$toString();
          break;
        case -1600833221:
          // Arguments arrive boxed as Object, and casting through Number accepts either Integer or
          // Long. For example, args of Long 500 and Integer 0 call wait(500, 0).
          target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1587370542:
          target.super$reconnectionSuccessful();
          result = null;
          break;
        case -1554832987:
          target.super$finalize();
          result = null;
          break;
        case -1166127280:
          target.super$notify();
          result = null;
          break;
        case -1021472056:
          target.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -734694607:
          target.super$reconnectionFailed((Exception) args[0]);
          result = null;
          break;
        case -712101345:
          target.super$notifyAll();
          result = null;
          break;
        case -552650324:
          target.super$reconnectingIn(((Number) args[0]).intValue());
          result = null;
          break;
        case 201261558:
          result = target.super$getClass();
          break;
        case 244142972:
          target.super$wait();
          result = null;
          break;
        case 388541809:
          target.super$connectionClosed();
          result = null;
          break;
        case 1403628309:
          // The method returns Object, so primitive results are boxed and void calls yield null.
          result = new Integer(target.super$hashCode());
          break;
        case 1814730534:
          result = new Boolean(target.super$equals(args[0]));
          break;
        case 1989259040:
          target.super$connectionClosedOnError((Exception) args[0]);
          result = null;
          break;
        case 2025021518:
          result = target.super$clone();
          break;
        default:
          // This exception is caught by the handler below and passed on unchanged.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Roster$1"));
      }
      return result;
    } catch (Throwable thrown) {
      // Here T is inferred as RuntimeException, so checked throwables such as InterruptedException
      // from wait leave unwrapped without a throws clause. The leading throw satisfies flow
      // analysis, since rethrow$ never returns normally.
      throw rethrow$(thrown);
    }
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast is unchecked and erased at runtime, so the original throwable object is thrown as
    // is.
    throw (T) thrown;
  }
  
  /**
   * A super call can only be written inside the class, so each super$ helper gives outside callers
   * a route to the inherited implementation that skips this class's overrides.
   */
  private String super$toString()
  {
    return super.toString();
  }
  
  private void super$wait(long timeout, int nanos) throws InterruptedException
  {
    super.wait(timeout, nanos);
  }
  
  private void super$reconnectionSuccessful()
  {
    super.reconnectionSuccessful();
  }
  
  private void super$finalize() throws Throwable
  {
    super.finalize();
  }
  
  private void super$notify()
  {
    super.notify();
  }
  
  private void super$wait(long timeout) throws InterruptedException
  {
    super.wait(timeout);
  }
  
  private void super$reconnectionFailed(Exception e)
  {
    super.reconnectionFailed(e);
  }
  
  private void super$notifyAll()
  {
    super.notifyAll();
  }
  
  private void super$reconnectingIn(int seconds)
  {
    super.reconnectingIn(seconds);
  }
  
  private Class super$getClass()
  {
    return super.getClass();
  }
  
  private void super$wait() throws InterruptedException
  {
    super.wait();
  }
  
  private void super$connectionClosed()
  {
    // Runs AbstractConnectionListener's version, not the override above that calls
    // setOfflinePresences.
    super.connectionClosed();
  }
  
  private int super$hashCode()
  {
    return super.hashCode();
  }
  
  private boolean super$equals(Object other)
  {
    return super.equals(other);
  }
  
  private void super$connectionClosedOnError(Exception e)
  {
    // Runs the inherited error handler and skips the setOfflinePresences override.
    super.connectionClosedOnError(e);
  }
  
  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
