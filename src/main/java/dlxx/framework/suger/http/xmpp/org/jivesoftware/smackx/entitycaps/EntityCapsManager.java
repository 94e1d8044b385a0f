package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.entitycaps;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Presence;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the entity capabilities (XEP-0115) that other entities announce in their presence, by
 * JID, while they are available. Each connection gets its manager when it is established.
 */
public class EntityCapsManager {
    private static final String NAMESPACE = "http://jabber.org/protocol/caps";
    /** The hash algorithms whose verification strings are kept. */
    private static final Map<String, String> SUPPORTED_HASHES = Collections.singletonMap("sha-1", "SHA-1");
    private static final Map<Connection, EntityCapsManager> instances =
            Collections.synchronizedMap(new WeakHashMap<Connection, EntityCapsManager>());
    /** The announced capabilities by JID. */
    static final Map<String, NodeVerHash> jidCaps = new ConcurrentHashMap<String, NodeVerHash>();

    /** Whether this connection's own presence has gone out since it was (re)opened. */
    private boolean presenceSend;

    static {
        Connection.addConnectionCreationListener(new EntityCapsConnectionCreationListener());
    }

    private EntityCapsManager(Connection connection) {
        connection.addConnectionListener(new EntityCapsConnectionListener(this));
        connection.addPacketListener(new EntityCapsPacketListener(this), packet -> packet instanceof Presence
                && packet.getExtension("c", NAMESPACE) != null);
        connection.addPacketListener(new EntityCapsUnavailableListener(this), packet -> packet instanceof Presence
                && ((Presence) packet).getType() == Presence.Type.unavailable);
    }

    public static EntityCapsManager getInstanceFor(Connection connection) {
        synchronized (instances) {
            EntityCapsManager manager = instances.get(connection);
            if (manager == null) {
                manager = new EntityCapsManager(connection);
                instances.put(connection, manager);
            }
            return manager;
        }
    }

    /** Capabilities are always kept. */
    public boolean entityCapsEnabled() {
        return true;
    }

    static Map<String, String> getSupportedHashes() {
        return SUPPORTED_HASHES;
    }

    static boolean setPresenceSend(EntityCapsManager manager, boolean presenceSend) {
        manager.presenceSend = presenceSend;
        return presenceSend;
    }

    /** The node, verification string and hash that an entity announced. */
    public static class NodeVerHash {
        private final String node;
        private final String ver;
        private final String hash;

        public NodeVerHash(String node, String ver, String hash) {
            this.node = node;
            this.ver = ver;
            this.hash = hash;
        }
    }
}
