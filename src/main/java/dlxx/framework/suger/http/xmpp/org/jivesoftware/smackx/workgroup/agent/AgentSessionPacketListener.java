/*
 * Connects packet delivery to an AgentSession: processPacket calls the static
 * AgentSession.handlePacket with the session given at construction and the incoming packet. The
 * constructor and processPacket check the static $change first and hand the work to it when it is
 * set. access$super exposes the inherited Object methods to the hook by key. Exceptions from
 * handlePacket are printed and do not reach whoever delivers the packet.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;

/**
 * Listener that hands every packet to its AgentSession through handlePacket, unless a replacement is
 * installed in $change.
 */
public class AgentSessionPacketListener implements PacketListener {

	/**
	 * Static and volatile, so one assignment switches every listener over to the hook and is seen
	 * across threads.
	 */
	public static volatile IncrementalChange $change;
	public final AgentSession agentSession;
	public AgentSessionPacketListener(AgentSession agentSession) {
		super();
		final IncrementalChange change = $change;
		// Assigned before the hook runs, so a replacement the hook writes into args[1] only
		// reaches the init$body call.
		this.agentSession = agentSession;
		if (change != null) {
			// the first slot carries the argument array itself
			final Object[] args = new Object[2];
			args[0] = args;
			args[1] = agentSession;
			change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/AgentSession;)" +
							"Ljava/lang/Object;", args);
			// Only the parameter changes here; the final field already holds the caller's value.
			agentSession = (AgentSession) args[1];
		}
		if (change != null) {
			change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/AgentSession$1;Ldlxx" +
					"/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/AgentSession;)V", this, agentSession);
		}
	}
	@Override
	
	public void processPacket(Packet paramAnonymousPacket) {
		final IncrementalChange change = $change;
		// When a hook is present it handles the packet and handlePacket is skipped entirely.
		if (change != null) {
			change._access$dispatch(
					"processPacket.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;)V", this, paramAnonymousPacket);
			return;
		}
		// Any Exception is caught and printed, so the listener returns normally; Errors are not
		// caught and still propagate.
		try {
			// The session captured at construction is passed explicitly to the static handler
			// along with the packet.
			AgentSession.handlePacket(agentSession, paramAnonymousPacket);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Routes calls from reloaded code to the superclass implementations.
	public static Object access$super(AgentSessionPacketListener instance, String methodKey, Object... args) {
		// InstantReloadException from the default case and any other throwable are rethrown
		// unchanged.
		try {
			Object result;
			// Only Object methods appear here because the listener inherits nothing else; a case
			// matches on the key's hashCode.
			switch (methodKey.hashCode()) {
				case -2128160755:
					result = instance.superToString();
					break;
				case -1600833221:
					instance.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -1554832987:
					instance.superFinalize();
					result = null;
					break;
				case -1166127280:
					instance.superNotify();
					result = null;
					break;
				case -1021472056:
					instance.superWait(((Number) args[0]).longValue());
					result = null;
					break;
				case -712101345:
					instance.superNotifyAll();
					result = null;
					break;
				case 201261558:
					result = instance.superGetClass();
					break;
				case 244142972:
					instance.superWait();
					result = null;
					break;
				case 1403628309:
					// Primitive results are boxed because result is an Object.
					result = new Integer(instance.superHashCode());
					break;
				case 1814730534:
					result = new Boolean(instance.superEquals(args[0]));
					break;
				case 2025021518:
					result = instance.superClone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							methodKey, Integer.valueOf(methodKey.hashCode()),
							"dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/AgentSession$1"));
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast has no effect at run time, so a checked exception escapes without a
		// throws clause.
		throw (T) thrown;
	}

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
		// Object.wait requires the caller to hold this listener's monitor, or it throws
		// IllegalMonitorStateException.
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
