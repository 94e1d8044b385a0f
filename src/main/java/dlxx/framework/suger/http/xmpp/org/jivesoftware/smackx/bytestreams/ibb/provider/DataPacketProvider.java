/*
 * Parses a data element into either a DataPacketExtension or a Data IQ. The extension holds the
 * "sid" attribute, the "seq" attribute as a long, and the element's text. parseIQ builds its
 * result by calling parseExtension and wrapping the extension, so both entry points read the
 * element the same way. Either method defers to the static $change hook when it is set.
 * access$super, init$0, init$1, rethrow$ and the super$ helpers provide the same dispatch support
 * as the close provider.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.provider;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.IQProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.PacketExtensionProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.Data;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.DataPacketExtension;

import org.xmlpull.v1.XmlPullParser;

public class DataPacketProvider implements PacketExtensionProvider, IQProvider {
    // Instant Run hook; when set, calls are dispatched to the patched implementation.
    public static volatile IncrementalChange $change;

    /**
     * No-argument constructor used to register the provider; it does work only if $change is
     * already set.
     */
    public DataPacketProvider() {
        init$0();
    }

    /**
     * Receives the hook's argument array; init$1 reads its first element to choose a constructor
     * body.
     */
    DataPacketProvider(Object[] objArr, InstantReloadException instantReloadException) {
        init$1(objArr, instantReloadException);
    }

    public PacketExtension parseExtension(XmlPullParser xmlPullParser) throws Exception {
        IncrementalChange change = $change;
        if (change != null) {
            return (PacketExtension) change._access$dispatch("parseExtension.(Lorg/xmlpull/v1/XmlPullParser;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/PacketExtension;", new Object[]{this, xmlPullParser});
        }
        // Both attributes must be read before nextText, because nextText moves the parser from the
        // start tag to the end tag; seq="5" gives 5L, while a missing or non-numeric seq, or a
        // value outside long range, makes Long.parseLong throw NumberFormatException before any
        // object is built.
        return new DataPacketExtension(xmlPullParser.getAttributeValue("", "sid"), Long.parseLong(xmlPullParser.getAttributeValue("", "seq")), xmlPullParser.nextText());
    }

    public IQ parseIQ(XmlPullParser xmlPullParser) throws Exception {
        IncrementalChange change = $change;
        if (change != null) {
            return (IQ) change._access$dispatch("parseIQ.(Lorg/xmlpull/v1/XmlPullParser;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/IQ;", new Object[]{this, xmlPullParser});
        }
        // The parser is consumed exactly once, inside parseExtension; the cast matches the
        // DataPacketExtension type that method constructs, and Data only wraps it.
        return new Data((DataPacketExtension) parseExtension(xmlPullParser));
    }

    /**
     * The hook's route to Object's methods: the case is chosen by the hashCode of the name s,
     * arguments are unpacked from os, and void calls return null.
     */
    public static Object access$super(DataPacketProvider provider, String s, Object... os) {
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
                        // The primitive results are boxed because the method returns Object.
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
                    // The message carries the unmatched name, its hash and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/provider/DataPacketProvider"}));
            }
            return o;
        } catch (Throwable undeclared$) {
            // Any exception, checked or not, leaves through rethrow$ without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only acts when the hook is present: it fetches constructor arguments with init$args, passes
     * them to init$1, and then dispatches init$body with this instance.
     */
    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] os = new Object[1];
            os[0] = os;
            init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/provider/DataPacketProvider;)V", new Object[]{this});
        }
    }

    private void init$1(Object[] os, InstantReloadException e) {
        // The first array element is taken as a String; its hash decides between doing nothing,
        // re-entering init$0, or throwing InstantReloadException.
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case -526436833:
                init$0();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/provider/DataPacketProvider"}));
        }
    }

    /**
     * Because generic casts are erased, this throws the given Throwable unchanged, even a checked
     * one, while its declared return type lets callers write it after throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's implementation directly, which access$super cannot do
     * through a plain instance reference.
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
