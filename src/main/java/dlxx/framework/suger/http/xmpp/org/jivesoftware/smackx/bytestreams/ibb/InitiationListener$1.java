/*
 * Wraps one received packet and its listener in a Runnable, so that
 * InitiationListener.processPacket can hand the request to its cached thread pool instead of
 * handling it on the receiving thread. When run, it passes both to the static
 * InitiationListener.processRequest, which casts the packet to Open and then either rejects the
 * request, drops it, or notifies listeners. The $change hook, the array-taking constructor and
 * access$super let Instant Run take over the constructor, run and the Object methods when a hook
 * is set.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;

/**
 * Task processing a single In-Band Bytestream request on the listener's executor.
 */
public class InitiationListener$1 implements Runnable {
	/** Instant Run hook; methods are redirected to it when set. */
	public static volatile IncrementalChange $change;

	public final InitiationListener listener;

	/**
	 * Stored as received; the cast to Open happens later, inside processRequest.
	 */
	public final Packet val$packet;

	public InitiationListener$1(InitiationListener listener, Packet packet) {
		IncrementalChange localChange = $change;
		// The fields take the original arguments before any hook runs, so values the hook writes
		// back into args only reach init$body.
		this.listener = listener;
		this.val$packet = packet;
		Packet dispatchedPacket;
		if (localChange != null) {
			Object[] args = new Object[3];
			// args[0] holds the array itself so the hook can replace entries, which are read back
			// below.
			args[0] = args;
			args[1] = listener;
			args[2] = packet;
			localChange
					._access$dispatch(
							"init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InitiationListener;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;)Ljava/lang/Object;",
							args);
			listener = (InitiationListener) args[1];
			dispatchedPacket = (Packet) args[2];
		} else {
			dispatchedPacket = packet;
		}
		if (localChange != null) {
			localChange
					._access$dispatch(
							"init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InitiationListener$1;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InitiationListener;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;)V",
							new Object[] { this, listener, dispatchedPacket });
		}
	}

	@Override
	public void run() {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			localChange._access$dispatch("run.()V", new Object[] { this });
		} else {
			// This runs on an executor thread, so exceptions thrown by bytestream listeners here
			// never reach the caller of processPacket.
			InitiationListener.processRequest(this.listener, this.val$packet);
		}
	}

	/** Instant Run constructor selected by the hash of the constructor id in args[0]. */
	InitiationListener$1(Object[] args, InstantReloadException exception) {
		String id = (String) args[0];
		// Only two ids are recognised: the first leaves both fields null, the second copies them
		// from args[1] and args[2], and any other id raises InstantReloadException.
		switch (id.hashCode()) {
		case -1968665286:
			this.listener = null;
			this.val$packet = null;
			break;
		case 1098988990:
			this.listener = (InitiationListener) args[1];
			this.val$packet = (Packet) args[2];
			break;
		default:
			throw new InstantReloadException(
					String.format(
							"String switch could not find '%s' with hashcode %s in %s",
							id,
							Integer.valueOf(id.hashCode()),
							"dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InitiationListener$1"));
		}
	}

	/** Instant Run access to the Object methods, selected by the hash of the method id. */
	public static Object access$super(InitiationListener$1 task, String id, Object... args) {
		try {
			Object result;
			// Each id maps to one Object method reached through a private super$ helper; hashCode
			// and equals results are boxed, and void methods yield null.
			switch (id.hashCode()) {
			case -2128160755:
				result = task.super$toString();
				break;
			case -1600833221:
				task.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
				result = null;
				break;
			case -1554832987:
				task.super$finalize();
				result = null;
				break;
			case -1166127280:
				task.super$notify();
				result = null;
				break;
			case -1021472056:
				task.super$wait(((Number) args[0]).longValue());
				result = null;
				break;
			case -712101345:
				task.super$notifyAll();
				result = null;
				break;
			case 201261558:
				result = task.super$getClass();
				break;
			case 244142972:
				task.super$wait();
				result = null;
				break;
			case 1403628309: {
				int hashCode = task.super$hashCode();
				result = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = task.super$equals(args[0]);
				result = new Boolean(equals);
				break;
			}
			case 2025021518:
				result = task.super$clone();
				break;
			default:
				throw new InstantReloadException(
						String.format(
								"String switch could not find '%s' with hashcode %s in %s",
								id,
								Integer.valueOf(id.hashCode()),
								"dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InitiationListener$1"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Checked throwables such as InterruptedException from wait leave unwrapped.
			throw rethrow$(undeclared$);
		}
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is erased here, so the cast does nothing at run time and the original throwable is
		// thrown unchanged.
		throw (T) thrown;
	}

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
		// Throws CloneNotSupportedException, since the class implements Runnable but not
		// Cloneable.
		return super.clone();
	}
}
