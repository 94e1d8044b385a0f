/*
 * When a new connection is reported and it equals the roster's own connection, adds a stored
 * ConnectionListener to that connection; any other connection is ignored. The listener is only
 * held until such a matching connectionCreated call arrives. As with the other listener, each call
 * first checks the static $change hook and forwards to it when set. access$super here offers only
 * Object's methods, because the class gets no inherited method bodies from
 * ConnectionCreationListener.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Roster$2 implements ConnectionCreationListener {
  public static volatile /* synthetic */ IncrementalChange $change;
  /**
   * Held unattached until connectionCreated sees a connection equal to the roster's; each such
   * match adds it once more.
   */
  public final /* synthetic */ ConnectionListener val$connectionListener;
  /**
   * Supplies the connection that newly created connections are compared against.
   */
  public final /* synthetic */ Roster roster;
  
  public Roster$2(Roster roster, ConnectionListener listener) {
    super();
    IncrementalChange change = $change;
    this.roster = roster;
    // Both fields are stored before the hook is consulted, so forwarded constructor code sees them
    // set.
    this.val$connectionListener = listener;
    if (change != null) {
      change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Roster$2;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Roster;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/ConnectionListener;)V", new Object[] { this, roster, listener });
    }
  }
  
  @Override
  public void connectionCreated(Connection connection)
  {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("connectionCreated.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;)V", new Object[] { this, connection });
    } else if (connection.equals(Roster.getConnection(this.roster))) {
      // Reads the roster's connection again instead of using the argument; the listener goes to
      // whatever getConnection returns at this point.
      Roster.getConnection(this.roster).addConnectionListener(this.val$connectionListener);
    }
  }
  
  // Lets swapped-in code call the superclass implementations, selected by the hash of the method signature.
  public static Object access$super(Roster$2 target, String method, Object... args)
  {
    try {
      Object result;
      // The cases cover only Object's methods, since this class adds no overridable superclass
      // behaviour of its own.
      switch (method.hashCode()) {
        case -2128160755:
          result = target.super$toString();
          break;
        case -1600833221:
          target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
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
        case -712101345:
          target.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = target.super$getClass();
          break;
        case 244142972:
          target.super$wait();
          result = null;
          break;
        case 1403628309:
          result = new Integer(target.super$hashCode());
          break;
        case 1814730534:
          result = new Boolean(target.super$equals(args[0]));
          break;
        case 2025021518:
          result = target.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Roster$2"));
      }
      return result;
    } catch (Throwable thrown) {
      // Same unchecked rethrow as in the other listener: checked throwables pass through without
      // being wrapped.
      throw rethrow$(thrown);
    }
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  /**
   * Each helper calls Object's implementation directly, giving forwarded code a way past any
   * overrides.
   */
  private String super$toString()
  {
    return super.toString();
  }
  
  private void super$wait(long timeout, int nanos) throws InterruptedException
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
  
  private void super$wait(long timeout) throws InterruptedException
  {
    super.wait(timeout);
  }
  
  private void super$notifyAll()
  {
    super.notifyAll();
  }
  
  private Class super$getClass()
  {
    return super.getClass();
  }
  
  private void super$wait() throws InterruptedException
  {
    super.wait();
  }
  
  private int super$hashCode()
  {
    return super.hashCode();
  }
  
  private boolean super$equals(Object other)
  {
    return super.equals(other);
  }
  
  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
