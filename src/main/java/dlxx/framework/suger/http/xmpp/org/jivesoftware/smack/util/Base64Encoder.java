/*
 * Encodes and decodes Strings as Base64 text through one shared instance, handing the byte work to
 * Base64.encodeBytes and Base64.decode. Text becomes bytes with the platform default charset on
 * the way in and is rebuilt with that same default on the way out. A non-null $change hook makes
 * getInstance, encode, decode and construction forward to its _access$dispatch, and access$super
 * with the super$ helpers lets that hook reach the Object methods.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * StringEncoder enodes and decodes Strings using Base64.
 */
public class Base64Encoder implements StringEncoder {

  public static volatile IncrementalChange $change;
  /**
   * Created once when the class loads; getInstance returns this object whenever the hook is unset.
   */
  private static Base64Encoder instance = new Base64Encoder();

  /**
   * Private, so the only instance built outside the hook's path is the one in instance.
   */
  private Base64Encoder()
  {
    instantInit();
  }

  public static Base64Encoder getInstance() {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      return (Base64Encoder) localIncrementalChange._access$dispatch("getInstance.()Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/util/Base64Encoder;", new Object[0]);
    }
    return instance;
  }

  @Override
  public String encode(String string)
  {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      return (String)localIncrementalChange._access$dispatch("encode.(Ljava/lang/String;)Ljava/lang/String;", new Object[] { this, string });
    }
    // getBytes uses the default charset, so the Base64 text depends on it; for example "é" is two
    // bytes under UTF-8 but one under ISO-8859-1, giving different output.
    return Base64.encodeBytes(string.getBytes());
  }

  @Override
  public String decode(String string)
  {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      return (String)localIncrementalChange._access$dispatch("decode.(Ljava/lang/String;)Ljava/lang/String;", new Object[] { this, string });
    }
    // Decoded bytes are read back with the default charset, so a round trip restores the input
    // only when both sides use the same charset and it can hold every character of the text.
    return new String(Base64.decode(string));
  }

  Base64Encoder(Object[] args, InstantReloadException reloadException)
  {
    // Hook-only constructor that takes the dispatched arguments instead of running instantInit.
    instantInitWithArgs(args, reloadException);
  }

  /**
   * Dispatches calls to the superclass methods by the hash code of their signature.
   */
  public static Object access$super(Base64Encoder encoder, String signature, Object... args)
  {
    try {
      Object result;
      // The hash of signature selects an Object method; int and boolean results are boxed, void
      // ones give null, and an unknown hash throws InstantReloadException.
      switch (signature.hashCode()) {
        case -2128160755:
          result = encoder.super$toString();
          break;
        case -1600833221:
          encoder.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          encoder.super$finalize();
          result = null;
          break;
        case -1166127280:
          encoder.super$notify();
          result = null;
          break;
        case -1021472056:
          encoder.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          encoder.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = encoder.super$getClass();
          break;
        case 244142972:
          encoder.super$wait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = encoder.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = encoder.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = encoder.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              signature, Integer.valueOf(signature.hashCode()),
              "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/util/Base64Encoder"));
      }
      return result;
    } catch (Throwable throwable) {
      // Checked exceptions from the super$ calls leave unchanged through rethrow$.
      throw rethrow$(throwable);
    }
  }

  private void instantInit()
  {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null) {
      // The argument array holds itself; the array init$args returns must have a signature String
      // first.
      Object[] args = new Object[1];
      args[0] = args;
      instantInitWithArgs((Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
    }
    if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/util/Base64Encoder;)V",
          new Object[] { this });
    }
  }

  private void instantInitWithArgs(Object[] args, InstantReloadException reloadException)
  {
    String signature = (String) args[0];
    // One hash returns at once, one runs instantInit again, any other throws.
    switch (signature.hashCode()) {
      case -1968665286:
        break;
      case 1483690862:
        instantInit();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            signature, Integer.valueOf(signature.hashCode()),
            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/util/Base64Encoder"));
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T lets a checked Throwable escape undeclared, and the return type lets callers
    // write throw rethrow$(...).
    throw (T) thrown;
  }

  /**
   * Plain calls to the Object versions, reached by the hook through access$super.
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
