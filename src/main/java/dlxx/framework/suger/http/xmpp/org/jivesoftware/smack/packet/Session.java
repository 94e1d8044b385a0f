/*
 * Builds an IQ packet of type SET whose child element is an empty session element in the
 * urn:ietf:params:xml:ns:xmpp-session namespace. Its constructor and getChildElementXML are routed
 * through the static $change hook when one is installed. With $change null, the constructor sets
 * the type and getChildElementXML returns the fixed XML. Otherwise both pass this object and their
 * signature to _access$dispatch instead. access$super is the reverse path: code behind the hook
 * reaches IQ and Object methods on a Session by a signature string, matched by hash to a private
 * super$ helper, and any throwable is rethrown unchanged.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.connection.xmpp.model.XmppConnection;

import java.util.Collection;

/*
 * IQ packet that requests an XMPP session.
 */

public class Session extends IQ {

    /**
     * Shared by every Session instance; when non-null, it takes over the two overridden methods
     * below. It is volatile so a value installed from another thread is seen by the next call.
     */
    public static volatile IncrementalChange $change;

    public Session() {
        super();
        // Reads the volatile field once, so the null check and the dispatch use the same value
        // even if the field changes in between.
        IncrementalChange change = $change;
        if (change != null) {
     // The return skips setType, so with a hook installed the packet's type is whatever the
     // dispatched code sets, not SET.
     change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Session;)V", new Object[] { this });
     return;
        }
        // Runs after the IQ superclass constructor has finished, overriding whatever default type
        // it left.
        setType(Type.SET);
    }

    @Override
    public String getChildElementXML() {
        IncrementalChange change = $change;
        if (change != null) {
     // The hook's return value is cast to String, so dispatched code must return a String or null,
     // or a ClassCastException follows.
     return
(String)change._access$dispatch("getChildElementXML.()Ljava/lang/String;", new Object[] { this });
        }
        // Self-closing element with no attributes other than the namespace; the same string is
        // returned on every call.
        return "<session xmlns=\"urn:ietf:params:xml:ns:xmpp-session\"/>";
    }

    // Invokes a superclass method selected by the hash of its signature, for hot-swapped code.
    public static Object access$super(Session session, String signature, Object... args) {
        try {
            Object result;
            // Switches on String.hashCode() of the signature alone, not on the string itself. Two
            // signatures with equal hashes would take the same case.
            switch (signature.hashCode()) {
                case -2128160755:
                    // Each case casts args by position to the helper's parameter types, so a wrong
                    // count or type fails here with an exception that the catch rethrows.
                    result = session.super$toString();
                    break;
                case -2121523581:
                    result = session.super$getPropertyNames();
                    break;
                case -1874976940:
                    result = session.super$getExtension((String) args[0]);
                    break;
                case -1859566244:
                    session.super$setType((IQ.Type) args[0]);
                    result = null;
                    break;
                case -1789049066:
                    result = session.super$getProperty((String) args[0]);
                    break;
                case -1753240375:
                    session.super$setError((XMPPError) args[0]);
                    result = null;
                    break;
                case -1716190567:
                    result = session.super$getError();
                    break;
                case -1683187523:
                    session.super$setFrom((String) args[0]);
                    result = null;
                    break;
                case -1600833221:
                    // Numeric arguments arrive boxed and are unboxed via Number, so any Number
                    // subclass is accepted; a long is narrowed to int for the nanos argument.
                    session.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    // Cases for void helpers set result to null, so the caller always gets an
                    // Object back.
                    session.super$finalize();
                    result = null;
                    break;
                case -1505738243:
                    session.super$addExtension((PacketExtension) args[0]);
                    result = null;
                    break;
                case -1199910154:
                    session.super$setPacketID((String) args[0]);
                    result = null;
                    break;
                case -1166127280:
                    session.super$notify();
                    result = null;
                    break;
                case -1075980067:
                    result = session.super$toXML();
                    break;
                case -1021472056:
                    session.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    session.super$notifyAll();
                    result = null;
                    break;
                case -587993005:
                    result = session.super$getXmlns();
                    break;
                case -550305063:
                    result = session.super$getFrom();
                    break;
                case -128478697:
                    session.super$setXmppConnection((XmppConnection) args[0]);
                    result = null;
                    break;
                case -39247484:
                    session.super$setProperty((String) args[0], args[1]);
                    result = null;
                    break;
                case 177271148:
                    result = session.super$getExtensionsXML();
                    break;
                case 187977802:
                    result = session.super$getExtension((String) args[0], (String) args[1]);
                    break;
                case 201261558:
                    result = session.super$getClass();
                    break;
                case 244142972:
                    session.super$wait();
                    result = null;
                    break;
                case 303394049:
                    result = session.super$getXmppConnection();
                    break;
                case 317375822:
                    session.super$setTo((String) args[0]);
                    result = null;
                    break;
                case 547914810:
                    session.super$removeExtension((PacketExtension) args[0]);
                    result = null;
                    break;
                case 616250838:
                    result = session.super$getExtensions();
                    break;
                case 740576845:
                    session.super$addExtensions((Collection) args[0]);
                    result = null;
                    break;
                case 743567153:
                    session.super$deleteProperty((String) args[0]);
                    result = null;
                    break;
                case 880393112:
                    result = session.super$getType();
                    break;
                case 1403628309:
                    {
                        int hashCode = session.super$hashCode();
                        // Primitive results are boxed before returning, e.g. a hash of 42 comes
                        // back as Integer 42.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1687254912:
                    result = session.super$getPacketID();
                    break;
                case 1814730534:
                    {
                        boolean equals = session.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    // CloneNotSupportedException from the superclass is checked, but it still
                    // escapes through the catch and rethrow$ below.
                    result = session.super$clone();
                    break;
                case 2042688296:
                    result = session.super$getTo();
                    break;
                default:
                    // Reached for any signature whose hash matches none of the cases; the message
                    // includes the signature, its hash and the class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Session"));
            }
            return result;
        } catch (Throwable undeclared) {
            // The throw keyword is needed only to satisfy the compiler, since rethrow$ never
            // returns normally.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as is and need not be declared. The RuntimeException return type exists only so
        // callers can write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the IQ (or Object) implementation directly, bypassing any override
     * in Session, so access$super can reach the inherited behaviour by name.
     */
    private String super$toString() {
        return super.toString();
    }

    private Collection super$getPropertyNames() {
        return super.getPropertyNames();
    }

    private PacketExtension super$getExtension(String namespace) {
        return super.getExtension(namespace);
    }

    private void super$setType(IQ.Type type) {
        super.setType(type);
    }

    private Object super$getProperty(String name) {
        return super.getProperty(name);
    }

    private void super$setError(XMPPError error) {
        super.setError(error);
    }

    private XMPPError super$getError() {
        return super.getError();
    }

    private void super$setFrom(String from) {
        super.setFrom(from);
    }

    private void super$wait(long millis, int nanos) throws InterruptedException {
        super.wait(millis, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$addExtension(PacketExtension extension) {
        super.addExtension(extension);
    }

    private void super$setPacketID(String packetId) {
        super.setPacketID(packetId);
    }

    private void super$notify() {
        super.notify();
    }

    private String super$toXML() {
        return super.toXML();
    }

    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private String super$getXmlns() {
        return super.getXmlns();
    }

    private String super$getFrom() {
        return super.getFrom();
    }

    private void super$setXmppConnection(XmppConnection connection) {
        super.setXmppConnection(connection);
    }

    private void super$setProperty(String name, Object value) {
        super.setProperty(name, value);
    }

    private String super$getExtensionsXML() {
        return super.getExtensionsXML();
    }

    private PacketExtension super$getExtension(String elementName, String namespace) {
        return super.getExtension(elementName, namespace);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private XmppConnection super$getXmppConnection() {
        return super.getXmppConnection();
    }

    private void super$setTo(String to) {
        super.setTo(to);
    }

    private void super$removeExtension(PacketExtension extension) {
        super.removeExtension(extension);
    }

    private Collection super$getExtensions() {
        return super.getExtensions();
    }

    private void super$addExtensions(Collection extensions) {
        super.addExtensions(extensions);
    }

    private void super$deleteProperty(String name) {
        super.deleteProperty(name);
    }

    private IQ.Type super$getType() {
        return super.getType();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private String super$getPacketID() {
        return super.getPacketID();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Throws CloneNotSupportedException unless IQ or a superclass implements Cloneable, as
     * Object.clone requires.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private String super$getTo() {
        return super.getTo();
    }
}
