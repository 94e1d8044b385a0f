/*
 * Defines an IQ whose child element XML is whatever another IQ, supplied at construction, reports
 * at call time. Android Instant Run's IncrementalChange can replace its method bodies at runtime.
 * The constructor stores the request first, then checks the static $change field.
 * getChildElementXML likewise reads $change first and, if it is null, delegates to the stored
 * request. access$super routes a replacement back to inherited IQ and Object methods through
 * private super$ wrappers, and rethrow$ passes their exceptions on unwrapped.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.connection.xmpp.model.XmppConnection;

import java.util.Collection;

public final class IQ$2 extends IQ {
    /**
     * One value is shared by all instances. It is volatile so a newly installed replacement is
     * seen by other threads. While it is null, each method runs its own body.
     */
    public static volatile IncrementalChange $change;
    /**
     * This is the IQ whose child element XML this instance reports. It is final and set once in
     * the constructor, and it is not checked for null.
     */
    public final IQ val$request;

    public IQ$2(final IQ iQ) {
        // The volatile field is read once so the later check and the dispatch agree on one value.
        IncrementalChange change = $change;
        // The field is assigned before the dispatch check, so a replacement constructor body
        // already sees the request on this instance.
        this.val$request = iQ;
        if (change != null) {
            // The request is passed along with this, so the replacement body gets the same
            // argument the caller gave.
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/IQ$2;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/IQ;)V", new Object[]{this, iQ});
        }
    }

    @Override
    public String getChildElementXML() {
        IncrementalChange change = $change;
        // With no replacement, the child XML is fetched from val$request on every call and not
        // kept here. Later changes to the request therefore appear in this IQ's output. A null
        // request would make this throw NullPointerException.
        return (change == null) ? this.val$request.getChildElementXML() : (String) change._access$dispatch("getChildElementXML.()Ljava/lang/String;", new Object[]{this});
    }

    // Lets a hot-swapped implementation call the superclass methods of this instance by signature.
    public static Object access$super(IQ$2 target, String methodName, Object... args) {
        try {
            Object result;
            // The switch uses the String hashCode of methodName, so one int comparison picks the
            // case. A name with no matching hash reaches the default branch.
            switch (methodName.hashCode()) {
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
                    // Void wrappers yield null, so the router always has an Object to return.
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
                    // Boxed primitive arguments are unboxed through Number. For example, a Long
                    // 1000 and an Integer 5 become wait(1000L, 5).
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
                    // The two-argument getExtension overload has its own case, separate from the
                    // one-argument overload above, and takes its arguments in the order args[0],
                    // args[1].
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
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    // The int hash is boxed into an Integer so it fits the Object return.
                    result = new Integer(hashCode);
                    break;
                }
                case 1687254912:
                    result = target.super$getPacketID();
                    break;
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    // The boolean result is boxed for the same reason.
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
                    // An unknown name raises InstantReloadException. Its message names the method,
                    // its hash and this class's internal name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/IQ$2"));
            }
            return result;
        } catch (Throwable thrown) {
            // Exceptions from a wrapper, including checked ones such as InterruptedException, are
            // rethrown as they are rather than wrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each wrapper calls the inherited implementation directly. The static router needs these
     * wrappers because a super call is only allowed inside the subclass.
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

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    /**
     * The wide throws clause lets any throwable from the inherited finalize reach access$super,
     * which rethrows it unchanged.
     */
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

    private void super$setProperty(String name, Object value) {
        super.setProperty(name, value);
    }

    private String super$getExtensionsXML() {
        return super.getExtensionsXML();
    }

    private PacketExtension super$getExtension(String elementName, String namespace) {
        return super.getExtension(elementName, namespace);
    }

    /**
     * Object.getClass is final, so this still returns IQ$2.
     */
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
     * Object.clone throws CloneNotSupportedException unless the class implements Cloneable.
     * Otherwise the copy shares val$request with this instance.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * This is the last wrapper. Each super$ method here has a case in access$super.
     */
    private String super$getTo() {
        return super.getTo();
    }
}
