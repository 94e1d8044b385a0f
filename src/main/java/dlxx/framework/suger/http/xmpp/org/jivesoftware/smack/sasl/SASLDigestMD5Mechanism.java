/*
 * Supplies the DIGEST-MD5 mechanism name to SASLMechanism; besides getName, which returns
 * "DIGEST-MD5", it overrides nothing. authenticate, challengeReceived and handle therefore run as
 * inherited from SASLMechanism. The static $change hook can take over construction and getName by
 * signature string. access$super lets such a replacement call superclass methods through private
 * super$ bridges, with rethrow$ letting their exceptions escape unwrapped.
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

/**
 * Implementation of the SASL DIGEST-MD5 mechanism.
 */
public class SASLDigestMD5Mechanism extends SASLMechanism
{
    
    /**
     * Hook shared by all instances; volatile so a write on another thread is visible, and while it
     * is null every method runs its own body.
     */
    public static volatile IncrementalChange $change;
    
    public SASLDigestMD5Mechanism(SASLAuthentication saslAuthentication)
    {
        // Java requires the super call first, so any hooked init$body runs after the base state is
        // set up.
        super(saslAuthentication);
        // The field is read once into a local so a concurrent change cannot make the null check
        // and the dispatch see different hooks.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
        {
            localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/sasl/SASLDigestMD5Mechanism;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/SASLAuthentication;)V", new Object[] { this, saslAuthentication });
        }
    }
    public String getName()
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The hook's result is cast back to String; any other type throws ClassCastException.
            return (String)localIncrementalChange._access$dispatch("getName.()Ljava/lang/String;", new Object[] { this });
        }
        // This name is the class's only behaviour of its own; everything else about the exchange
        // lives in SASLMechanism.
        return "DIGEST-MD5";
    }
    
    // Dispatches super calls requested by hot-swapped code, keyed by the method signature's hash code.
    public static Object access$super(SASLDigestMD5Mechanism mechanism, String s, Object... os)
    {
        try
        {
            Object o;
            // Dispatch keys on the hash of the signature string alone; any other hash raises
            // InstantReloadException below.
            switch (s.hashCode())
            {
                case -2128160755:
                    o = mechanism.super$toString();
                    break;
                case -1845260555:
                    mechanism.super$challengeReceived((String) os[0]);
                    o = null;
                    break;
                case -1600833221:
                    // Number-based unboxing accepts any boxed numeric argument for the long and
                    // int timeout parameters.
                    mechanism.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    mechanism.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    mechanism.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    mechanism.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    mechanism.super$notifyAll();
                    o = null;
                    break;
                case 7749050:
                    mechanism.super$authenticate((String) os[0], (String) os[1], (String) os[2]);
                    o = null;
                    break;
                case 201261558:
                    o = mechanism.super$getClass();
                    break;
                case 244142972:
                    mechanism.super$wait();
                    o = null;
                    break;
                case 840615452:
                    mechanism.super$authenticate((String) os[0], (String) os[1], (CallbackHandler) os[2]);
                    o = null;
                    break;
                case 1299180899:
                    o = mechanism.super$getSASLAuthentication();
                    break;
                case 1323448540:
                    mechanism.super$authenticate();
                    o = null;
                    break;
                case 1403628309:
                {
                    int hashCode = mechanism.super$hashCode();
                    // Primitive results are boxed to fit the Object return; void targets give
                    // null.
                    o = new Integer(hashCode);
                    break;
                }
                case 1800818868:
                    mechanism.super$handle((Callback[]) os[0]);
                    o = null;
                    break;
                case 1814730534:
                {
                    boolean equals = mechanism.super$equals(os[0]);
                    o = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    o = mechanism.super$clone();
                    break;
                default:
                    // The message names the requested string, its hash and this class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/sasl/SASLDigestMD5Mechanism"));
            }
            return o;
        }
        catch (Throwable undeclared$)
        {
            // rethrow$ never returns, so control always leaves by its throw; this throw statement
            // only ends the flow.
            throw rethrow$(undeclared$);
        }
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The erased cast lets a checked exception pass out unwrapped and undeclared.
        throw (T) thrown;
    }
    
    /**
     * Private bridges give the static dispatcher access to superclass implementations through
     * super, which a static method cannot use.
     */
    private String super$toString()
    {
        return super.toString();
    }
    
    private void super$challengeReceived(String p0) throws IOException
    {
        super.challengeReceived(p0);
    }
    
    private void super$wait(long p0, int p1) throws InterruptedException
    {
        super.wait(p0, p1);
    }
    
    private void super$finalize() throws Throwable
    {
        super.finalize();
    }
    
    private void super$notify()
    {
        super.notify();
    }
    
    private void super$wait(long p0) throws InterruptedException
    {
        super.wait(p0);
    }
    
    private void super$notifyAll()
    {
        super.notifyAll();
    }
    
    private void super$authenticate(String p0, String p1, String p2) throws IOException, XMPPException
    {
        super.authenticate(p0, p1, p2);
    }
    
    private Class super$getClass()
    {
        return super.getClass();
    }
    
    private void super$wait() throws InterruptedException
    {
        super.wait();
    }
    
    private void super$authenticate(String p0, String p1, CallbackHandler p2) throws IOException, XMPPException
    {
        // The base callback-based authenticate is the same one ordinary callers reach, since this
        // class does not override it.
        super.authenticate(p0, p1, p2);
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
    
    private void super$handle(Callback[] p0) throws IOException, UnsupportedCallbackException
    {
        super.handle(p0);
    }
    
    private boolean super$equals(Object p0)
    {
        return super.equals(p0);
    }
    
    private Object super$clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
