/*
 * Names the SASL mechanism EXTERNAL for the SASLMechanism superclass, which performs the exchange,
 * and routes getName and the constructor body through an IncrementalChange hook held in the static
 * $change field. While $change is null the code runs as written. Once it is set, those calls go to
 * its _access$dispatch with a method-signature string and an array of the receiver and arguments.
 * A replacement that needs superclass behaviour calls back through access$super, which picks one
 * of the private super$ forwarders.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.sasl;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth.callback.Callback;
import dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth.callback.CallbackHandler;
import dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth.callback.UnsupportedCallbackException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.SASLAuthentication;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;

import java.io.IOException;

public class SASLExternalMechanism extends SASLMechanism {
    /**
     * Volatile so a hook set on one thread is seen on others; each method copies it to a local
     * once, so its null check and its dispatch use the same hook even if it is swapped meanwhile.
     */
    public static volatile IncrementalChange $change;
@Override
public String getName() {
    IncrementalChange localIncrementalChange = $change;
    // The signature string carries the method name and type descriptor so the hook can find the
    // replacement; a hook returning a non-String throws ClassCastException here.
    return (localIncrementalChange != null) ? (String)localIncrementalChange._access$dispatch("getName.()Ljava/lang/String;", new Object[] { this }) : "EXTERNAL";
}

public SASLExternalMechanism(SASLAuthentication paramSASLAuthentication)
{
  // The superclass constructor must run first, so only the rest of the body can be redirected;
  // with no hook nothing more happens.
  super(paramSASLAuthentication);
  IncrementalChange localIncrementalChange = $change;
  if (localIncrementalChange != null) {
    localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/sasl/SASLExternalMechanism;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/SASLAuthentication;)V", new Object[] { this, paramSASLAuthentication });
  }
}

// Lets a hot-swapped implementation reach the superclass methods of this instance.
public static Object access$super(SASLExternalMechanism instance, String methodSignature, Object... args)
{
  try {
    Object result;
    // Cases are chosen by the hash code of the signature string; each case unpacks args by
    // position and casts them to the forwarder's parameter types, so a short array or a wrong type
    // throws into the catch below.
    switch (methodSignature.hashCode()) {
    case -2128160755:
      result = instance.super$toString();
      break;
    case -1845260555:
      instance.super$challengeReceived((String) args[0]);
      result = null;
      break;
    case -1600833221:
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
    case -712101345:
      instance.super$notifyAll();
      result = null;
      break;
    case 7749050:
      instance.super$authenticate((String) args[0], (String) args[1], (String) args[2]);
      result = null;
      break;
    case 201261558:
      result = instance.super$getClass();
      break;
    case 244142972:
      instance.super$wait();
      result = null;
      break;
    case 840615452:
      instance.super$authenticate((String) args[0], (String) args[1], (CallbackHandler) args[2]);
      result = null;
      break;
    case 1299180899:
      result = instance.super$getSASLAuthentication();
      break;
    case 1323448540:
      instance.super$authenticate();
      result = null;
      break;
    case 1403628309:
      // Boxed because the method returns Object; forwarders with no result give null instead.
      result = new Integer(instance.super$hashCode());
      break;
    case 1800818868:
      instance.super$handle((Callback[]) args[0]);
      result = null;
      break;
    case 1814730534:
      result = new Boolean(instance.super$equals(args[0]));
      break;
    case 2025021518:
      result = instance.super$clone();
      break;
    default:
      // An unmatched signature fails with a message giving the signature, its hash and this
      // class's internal name.
      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/sasl/SASLExternalMechanism"));
    }
    return result;
  } catch (Throwable localThrowable) {
    throw rethrow$(localThrowable);
  }
}

// Rethrows any throwable without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T
{
  // The cast to T is erased and checks nothing, so the original throwable, checked or not, leaves
  // unchanged; the RuntimeException return type lets callers write throw rethrow$(...) so the
  // calling method needs no return after it.
  throw (T) paramThrowable;
}

/**
 * super calls reach only this, and access$super is static, so it gets at each superclass version
 * for a given instance through private forwarders like this one.
 */
private String super$toString()
{
  return super.toString();
}

private void super$challengeReceived(String paramString) throws IOException
{
  super.challengeReceived(paramString);
}

private void super$wait(long paramLong, int paramInt) throws InterruptedException
{
  super.wait(paramLong, paramInt);
}

private void super$finalize() throws Throwable
{
  super.finalize();
}

private void super$notify()
{
  super.notify();
}

private void super$wait(long paramLong) throws InterruptedException
{
  super.wait(paramLong);
}

private void super$notifyAll()
{
  super.notifyAll();
}

private void super$authenticate(String paramString1, String paramString2, String paramString3) throws IOException, XMPPException
{
  super.authenticate(paramString1, paramString2, paramString3);
}

private Class super$getClass()
{
  return super.getClass();
}

private void super$wait() throws InterruptedException
{
  super.wait();
}

private void super$authenticate(String paramString1, String paramString2, CallbackHandler paramCallbackHandler) throws IOException, XMPPException
{
  super.authenticate(paramString1, paramString2, paramCallbackHandler);
}

private SASLAuthentication super$getSASLAuthentication()
{
  return super.getSASLAuthentication();
}

private void super$authenticate() throws IOException, XMPPException
{
  super.authenticate();
}

private int super$hashCode()
{
  return super.hashCode();
}

private void super$handle(Callback[] paramArrayOfCallback) throws IOException, UnsupportedCallbackException
{
  super.handle(paramArrayOfCallback);
}

private boolean super$equals(Object paramObject)
{
  return super.equals(paramObject);
}

private Object super$clone() throws CloneNotSupportedException
{
  return super.clone();
}
}
