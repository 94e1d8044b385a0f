/*
 * SimplePayload wraps a ready-made XML string as a packet extension under a given element name and
 * namespace, and toXML hands that string back unchanged. Each public method first reads the static
 * $change hook; when it is set, the call is forwarded through _access$dispatch with a signature
 * string and the instance, and otherwise the fields are used. Construction runs through
 * initialize, which lets the hook rewrite the arguments and replace the constructor body.
 * access$super and the super$ helpers expose the Object implementations to forwarded code.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;

public class SimplePayload implements PacketExtension {
    // Set by the Instant Run runtime when a patched version of this class is loaded
    public static volatile IncrementalChange $change;
    private String elemName;
    private String ns;
    /**
     * Stored exactly as passed: nothing parses, escapes or null-checks it, so a null xml makes
     * toXML return null.
     */
    private String payload;

    /**
     * All setup goes through initialize so the hook can intercept construction as well as ordinary
     * calls.
     */
    public SimplePayload(String elementName, String namespace, String xml) {
        initialize(elementName, namespace, xml);
    }

    public String getElementName() {
        IncrementalChange change = $change;
        if (change != null) {
            // The signature string selects the replacement method, and the instance is its only
            // argument; the result is cast back to String.
            return (String) change._access$dispatch("getElementName.()Ljava/lang/String;", new Object[]{this});
        }
        return this.elemName;
    }

    public String getNamespace() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getNamespace.()Ljava/lang/String;", new Object[]{this});
        }
        return this.ns;
    }

    public String toXML() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("toXML.()Ljava/lang/String;", new Object[]{this});
        }
        return this.payload;
    }

    public String toString() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("toString.()Ljava/lang/String;", new Object[]{this});
        }
        // No separator is added, so a payload "<x/>" prints as the full class name followed
        // directly by "payload [<x/>]"; toXML is called through the hook too.
        return getClass().getName() + "payload [" + toXML() + "]";
    }

    private void dispatchInit(Object[] objArr, InstantReloadException instantReloadException) {
        String str = (String) objArr[0];
        // The selector string is matched by its hashCode, and any hash without a case throws
        // InstantReloadException naming the string and its hash.
        switch (str.hashCode()) {
            case -1968665286:
                // This case returns without setting any field.
                break;
            case 1006554740:
                // Slots 1 to 3 carry the element name, namespace and xml, which re-enter
                // initialize.
                initialize((String) objArr[1], (String) objArr[2], (String) objArr[3]);
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/SimplePayload"}));
        }
    }

    /**
     * Used by the hook, with an array laid out as selector, element name, namespace, xml.
     */
    SimplePayload(Object[] objArr, InstantReloadException instantReloadException) {
        dispatchInit(objArr, instantReloadException);
    }

    private void initialize(String elementName, String namespace, String xml) {
        IncrementalChange change = $change;
        if (change != null) {
            // The patched class may rewrite the constructor arguments in place
            Object[] args = new Object[4];
            // The array itself goes in slot 0 so dispatched code can write new values into slots 1
            // to 3, which are read back below.
            args[0] = args;
            args[1] = elementName;
            args[2] = namespace;
            args[3] = xml;
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/Object;", args);
            elementName = (String) args[1];
            namespace = (String) args[2];
            xml = (String) args[3];
            // The returned array picks the init path, which may call initialize again with the
            // rewritten strings.
            dispatchInit(initArgs, null);
        }
        // While the hook is set, the body is delegated as well and the field assignments below are
        // skipped.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/SimplePayload;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", new Object[]{this, elementName, namespace, xml});
            return;
        }
        // With no hook, the arguments are stored as given, nulls included.
        this.elemName = elementName;
        this.payload = xml;
        this.ns = namespace;
    }

    // Lets patched code call the Object implementations of this instance by method signature hash
    public static Object access$super(SimplePayload instance, String name, Object... args) {
        try {
            // Each case matches the hash of one Object method name; numeric arguments are unboxed
            // through Number, so any numeric wrapper is accepted.
            switch (name.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1166127280:
                    instance.super$notify();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    instance.super$notifyAll();
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 244142972:
                    instance.super$wait();
                    return null;
                case 1403628309:
                    return Integer.valueOf(instance.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/SimplePayload"}));
            }
        } catch (Throwable throwable) {
            // Checked throwables such as InterruptedException leave unwrapped through rethrow$.
            throw rethrow$(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; the RuntimeException return
        // type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These helpers call Object's implementations directly, skipping this class's own toString.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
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

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
