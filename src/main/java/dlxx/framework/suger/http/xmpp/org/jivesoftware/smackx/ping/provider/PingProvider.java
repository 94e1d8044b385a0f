/*
 * Builds the reply object for an IQ ping: parseIQ returns a new Ping and never reads the parser.
 * Each call first reads the static $change hook once. If an IncrementalChange is installed, the
 * call is forwarded to it with a signature string and its arguments. access$super reaches Object's
 * own methods through private super wrappers, chosen by the hash of a signature string.
 * Construction runs through initialize, or through initForReload for the reload constructor.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ping.provider;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.IQProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ping.packet.Ping;

import org.xmlpull.v1.XmlPullParser;

/**
 * The Ping provider parses Ping packets.
 */
public class PingProvider implements IQProvider {
    /**
     * Null unless a replacement is installed; volatile makes a newly set hook visible to every
     * thread, and each method copies it to a local so one call sees a single value.
     */
    public static volatile IncrementalChange $change;

    /**
     * With no hook set, initialize does nothing, so the provider holds no state.
     */
    public PingProvider() {
        initialize();
    }

    /**
     * The parser's position and content are ignored; every element yields an equal, fresh Ping.
     */
    public IQ parseIQ(XmlPullParser parser) throws Exception {
        IncrementalChange change = $change;
        if (change != null) {
            // The hook's Object result is cast to IQ, so a replacement must return an IQ or this
            // throws ClassCastException.
            return (IQ) change._access$dispatch(
                    "parseIQ.(Lorg/xmlpull/v1/XmlPullParser;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/IQ;",
                    new Object[]{this, parser});
        }
        return new Ping();
    }

    /**
     * args[0] must be a String naming a constructor signature; e is passed through but not read by
     * initForReload.
     */
    PingProvider(Object[] args, InstantReloadException e) {
        initForReload(args, e);
    }

    // Routes super calls requested by hot-swapped code.
    public static Object access$super(PingProvider provider, String methodSignature, Object... args) {
        try {
            Object result;
            // Matches signatures by String hash code; a signature whose hash matches no case
            // reaches the default and throws.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = provider.superToString();
                    break;
                case -1600833221:
                    // Going through Number accepts any boxed numeric type; args[0] is the timeout
                    // in milliseconds and args[1] the extra nanoseconds.
                    provider.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    provider.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    provider.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    provider.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    provider.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = provider.superGetClass();
                    break;
                case 244142972:
                    provider.superWait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = provider.superHashCode();
                        // Primitive results are boxed so they fit the Object return type.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = provider.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = provider.superClone();
                    break;
                default:
                    // The message carries the signature, its hash and this class's path, so a
                    // failed lookup can be traced.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ping/provider/PingProvider"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Routes checked exceptions such as InterruptedException through without declaring
            // them; the throw keyword only satisfies Java's flow analysis, since rethrow never
            // returns.
            throw rethrow(undeclared);
        }
    }

    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            // The array's first slot holds the array itself before it is handed to the hook's
            // init$args call.
            Object[] args = new Object[1];
            args[0] = args;
            initForReload((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        // init$body is dispatched only after the init$args result has gone through initForReload.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ping/provider/PingProvider;)V",
                    new Object[]{this});
        }
    }

    private void initForReload(Object[] args, InstantReloadException e) {
        String constructorSignature = (String) args[0];
        // One accepted hash does nothing, another re-enters initialize, and any other throws.
        switch (constructorSignature.hashCode()) {
            case -1968665286:
                break;
            case 541873034:
                initialize();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorSignature, Integer.valueOf(constructorSignature.hashCode()),
                        "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ping/provider/PingProvider"));
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged
        // whatever its type.
        throw (T) thrown;
    }

    /**
     * These wrappers call the Object implementation directly, so access$super reaches it even when
     * this class overrides the method.
     */
    private String superToString() {
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
