/*
 * Pings the server of a connection up to a fixed number of times as a Runnable. When every try
 * fails it notifies the PingManager's failure listeners, and when one succeeds it asks the manager
 * to schedule the next run. The connection is held weakly, so the task does nothing once the
 * connection is collected or is not authenticated. initialize either sets defaults of three tries
 * one second apart or, when an Instant Run patch sits in $change, lets the patch build the object.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ping;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;

import java.lang.ref.WeakReference;
import java.util.Set;

public class ServerPingTask implements Runnable {
    /**
     * Static Instant Run patch hook; while null, run and initialize use their own bodies.
     */
    public static volatile IncrementalChange $change;
	/**
	 * Milliseconds slept between tries, set to 1000 in initialize.
	 */
	private int delta;
	/**
	 * Ping attempts per run, set to 3 in initialize.
	 */
	private int tries;
	/**
	 * Weak so this task does not keep the connection reachable.
	 */
	private WeakReference<Connection> weakConnection;

	public ServerPingTask(Connection connection) {
		initialize(connection);
	}

	public void run() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("run.()V", new Object[] { this });
			return;
		}
		Connection connection = this.weakConnection.get();
		// Leaves silently, with no listener call and no reschedule, so this chain of pings stops
		// here.
		if ((connection == null) || (!connection.isAuthenticated())) {
			return;
		}
		PingManager pingManager = PingManager.getInstanceFor(connection);
		boolean res = false;
		for (int i = 0; i < this.tries; i++) {
			// Sleeps only before the second and later tries; with 3 tries and 1000 ms, a failing
			// run makes three pings and waits two seconds. An interrupt ends the run with neither
			// listeners notified nor a reschedule.
			if (i != 0) {
				try {
					Thread.sleep(this.delta);
				} catch (InterruptedException e) {
					return;
				}
			}
			res = pingManager.pingMyServer();
			if (res) {
				// Records the success time on the shared PingManager before leaving the loop.
				pingManager.lastSuccessfulPingByTask = System.currentTimeMillis();
				break;
			}
		}
		if (!res) {
			// Listeners are called one by one on this task's thread, and a failed run never
			// schedules another.
			Set<PingFailedListener> pingFailedListeners = pingManager.getPingFailedListeners();
			for (PingFailedListener listener : pingFailedListeners) {
				listener.pingFailed();
			}
			return;
		}
		// Only a successful run gets here, chaining the next ping through the manager.
		pingManager.maybeSchedulePingServerTask();
	}

	ServerPingTask(Object[] args, InstantReloadException exception) {
		// args[0] names the constructor that initializeFromArgs should run.
		initializeFromArgs(args, exception);
	}

	// Lets Instant Run patches call the superclass methods of this class.
	public static Object access$super(ServerPingTask task, String name, Object... args) {
		try {
			Object result;
			// Each case ties the hash of a requested name to one Object method; void calls yield
			// null, and any other name throws InstantReloadException.
			switch (name.hashCode()) {
				case -2128160755:
					result = task.superToString();
					break;
				case -1600833221:
					task.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -1554832987:
					task.superFinalize();
					result = null;
					break;
				case -1166127280:
					task.superNotify();
					result = null;
					break;
				case -1021472056:
					task.superWait(((Number) args[0]).longValue());
					result = null;
					break;
				case -712101345:
					task.superNotifyAll();
					result = null;
					break;
				case 201261558:
					result = task.superGetClass();
					break;
				case 244142972:
					task.superWait();
					result = null;
					break;
				case 1403628309:
					result = Integer.valueOf(task.superHashCode());
					break;
				case 1814730534:
					result = Boolean.valueOf(task.superEquals(args[0]));
					break;
				case 2025021518:
					result = task.superClone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()),
							"dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ping/ServerPingTask"));
			}
			return result;
		} catch (Throwable t) {
			// Lets checked exceptions, such as InterruptedException from wait, leave a method that
			// declares none.
			throw rethrow(t);
		}
	}

	private void initialize(Connection connection) {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] args = new Object[2];
			args[0] = args;
			args[1] = connection;
			Object[] initArgs = (Object[]) change._access$dispatch(
					"init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;)Ljava/lang/Object;",
					args);
			connection = (Connection) args[1];
			initializeFromArgs(initArgs, null);
		}
		// With a patch, init$body runs the patch's constructor body and the assignments below are
		// skipped; without one, the defaults are set here.
		if (change != null) {
			change._access$dispatch(
					"init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ping/ServerPingTask;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;)V",
					new Object[] { this, connection });
		} else {
			this.delta = 1000;
			this.tries = 3;
			this.weakConnection = new WeakReference<>(connection);
		}
	}

	// Picks the constructor Instant Run asked for by the hash of its signature.
	private void initializeFromArgs(Object[] args, InstantReloadException exception) {
		String name = (String) args[0];
		// One known hash does nothing and the other hands args[1] to initialize as the connection;
		// any other name throws InstantReloadException.
		switch (name.hashCode()) {
			case -1968665286:
				break;
			case -1868759575:
				initialize((Connection) args[1]);
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()),
						"dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ping/ServerPingTask"));
		}
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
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

	private Class<?> superGetClass() {
		return super.getClass();
	}

	private void superWait() throws InterruptedException {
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
