/*
 * Wraps a RoomInvitation in an IQ packet for an AgentSession. The constructor stores both
 * references, and getChildElementXML returns the invitation's own XML as the packet's child
 * element. When the static $change hook is set, it takes over getChildElementXML before the normal
 * body runs. access$super is the way back to parent behaviour: given a hashed method name and
 * boxed arguments, it picks one of the private super$ helpers, each of which calls the IQ or
 * Object version of a method directly. The helpers hold no state of their own; the shared state is
 * the two final fields and $change.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.connection.xmpp.model.XmppConnection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.XMPPError;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet.RoomInvitation;

import java.util.Collection;

/**
 * 邀请访客
 */
public class AgentSession$4 extends IQ {
    /**
     * When non-null, getChildElementXML forwards to this object instead of running its own body.
     * It is volatile so that a value assigned on one thread is seen by callers on other threads
     * without locking.
     */
    public static volatile IncrementalChange $change;

    /**
     * Source of the child element XML. It is final and set only by the constructor, with no null
     * check, so a null invitation shows up as a NullPointerException on the first
     * getChildElementXML call.
     */
    public final RoomInvitation invitation;
    public final AgentSession agentSession;

    /**
     * Only stores the two references. Addressing, type and packet ID stay as IQ leaves them until
     * a caller uses the inherited setters, such as setTo or setType.
     */
    public AgentSession$4(AgentSession agentSession, RoomInvitation invitation) {
        this.agentSession = agentSession;
        this.invitation = invitation;
    }

    /**
     * Produces the XML placed inside the iq element. Nothing is cached, so each call returns
     * whatever invitation.toXML() yields at that moment.
     */
    public String getChildElementXML() {
        IncrementalChange change = $change;
        if (change != null) {
            // The key pairs the method name with its JVM descriptor, here no arguments and a
            // String result. The receiver travels as the only array element so the replacement can
            // act on this instance.
            return (String) change
                    ._access$dispatch("getChildElementXML.()Ljava/lang/String;", new Object[] { this });
        }
        return this.invitation.toXML();
    }

    // Invokes the superclass method whose signature hashes to the given name; used by patched code
    public static Object access$super(AgentSession$4 target, String name, Object... args) {
        // Any failure inside the switch is caught and passed to rethrow$, whether it is a
        // ClassCastException from a wrong argument or a checked exception from wait, clone or
        // finalize. The caller therefore receives the original throwable even though this method
        // declares none.
        try {
            Object result;
            // Branches are chosen by the String hash of name. For example, a name hashing to
            // 880393112 returns super$getType(), while one hashing to -1859566244 casts args[0] to
            // IQ.Type, calls super$setType and yields null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -2121523581:
                    result = target.super$getPropertyNames();
                    break;
                case -1874976940:
                    result = target.super$getExtension((String) args[0]);
                    break;
                case -1859566244:
                    target.super$setType((IQ.Type) args[0]);
                    // Void targets set result to null so that every branch leaves result assigned
                    // before the shared return.
                    result = null;
                    break;
                case -1789049066:
                    result = target.super$getProperty((String) args[0]);
                    break;
                case -1753240375:
                    target.super$setError((XMPPError) args[0]);
                    result = null;
                    break;
                case -1716190567:
                    result = target.super$getError();
                    break;
                case -1683187523:
                    target.super$setFrom((String) args[0]);
                    result = null;
                    break;
                case -1600833221:
                    // Numeric arguments arrive boxed and are unwrapped through Number, so any
                    // boxed numeric type works. An Integer 500 for the timeout becomes 500L, and a
                    // Long nanos value is narrowed to int.
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1505738243:
                    target.super$addExtension((PacketExtension) args[0]);
                    result = null;
                    break;
                case -1199910154:
                    target.super$setPacketID((String) args[0]);
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1075980067:
                    result = target.super$toXML();
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case -587993005:
                    result = target.super$getXmlns();
                    break;
                case -550305063:
                    result = target.super$getFrom();
                    break;
                case -128478697:
                    target.super$setXmppConnection((XmppConnection) args[0]);
                    result = null;
                    break;
                case -39247484:
                    target.super$setProperty((String) args[0], args[1]);
                    result = null;
                    break;
                case 177271148:
                    result = target.super$getExtensionsXML();
                    break;
                case 187977802:
                    result = target.super$getExtension((String) args[0], (String) args[1]);
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 303394049:
                    result = target.super$getXmppConnection();
                    break;
                case 317375822:
                    target.super$setTo((String) args[0]);
                    result = null;
                    break;
                case 547914810:
                    target.super$removeExtension((PacketExtension) args[0]);
                    result = null;
                    break;
                case 616250838:
                    result = target.super$getExtensions();
                    break;
                case 740576845:
                    target.super$addExtensions((Collection) args[0]);
                    result = null;
                    break;
                case 743567153:
                    target.super$deleteProperty((String) args[0]);
                    result = null;
                    break;
                case 880393112:
                    result = target.super$getType();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // Primitive results are boxed to fit the Object return type; a hash of 42
                        // comes back as an Integer holding 42.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1687254912:
                    result = target.super$getPacketID();
                    break;
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                case 2042688296:
                    result = target.super$getTo();
                    break;
                default:
                    // An unmatched hash ends the call with an InstantReloadException whose message
                    // carries the name, its hash and this class's slash-separated name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/AgentSession$4"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so the throw keyword here only marks that this path never
            // reaches the return.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable, checked or
        // unchecked, leaves unchanged and unwrapped.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the parent implementation through the super keyword, bypassing any
     * override in this class; that is what access$super needs to reach IQ or Object behaviour.
     */
    private String super$toString() {
        return super.toString();
    }

    private Collection super$getPropertyNames() {
        return super.getPropertyNames();
    }

    private PacketExtension super$getExtension(String elementName) {
        return super.getExtension(elementName);
    }

    private void super$setType(IQ.Type type) {
        super.setType(type);
    }

    private Object super$getProperty(String propertyName) {
        return super.getProperty(propertyName);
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

    /**
     * The wait and notify helpers keep Object's rules. The caller must hold this object's monitor
     * or IllegalMonitorStateException is thrown, and an interrupt during wait raises
     * InterruptedException.
     */
    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$addExtension(PacketExtension extension) {
        super.addExtension(extension);
    }

    private void super$setPacketID(String packetID) {
        super.setPacketID(packetID);
    }

    private void super$notify() {
        super.notify();
    }

    private String super$toXML() {
        return super.toXML();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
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

    private void super$setProperty(String propertyName, Object value) {
        super.setProperty(propertyName, value);
    }

    private String super$getExtensionsXML() {
        return super.getExtensionsXML();
    }

    private PacketExtension super$getExtension(String elementName, String namespace) {
        return super.getExtension(elementName, namespace);
    }

    private Class super$getClass() {
        // getClass is final in Object, so this returns the runtime class AgentSession$4, the same
        // result as calling getClass directly.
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

    private void super$deleteProperty(String propertyName) {
        super.deleteProperty(propertyName);
    }

    private IQ.Type super$getType() {
        return super.getType();
    }

    private int super$hashCode() {
        // Uses IQ's hashCode if it overrides one; otherwise this is Object's identity-based hash.
        return super.hashCode();
    }

    private String super$getPacketID() {
        return super.getPacketID();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Object.clone throws CloneNotSupportedException unless the class implements Cloneable;
        // access$super passes that exception on through rethrow$.
        return super.clone();
    }

    private String super$getTo() {
        return super.getTo();
    }
}
