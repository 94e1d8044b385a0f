/*
 * Keeps the latest presence of each bare address from incoming presence packets and marks them all
 * unavailable when the connection closes.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketTypeFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Presence;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The presences a logged-in connection has been told of; all turn unavailable when the
 * connection closes (Roster$1, added at once or, through Roster$2, once the connection exists).
 */
public class Roster {
    private final Connection connection;
    private final Map<String, Presence> presenceMap = new ConcurrentHashMap<String, Presence>();

    Roster(Connection connection) {
        this.connection = connection;
        connection.addPacketListener(packet -> {
            if (packet.getFrom() != null) {
                // Keyed by bare address, so user@host/a and user@host/b share one entry and the
                // later presence replaces the earlier; presences without a sender are skipped.
                presenceMap.put(StringUtils.parseBareAddress(packet.getFrom()), (Presence) packet);
            }
        }, new PacketTypeFilter(Presence.class));
        ConnectionListener connectionListener = new Roster$1(this);
        // The close listener is attached now if connected, otherwise through a creation listener.
        if (connection.isConnected()) {
            connection.addConnectionListener(connectionListener);
        } else {
            Connection.addConnectionCreationListener(new Roster$2(this, connectionListener));
        }
    }

    private void setOfflinePresences() {
        // ConcurrentHashMap allows values to be replaced while its keys are iterated; each new
        // Presence has no sender, and the keys stay, so a later presence simply overwrites.
        for (String user : presenceMap.keySet()) {
            presenceMap.put(user, new Presence(Presence.Type.unavailable));
        }
    }

    static void setOfflinePresences(Roster roster) {
        roster.setOfflinePresences();
    }

    static Connection getConnection(Roster roster) {
        return roster.connection;
    }
}
