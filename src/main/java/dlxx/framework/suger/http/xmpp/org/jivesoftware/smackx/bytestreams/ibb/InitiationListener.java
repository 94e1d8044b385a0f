package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.AndFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.IQTypeFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketTypeFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.BytestreamListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.Open;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listener for incoming In-Band Bytestream requests.
 * 
 * Every request is rejected unless a listener for the requesting user or a listener for all
 * requests is registered with the manager.
 */
public class InitiationListener implements PacketListener {
	/** Instant Run hook; methods are redirected to it when set. */
	public static volatile IncrementalChange $change;

	/** In-Band Bytestream manager to notify on incoming requests */
	private InBandBytestreamManager manager;

	/** ExecutorService for processing InBand Bytestream requests. */
	private ExecutorService initiationListenerExecutor;

	/** Filter for In-Band Bytestream open requests. */
	private PacketFilter initFilter;

	/**
	 * Accessor used by {@link InitiationListener$1} to process a request.
	 * 
	 * @param listener
	 *            listener processing the request
	 * @param packet
	 *            received packet
	 */
	public static void processRequest(InitiationListener listener, Packet packet) {
		// When the hook is set, the listener and packet are forwarded to it and processRequest is
		// not run here.
		IncrementalChange localChange = $change;
		if (localChange != null) {
			localChange
					._access$dispatch(
							"processRequest.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InitiationListener;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;)V",
							new Object[] { listener, packet });
		} else {
			// This runs on an executor thread, not on the thread that delivered the packet.
			listener.processRequest(packet);
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param manager
	 *            in-band bytestream manager
	 */
	public InitiationListener(InBandBytestreamManager manager) {

		// The hook is read once into a local, so both dispatch steps below see the same value even
		// if $change is reassigned meanwhile.
		IncrementalChange localChange = $change;
		if (localChange != null) {
			Object[] args = new Object[2];
			args[0] = args;
			args[1] = manager;
			localChange
					._access$dispatch(
							"init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager;)Ljava/lang/Object;",
							args);
			manager = (InBandBytestreamManager) args[1];
		} else {
		}
		if (localChange != null) {
			localChange
					._access$dispatch(
							"init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InitiationListener;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager;)V",
							new Object[] { this, manager });
			// With a hook set, the whole body is handed off, so the fields stay unset here unless
			// the hook assigns them.
			return;
		} else {
			// build filter for In-Band Bytestream open requests
			this.initFilter = new AndFilter(new PacketFilter[] { new PacketTypeFilter(Open.class),
					new IQTypeFilter(IQ.Type.SET) });
			this.manager = manager;
			// The cached pool reuses idle threads and otherwise starts a new thread for each
			// concurrent request, with no upper bound.
			this.initiationListenerExecutor = Executors.newCachedThreadPool();
			return;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void processPacket(Packet packet) {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			localChange
					._access$dispatch(
							"processPacket.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;)V",
							new Object[] { this, packet });
		} else {
			// process request in separate thread
			this.initiationListenerExecutor.execute(new InitiationListener$1(this, packet));
		}
	}

	/**
	 * Respond to In-Band Bytestream open request.
	 * 
	 * Rejects all requests unless a listener is registered.
	 * 
	 * @param packet
	 *            received packet
	 */
	final void processRequest(Packet packet) {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			localChange
					._access$dispatch(
							"processRequest.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;)V",
							new Object[] { this, packet });
		} else {
			// The cast holds only for packets that passed getFilter. Registering this listener
			// with a wider filter would throw ClassCastException here.
			Open ibbRequest = (Open) packet;

			// check if block size is too big (key: resource-constraint)
			if (ibbRequest.getBlockSize() > this.manager.getMaximumBlockSize()) {
				this.manager.replyResourceConstraintPacket(ibbRequest);
			} else if (!this.manager.getIgnoredBytestreamRequests()
					.remove(ibbRequest.getSessionID())) {

				// This is reached only when the session ID was not in the ignored set. remove both
				// tests and consumes the entry, so an ignored ID is dropped once without any
				// reply, and a later request with the same ID is handled normally.
				InBandBytestreamRequest request = new InBandBytestreamRequest(this.manager,
						ibbRequest);

				// A listener for the sender takes precedence. When one exists, the all-request
				// listeners are not notified.
				BytestreamListener userListener = this.manager.getUserListener(ibbRequest.getFrom());
				if (userListener != null) {

					userListener.incomingBytestreamRequest(request);

				} else if (!this.manager.getAllRequestListeners().isEmpty()) {

					// if listeners for all users are registered notify them
					for (BytestreamListener listener : this.manager.getAllRequestListeners()) {
						// Every all-request listener gets the same request object, in iteration
						// order. If one throws, the rest are skipped and the exception ends the
						// executor task.
						listener.incomingBytestreamRequest(request);
					}

				} else {

					// reject the request because no listener is registered
					this.manager.replyRejectPacket(ibbRequest);

				}
			}
		}
	}

	/**
	 * Returns the filter for the listener.
	 * 
	 * @return the packet filter
	 */
	public PacketFilter getFilter() {
		IncrementalChange localChange = $change;
		if (localChange != null)
			return (PacketFilter) localChange._access$dispatch(
					"getFilter.()Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/filter/PacketFilter;",
					new Object[] { this });
		else
			return this.initFilter;
	}

	/**
	 * Stop ExecutorService for processing In-Band Bytestream requests.
	 */
	public void shutdown() {
		// shutdownNow interrupts requests still being processed. The listener cannot be restarted
		// afterwards.
		IncrementalChange localChange = $change;
		if (localChange != null)
			localChange._access$dispatch("shutdown.()V", new Object[] { this });
		else
			this.initiationListenerExecutor.shutdownNow();
	}

	/** Instant Run constructor selected by the hash of the constructor id in args[0]. */
	InitiationListener(Object[] args, InstantReloadException exception) {
		// The setup is chosen by args[0].hashCode(). An unknown id raises InstantReloadException
		// naming the id and its hash.
		String id = (String) args[0];
		switch (id.hashCode()) {
		case -1968665286:
			break;
		case -1608121651:
			// same initialization as InitiationListener(InBandBytestreamManager)
			this.initFilter = new AndFilter(new PacketFilter[] { new PacketTypeFilter(Open.class),
					new IQTypeFilter(IQ.Type.SET) });
			// args[1] must be an InBandBytestreamManager, or this cast throws ClassCastException.
			this.manager = (InBandBytestreamManager) args[1];
			this.initiationListenerExecutor = Executors.newCachedThreadPool();
			break;
		default:
			throw new InstantReloadException(
					String.format(
							"String switch could not find '%s' with hashcode %s in %s",
							new Object[] {
									id,
									Integer.valueOf(id.hashCode()),
									"dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InitiationListener" }));
		}
		return;
	}

	/** Instant Run access to the Object methods, selected by the hash of the method id. */
	public static Object access$super(InitiationListener listener, String id, Object... args) {
		try {
			Object result;
			// The method is chosen by the id's hash. Timeout arguments arrive boxed and are read
			// through Number, so any Number subtype is accepted.
			switch (id.hashCode()) {
			case -2128160755:
				result = listener.super$toString();
				break;
			case -1600833221:
				listener.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
				result = null;
				break;
			case -1554832987:
				listener.super$finalize();
				result = null;
				break;
			case -1166127280:
				listener.super$notify();
				result = null;
				break;
			case -1021472056:
				listener.super$wait(((Number) args[0]).longValue());
				result = null;
				break;
			case -712101345:
				listener.super$notifyAll();
				result = null;
				break;
			case 201261558:
				result = listener.super$getClass();
				break;
			case 244142972:
				listener.super$wait();
				result = null;
				break;
			case 1403628309: {
				int hashCode = listener.super$hashCode();
				// Primitive results are boxed because the method returns Object.
				result = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = listener.super$equals(args[0]);
				result = new Boolean(equals);
				break;
			}
			case 2025021518:
				result = listener.super$clone();
				break;
			default:
				throw new InstantReloadException(
						String.format(
								"String switch could not find '%s' with hashcode %s in %s",
								id,
								Integer.valueOf(id.hashCode()),
								"dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InitiationListener"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Anything thrown, checked or not, including InterruptedException from wait, leaves
			// unchanged through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is erased, so this cast is unchecked and thrown passes out as it is. The
		// RuntimeException return type lets callers write throw rethrow$(...), and it is never
		// actually returned.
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
		return super.clone();
	}

}
