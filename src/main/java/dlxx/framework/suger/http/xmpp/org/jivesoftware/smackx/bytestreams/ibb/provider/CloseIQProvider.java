/*
 * Turns a close element into a Close IQ that carries the element's "sid" attribute. parseIQ does
 * this directly unless the static $change hook is set; in that case the call goes to the hook
 * through _access$dispatch, with a method descriptor string and an argument array. access$super
 * and the private super$ helpers let the hook invoke Object's own methods on an instance. rethrow$
 * lets exceptions from those helpers pass through unwrapped.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.provider;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.IQProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.Close;

import org.xmlpull.v1.XmlPullParser;

public class CloseIQProvider implements IQProvider {
    // Instant Run hook; when set, calls are dispatched to the patched implementation.
    public static volatile IncrementalChange $change;

    /**
     * The constructor callers use; init$0 does real work only when $change is non-null at
     * construction time.
     */
    public CloseIQProvider() {
        init$0();
    }

    /**
     * Constructor reached with the argument array the hook produced; init$1 uses its first element
     * to choose which body applies.
     */
    CloseIQProvider(Object[] objArr, InstantReloadException instantReloadException) {
        init$1(objArr, instantReloadException);
    }

    public IQ parseIQ(XmlPullParser xmlPullParser) throws Exception {
        // The volatile field is read once into a local, so the null check and the dispatch use the
        // same hook object.
        IncrementalChange change = $change;
        if (change != null) {
            return (IQ) change._access$dispatch("parseIQ.(Lorg/xmlpull/v1/XmlPullParser;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/IQ;", new Object[]{this, xmlPullParser});
        }
        // The unqualified "sid" attribute is read without advancing the parser, so the caller is
        // still on the start tag afterwards; if the attribute is absent, getAttributeValue returns
        // null and that null is passed to Close.
        return new Close(xmlPullParser.getAttributeValue("", "sid"));
    }

    /**
     * Lets the hook call Object's methods on the given instance: the hashCode of s selects the
     * case, os supplies the arguments in order, and void methods yield null.
     */
    public static Object access$super(CloseIQProvider provider, String s, Object... os) {
        try {
            Object o;
            switch (s.hashCode()) {
                case -2128160755:
                    o = provider.super$toString();
                    break;
                case -1600833221:
                    provider.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    provider.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    provider.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    provider.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    provider.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = provider.super$getClass();
                    break;
                case 244142972:
                    provider.super$wait();
                    o = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = provider.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = provider.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = provider.super$clone();
                    break;
                default:
                    // An unrecognised name fails with the name, its hash and this class's path in
                    // the message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/provider/CloseIQProvider"}));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Without a hook this does nothing; with one, it asks the hook for constructor arguments via
     * init$args, hands them to init$1, and then lets the hook run init$body on this instance.
     */
    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] os = new Object[1];
            os[0] = os;
            init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/provider/CloseIQProvider;)V", new Object[]{this});
        }
    }

    private void init$1(Object[] os, InstantReloadException e) {
        // The first element is cast to String; its hash selects a no-op case, a case that
        // re-enters init$0, or an InstantReloadException.
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case 1785473315:
                init$0();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/provider/CloseIQProvider"}));
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow$(...) to end a branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers wrap Object's implementations, because a super call can only be written
     * inside the class itself.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
