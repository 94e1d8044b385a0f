/*
 * Provides the SASL ANONYMOUS mechanism on top of SASLMechanism. Both credential-taking
 * authenticate overloads ignore their arguments and fall through to the no-argument authenticate.
 * That method sends an AuthMechanism naming "ANONYMOUS" with a null second argument through the
 * shared SASLAuthentication, and any server challenge is answered with a Response built from no
 * arguments. Each public method first checks the static $change hook; when the hook is set, the
 * call goes to it by signature string instead of running the local body. access$super lets that
 * replacement reach superclass methods through private super$ bridges, and rethrow$ passes their
 * exceptions out unwrapped.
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
 * Implementation of the SASL ANONYMOUS mechanism.
 */
public class SASLAnonymous extends SASLMechanism
{
    
    /**
     * Replacement hook shared by every instance of this class. It is volatile so a value set on
     * another thread is seen by the next call; while it is null, each method runs its own body.
     */
    public static volatile IncrementalChange $change;
    
    public SASLAnonymous(SASLAuthentication saslAuthentication)
    {
        // Java requires the super constructor first, so the hook's init$body runs after, not
        // instead of, the base initialisation.
        super(saslAuthentication);
        // The volatile field is read once into a local so the null check and the dispatch use the
        // same hook even if $change is swapped between them.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
        {
            localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/sasl/SASLAnonymous;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/SASLAuthentication;)V", new Object[] { this, saslAuthentication });
        }
    }
    public String getName()
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The hook's Object result is cast back to String, so a replacement returning another
            // type fails here with ClassCastException.
            return (String)localIncrementalChange._access$dispatch("getName.()Ljava/lang/String;", new Object[] { this });
        }
        // getName is called by authenticate() when it builds the AuthMechanism, so this value is
        // the mechanism name that goes on the wire.
        return "ANONYMOUS";
    }
    
    public void authenticate(String username, String host, CallbackHandler cbh)
            throws IOException
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
        {
            localIncrementalChange._access$dispatch("authenticate.(Ljava/lang/String;Ljava/lang/String;Ldlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/callback/CallbackHandler;)V", new Object[] { this, username, host, cbh });
            // Without this return, the local body would also run and a second auth request would
            // be sent after the hook's one.
            return;
        }
        // username, host and the callback handler are unused; anonymous login needs no
        // credentials.
        authenticate();
    }
    
    public void authenticate(String username, String host, String password)
            throws IOException
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
        {
            localIncrementalChange._access$dispatch("authenticate.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", new Object[] { this, username, host, password });
            // Same early exit as the callback overload, for the same reason.
            return;
        }
        // The password is discarded along with the other arguments.
        authenticate();
    }
    
    public void authenticate()
            throws IOException
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
        {
            // Uses if/else instead of an early return, with the same effect: only one of the two
            // branches sends anything.
            localIncrementalChange._access$dispatch("authenticate.()V", new Object[] { this });
        }
        else
        {
            // getName() is a virtual call, so an override or a hooked getName changes the
            // mechanism named in the request.
            getSASLAuthentication().send(new AuthMechanism(getName(), null));
        }
    }
    
    public void challengeReceived(String challenge)
            throws IOException
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
        {
            localIncrementalChange._access$dispatch("challengeReceived.(Ljava/lang/String;)V", new Object[] { this, challenge });
            return;
        }
        // The challenge text is never read; every challenge gets the same empty-argument Response.
        getSASLAuthentication().send(new Response());
    }
    
    // Dispatches super calls requested by hot-swapped code, keyed by the method signature's hash code.
    public static Object access$super(SASLAnonymous anonymous, String s, Object... os)
    {
        try
        {
            Object o;
            // Matches only on the hash code of the signature string, so the hook must pass exactly
            // the signature used here; an unknown hash reaches the default branch.
            switch (s.hashCode())
            {
                case -2128160755:
                    o = anonymous.super$toString();
                    break;
                case -1845260555:
                    anonymous.super$challengeReceived((String) os[0]);
                    o = null;
                    break;
                case -1600833221:
                    // Numeric arguments arrive boxed, so they are unboxed through Number; an
                    // Integer passed for the long timeout works as well as a Long.
                    anonymous.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    anonymous.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    anonymous.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    anonymous.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    anonymous.super$notifyAll();
                    o = null;
                    break;
                case 7749050:
                    anonymous.super$authenticate((String) os[0], (String) os[1], (String) os[2]);
                    o = null;
                    break;
                case 201261558:
                    o = anonymous.super$getClass();
                    break;
                case 244142972:
                    anonymous.super$wait();
                    o = null;
                    break;
                case 840615452:
                    anonymous.super$authenticate((String) os[0], (String) os[1], (CallbackHandler) os[2]);
                    o = null;
                    break;
                case 1299180899:
                    o = anonymous.super$getSASLAuthentication();
                    break;
                case 1323448540:
                    anonymous.super$authenticate();
                    o = null;
                    break;
                case 1403628309:
                {
                    int hashCode = anonymous.super$hashCode();
                    // The dispatcher returns Object, so primitive results are boxed; void targets
                    // yield null.
                    o = new Integer(hashCode);
                    break;
                }
                case 1800818868:
                    anonymous.super$handle((Callback[]) os[0]);
                    o = null;
                    break;
                case 1814730534:
                {
                    boolean equals = anonymous.super$equals(os[0]);
                    o = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    o = anonymous.super$clone();
                    break;
                default:
                    // The message includes the requested string, its hash and the class path, to
                    // show which lookup failed.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/sasl/SASLAnonymous"));
            }
            return o;
        }
        catch (Throwable undeclared$)
        {
            // rethrow$ never returns normally; the throw keyword only ends the method's flow, and
            // the original throwable escapes without being wrapped.
            throw rethrow$(undeclared$);
        }
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so a checked exception such as IOException passes
        // through although access$super declares none.
        throw (T) thrown;
    }
    
    /**
     * Each super$ bridge is a private instance method that calls super, because the static
     * access$super cannot invoke a superclass implementation directly.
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
        // Reaches SASLMechanism's own three-string authenticate, skipping this class's override
        // that would ignore the password.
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
        super.authenticate(p0, p1, p2);
    }
    
    private SASLAuthentication super$getSASLAuthentication()
    {
        return super.getSASLAuthentication();
    }
    
    private void super$authenticate() throws IOException, XMPPException
    {
        // Calls the base no-argument authenticate rather than this class's override that sends the
        // ANONYMOUS request.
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
