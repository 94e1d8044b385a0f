package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.XMPPError;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.ProviderManager;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.BytestreamListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.Open;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.provider.CloseIQProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.provider.DataPacketProvider;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Accepts in-band bytestreams (XEP-0047) on a connection: InitiationListener hands each open
 * request to the listeners, which accept (InBandBytestreamRequest) or reject it. Each connection
 * gets its manager when it is established (InBandBytestreamManager$1), which is dropped when the
 * connection closes.
 */
public class InBandBytestreamManager {
    public static final String NAMESPACE = "http://jabber.org/protocol/ibb";
    private static final Map<Connection, InBandBytestreamManager> managers =
            new WeakHashMap<Connection, InBandBytestreamManager>();

    private final Connection connection;
    private final InitiationListener initiationListener;
    private final Map<String, BytestreamListener> userListeners = new ConcurrentHashMap<String, BytestreamListener>();
    private final List<BytestreamListener> allRequestListeners = new CopyOnWriteArrayList<BytestreamListener>();
    private final Map<String, InBandBytestreamSession> sessions = new ConcurrentHashMap<String, InBandBytestreamSession>();
    private final List<String> ignoredBytestreamRequests = Collections.synchronizedList(new LinkedList<String>());

    static {
        Connection.addConnectionCreationListener(new InBandBytestreamManager$1());
        ProviderManager providers = ProviderManager.getInstance();
        providers.addIQProvider("open", NAMESPACE, parser -> new Open(parser.getAttributeValue("", "sid"),
                Integer.parseInt(parser.getAttributeValue("", "block-size")),
                "message".equals(parser.getAttributeValue("", "stanza")) ? StanzaType.MESSAGE : StanzaType.IQ));
        DataPacketProvider dataProvider = new DataPacketProvider();
        providers.addIQProvider("data", NAMESPACE, dataProvider);
        providers.addExtensionProvider("data", NAMESPACE, dataProvider);
        providers.addIQProvider("close", NAMESPACE, new CloseIQProvider());
    }

    private InBandBytestreamManager(Connection connection) {
        this.connection = connection;
        initiationListener = new InitiationListener(this);
        connection.addPacketListener(initiationListener, initiationListener.getFilter());
    }

    /** The connection's manager, made on first use. */
    public static synchronized InBandBytestreamManager getByteStreamManager(Connection connection) {
        InBandBytestreamManager manager = managers.get(connection);
        if (manager == null) {
            manager = new InBandBytestreamManager(connection);
            managers.put(connection, manager);
        }
        return manager;
    }

    /** The listener is asked about every bytestream that has no listener for its initiator. */
    public void addIncomingBytestreamListener(BytestreamListener listener) {
        allRequestListeners.add(listener);
    }

    /** The listener is asked about the bytestreams that this JID opens. */
    public void addIncomingBytestreamListener(BytestreamListener listener, String initiatorJID) {
        userListeners.put(initiatorJID, listener);
    }

    /** Largest block size accepted; larger requests get resource-constraint. */
    public int getMaximumBlockSize() {
        return 65535;
    }

    public void replyRejectPacket(IQ request) {
        connection.sendPacket(IQ.createErrorResponse(request, new XMPPError(XMPPError.Condition.not_acceptable)));
    }

    public void replyResourceConstraintPacket(IQ request) {
        connection.sendPacket(IQ.createErrorResponse(request, new XMPPError(XMPPError.Condition.resource_constraint)));
    }

    public Connection getConnection() {
        return connection;
    }

    public BytestreamListener getUserListener(String initiator) {
        return userListeners.get(initiator);
    }

    public List<BytestreamListener> getAllRequestListeners() {
        return allRequestListeners;
    }

    /** The accepted sessions by session id. */
    public Map<String, InBandBytestreamSession> getSessions() {
        return sessions;
    }

    /** Session ids whose open request is to be passed over once. */
    public List<String> getIgnoredBytestreamRequests() {
        return ignoredBytestreamRequests;
    }

    private void disableService() {
        synchronized (InBandBytestreamManager.class) {
            managers.remove(connection);
        }
        connection.removePacketListener(initiationListener);
        initiationListener.shutdown();
    }

    static void disableService(InBandBytestreamManager manager) {
        manager.disableService();
    }

    /** Whether a bytestream's data comes in IQs or in messages. */
    public enum StanzaType {
        IQ, MESSAGE
    }
}
