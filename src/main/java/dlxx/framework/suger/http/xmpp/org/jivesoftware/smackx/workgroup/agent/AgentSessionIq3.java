/*
 * An IQ packet type that stores an AgentSession and returns no child element XML, unless the
 * static $change hook supplies a replacement. The constructor and getChildElementXML first look at
 * $change; when it is set, they call its _access$dispatch with a key naming the method, and
 * otherwise they run their own body. Going the other way, access$super maps a key to one of the
 * private superX wrappers, so code behind the hook can call the IQ and Object implementations this
 * class inherits. The static hook affects every instance of AgentSessionIq3 as soon as it is
 * assigned.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.connection.xmpp.model.XmppConnection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.XMPPError;

import java.util.Collection;

public class AgentSessionIq3 extends IQ{

	/**
	 * One hook for the whole class; volatile makes an assignment on one thread visible to method
	 * calls on any other. Null leaves the local code in charge.
	 */
	public static volatile IncrementalChange $change;
	/**
	 * Set before any hook step runs, so it always holds the caller's original argument.
	 */
	public final AgentSession agentSession;
	 public AgentSessionIq3(AgentSession agentSession) {
		super();
		// Copied once so the two hook checks below agree, even if another thread replaces $change
		// meanwhile.
		final IncrementalChange change = $change;
		// Assigned ahead of the hook call, so a replacement the hook stores in args[1] does not
		// affect this field.
		this.agentSession = agentSession;
		if (change != null) {
			// the first slot carries the argument array itself
			final Object[] args = new Object[2];
			args[0] = args;
			args[1] = agentSession;
			// The hook receives args and may overwrite its entries; the key names the
			// constructor's argument stage.
			change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/AgentSession;)" +
							"Ljava/lang/Object;", args);
			// Only the parameter is updated here; it is used just for the init$body call that
			// follows.
			agentSession = (AgentSession) args[1];
		}
		if (change != null) {
			// Runs the hook's constructor body with this object and the argument as it now stands.
			change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/AgentSession$3;Ldlxx" +
					"/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/AgentSession;)V", this, agentSession);
		}
	}
	@Override
    public String getChildElementXML() {
		final IncrementalChange change = $change;
		// A non-null hook decides the XML text. Otherwise the result is null, meaning this packet
		// carries no child element of its own.
		if (change != null) {
			return (String) change._access$dispatch(
					"getChildElementXML.()Ljava/lang/String;", this);
		}
    	return null;
    }

	// Routes calls from reloaded code to the superclass implementations.
	public static Object access$super(AgentSessionIq3 instance, String methodKey, Object... args) {
		// Everything thrown in the switch, including InstantReloadException, is caught here and
		// rethrown as the same object.
		try {
			Object result;
			// Dispatch depends only on methodKey.hashCode(). Arguments are read from args by index
			// and cast, so a mismatched argument type fails with a ClassCastException.
			switch (methodKey.hashCode()) {
				case -2128160755:
					result = instance.superToString();
					break;
				case -2121523581:
					result = instance.superGetPropertyNames();
					break;
				case -1874976940:
					result = instance.superGetExtension((String) args[0]);
					break;
				case -1859566244:
					// Setter and other void calls leave result null.
					instance.superSetType((IQ.Type) args[0]);
					result = null;
					break;
				case -1789049066:
					result = instance.superGetProperty((String) args[0]);
					break;
				case -1753240375:
					instance.superSetError((XMPPError) args[0]);
					result = null;
					break;
				case -1716190567:
					result = instance.superGetError();
					break;
				case -1683187523:
					instance.superSetFrom((String) args[0]);
					result = null;
					break;
				case -1600833221:
					// Arguments come boxed, and the Number cast accepts any wrapper. For example,
					// a Long 2000 and an Integer 0 become wait(2000L, 0).
					instance.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -1554832987:
					instance.superFinalize();
					result = null;
					break;
				case -1505738243:
					instance.superAddExtension((PacketExtension) args[0]);
					result = null;
					break;
				case -1199910154:
					instance.superSetPacketID((String) args[0]);
					result = null;
					break;
				case -1166127280:
					instance.superNotify();
					result = null;
					break;
				case -1075980067:
					result = instance.superToXML();
					break;
				case -1021472056:
					instance.superWait(((Number) args[0]).longValue());
					result = null;
					break;
				case -712101345:
					instance.superNotifyAll();
					result = null;
					break;
				case -587993005:
					result = instance.superGetXmlns();
					break;
				case -550305063:
					result = instance.superGetFrom();
					break;
				case -128478697:
					instance.superSetXmppConnection((XmppConnection) args[0]);
					result = null;
					break;
				case -39247484:
					instance.superSetProperty((String) args[0], args[1]);
					result = null;
					break;
				case 177271148:
					result = instance.superGetExtensionsXML();
					break;
				case 187977802:
					result = instance.superGetExtension((String) args[0], (String) args[1]);
					break;
				case 201261558:
					result = instance.superGetClass();
					break;
				case 244142972:
					instance.superWait();
					result = null;
					break;
				case 303394049:
					result = instance.superGetXmppConnection();
					break;
				case 317375822:
					instance.superSetTo((String) args[0]);
					result = null;
					break;
				case 547914810:
					instance.superRemoveExtension((PacketExtension) args[0]);
					result = null;
					break;
				case 616250838:
					result = instance.superGetExtensions();
					break;
				case 740576845:
					instance.superAddExtensions((Collection) args[0]);
					result = null;
					break;
				case 743567153:
					instance.superDeleteProperty((String) args[0]);
					result = null;
					break;
				case 880393112:
					result = instance.superGetType();
					break;
				case 1403628309:
					// result is an Object, so the int hash code is boxed; equals below is boxed
					// the same way.
					result = new Integer(instance.superHashCode());
					break;
				case 1687254912:
					result = instance.superGetPacketID();
					break;
				case 1814730534:
					result = new Boolean(instance.superEquals(args[0]));
					break;
				case 2025021518:
					result = instance.superClone();
					break;
				case 2042688296:
					result = instance.superGetTo();
					break;
				default:
					// Reached when no case matches; the message reports the key and its hash.
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							methodKey, Integer.valueOf(methodKey.hashCode()),
							"dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/AgentSession$3"));
			}
			return result;
		} catch (Throwable thrown) {
			// The call always throws, and the throw keyword only lets the block end legally.
			throw rethrow(thrown);
		}
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and has no effect at run time, so the thrown object keeps its real
		// type. With T inferred as RuntimeException, callers need not declare checked exceptions.
		throw (T) thrown;
	}

	/**
	 * The wrappers call through super, so the inherited method runs rather than any replacement
	 * behind the hook.
	 */
	private String superToString() {
		return super.toString();
	}

	private Collection superGetPropertyNames() {
		return super.getPropertyNames();
	}

	private PacketExtension superGetExtension(String elementName) {
		return super.getExtension(elementName);
	}

	private void superSetType(IQ.Type type) {
		super.setType(type);
	}

	private Object superGetProperty(String name) {
		return super.getProperty(name);
	}

	private void superSetError(XMPPError error) {
		super.setError(error);
	}

	private XMPPError superGetError() {
		return super.getError();
	}

	private void superSetFrom(String from) {
		super.setFrom(from);
	}

	private void superWait(long timeout, int nanos) throws InterruptedException {
		// The caller must hold this object's monitor; otherwise Object.wait throws
		// IllegalMonitorStateException, which reaches the caller through rethrow.
		super.wait(timeout, nanos);
	}

	private void superFinalize() throws Throwable {
		// finalize may throw any Throwable, which matches the catch clause in access$super.
		super.finalize();
	}

	private void superAddExtension(PacketExtension extension) {
		super.addExtension(extension);
	}

	private void superSetPacketID(String packetId) {
		super.setPacketID(packetId);
	}

	private void superNotify() {
		super.notify();
	}

	private String superToXML() {
		return super.toXML();
	}

	private void superWait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private void superNotifyAll() {
		super.notifyAll();
	}

	private String superGetXmlns() {
		return super.getXmlns();
	}

	private String superGetFrom() {
		return super.getFrom();
	}

	private void superSetXmppConnection(XmppConnection connection) {
		super.setXmppConnection(connection);
	}

	private void superSetProperty(String name, Object value) {
		super.setProperty(name, value);
	}

	private String superGetExtensionsXML() {
		return super.getExtensionsXML();
	}

	private PacketExtension superGetExtension(String elementName, String namespace) {
		return super.getExtension(elementName, namespace);
	}

	private Class superGetClass() {
		// getClass cannot be overridden, so this gives the same runtime class as a plain getClass
		// call.
		return super.getClass();
	}

	private void superWait() throws InterruptedException {
		super.wait();
	}

	private XmppConnection superGetXmppConnection() {
		return super.getXmppConnection();
	}

	private void superSetTo(String to) {
		super.setTo(to);
	}

	private void superRemoveExtension(PacketExtension extension) {
		super.removeExtension(extension);
	}

	private Collection superGetExtensions() {
		return super.getExtensions();
	}

	private void superAddExtensions(Collection extensions) {
		super.addExtensions(extensions);
	}

	private void superDeleteProperty(String name) {
		super.deleteProperty(name);
	}

	private IQ.Type superGetType() {
		return super.getType();
	}

	private int superHashCode() {
		return super.hashCode();
	}

	private String superGetPacketID() {
		return super.getPacketID();
	}

	private boolean superEquals(Object other) {
		return super.equals(other);
	}

	private Object superClone() throws CloneNotSupportedException {
		// Object.clone refuses objects that are not Cloneable with CloneNotSupportedException.
		return super.clone();
	}

	private String superGetTo() {
		return super.getTo();
	}
}
