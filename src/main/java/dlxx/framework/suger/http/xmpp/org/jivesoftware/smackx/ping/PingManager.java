/*
 * Keeps one manager per connection, created on first use by getInstanceFor and held in a
 * synchronized WeakHashMap keyed by the connection. Building a manager registers a listener that
 * answers each incoming Ping of type get with a Pong, and it schedules the first server ping. All
 * managers share one daemon thread, which runs ServerPingTask after a 30-minute delay.
 * maybeSchedulePingServerTask cancels the pending run and starts that delay again. pingMyServer
 * pings the server directly and reports an XMPPException as false.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ping;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketTypeFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.ProviderManager;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ping.packet.Ping;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ping.packet.Pong;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ping.provider.PingProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.SyncPacketSend;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps a logged-in connection alive: pings the server (with the user's name) every 30 minutes
 * through ServerPingTask, and answers the server's pings with a Pong.
 */
public class PingManager {
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, the delay before each ServerPingTask run.
     */
    private static final long PING_INTERVAL = 30 * 60 * 1000L;
    /**
     * The thread is a daemon, so pending pings do not stop the JVM from exiting; with a single
     * thread, the tasks of all managers run one after another.
     */
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Smack Ping");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<Connection, PingManager> instances =
            Collections.synchronizedMap(new WeakHashMap<Connection, PingManager>());

    static {
        // Registers the parser for ping elements in urn:xmpp:ping once, when the class loads,
        // before any manager exists.
        ProviderManager.getInstance().addIQProvider("ping", "urn:xmpp:ping", new PingProvider());
    }

    private final Connection connection;
    private final Set<PingFailedListener> pingFailedListeners = new CopyOnWriteArraySet<PingFailedListener>();
    private ScheduledFuture<?> pingTask;
    /** When ServerPingTask last got an answer (ms), or -1. */
    long lastSuccessfulPingByTask = -1;

    private PingManager(final Connection connection) {
        this.connection = connection;
        connection.addPacketListener(packet -> {
            // Only pings of type get are answered; other Ping types are ignored. The casts hold
            // because the filter admits only Ping packets.
            if (((IQ) packet).getType() == IQ.Type.GET) {
                connection.sendPacket(new Pong((Ping) packet));
            }
        }, new PacketTypeFilter(Ping.class));
        maybeSchedulePingServerTask();
    }

    /**
     * synchronized so that two threads asking for the same connection cannot both build a manager,
     * which would register two Pong listeners and two ping schedules.
     */
    public static synchronized PingManager getInstanceFor(Connection connection) {
        PingManager manager = instances.get(connection);
        if (manager == null) {
            manager = new PingManager(connection);
            instances.put(connection, manager);
        }
        return manager;
    }

    /** Pings the server; true if it answered. */
    public boolean pingMyServer() {
        Ping ping = new Ping(connection.getUser(), connection.getServiceName());
        ping.setUsername(StringUtils.parseName(connection.getUser()));
        try {
            SyncPacketSend.getReply(connection, ping);
            return true;
        } catch (XMPPException e) {
            return false;
        }
    }

    public Set<PingFailedListener> getPingFailedListeners() {
        return pingFailedListeners;
    }

    /** Schedules the next ping of the server, replacing one that is pending. */
    public synchronized void maybeSchedulePingServerTask() {
        if (pingTask != null) {
            // cancel(false) lets a run that has already started finish; only a run that has not
            // yet started is dropped.
            pingTask.cancel(false);
        }
        pingTask = executor.schedule(new ServerPingTask(connection), PING_INTERVAL, TimeUnit.MILLISECONDS);
    }
}
