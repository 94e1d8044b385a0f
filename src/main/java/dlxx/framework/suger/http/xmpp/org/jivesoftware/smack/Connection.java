package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A connection to an XMPP server: sends packets, hands incoming ones to collectors and listeners,
 * and tells ConnectionListeners when it closes. XMPPConnection is the socket implementation.
 */
public abstract class Connection {
    private static final AtomicInteger connectionCounter = new AtomicInteger(0);
    private static final Collection<ConnectionCreationListener> connectionEstablishedListeners =
            new CopyOnWriteArrayList<ConnectionCreationListener>();

    /** Numbers the connections, e.g. in thread names. */
    protected final int connectionCounterValue = connectionCounter.getAndIncrement();
    protected final Collection<ConnectionListener> connectionListeners =
            new CopyOnWriteArrayList<ConnectionListener>();
    protected final Collection<PacketCollector> collectors = new ConcurrentLinkedQueue<PacketCollector>();
    protected final Map<PacketListener, ListenerWrapper> recvListeners =
            new ConcurrentHashMap<PacketListener, ListenerWrapper>();
    protected final SASLAuthentication saslAuthentication = new SASLAuthentication(this);
    /** The server's host name, which is also the XMPP domain. */
    protected final String host;
    protected final int port;

    protected Connection(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Each connection established from now on is handed to the listener. */
    public static void addConnectionCreationListener(ConnectionCreationListener listener) {
        connectionEstablishedListeners.add(listener);
    }

    protected static Collection<ConnectionCreationListener> getConnectionCreationListeners() {
        return connectionEstablishedListeners;
    }

    public String getServiceName() {
        return host;
    }

    public SASLAuthentication getSASLAuthentication() {
        return saslAuthentication;
    }

    /** The full JID once logged in, else null. */
    public abstract String getUser();

    public abstract boolean isConnected();

    public abstract boolean isAuthenticated();

    public abstract void sendPacket(Packet packet);

    public abstract void disconnect();

    public void addConnectionListener(ConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /** Collects the incoming packets that the filter accepts until it is cancelled. */
    public PacketCollector createPacketCollector(PacketFilter filter) {
        PacketCollector collector = new PacketCollector(this, filter);
        collectors.add(collector);
        return collector;
    }

    protected void removePacketCollector(PacketCollector collector) {
        collectors.remove(collector);
    }

    /** The listener is told of each incoming packet that the filter (null: all) accepts. */
    public void addPacketListener(PacketListener listener, PacketFilter filter) {
        recvListeners.put(listener, new ListenerWrapper(listener, filter));
    }

    public void removePacketListener(PacketListener listener) {
        recvListeners.remove(listener);
    }

    /** A packet listener with its filter. */
    protected static class ListenerWrapper {
        private final PacketListener listener;
        private final PacketFilter filter;

        public ListenerWrapper(PacketListener listener, PacketFilter filter) {
            this.listener = listener;
            this.filter = filter;
        }

        public void notifyListener(Packet packet) {
            if (filter == null || filter.accept(packet)) {
                listener.processPacket(packet);
            }
        }
    }
}
