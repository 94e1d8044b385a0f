/*
 * Forgets a sender's caps by removing its entry from the static EntityCapsManager.jidCaps map for
 * every packet received, whatever the packet holds; the held manager goes unused.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.entitycaps;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;

public class EntityCapsUnavailableListener implements PacketListener {
    public final EntityCapsManager entityCapsManager;

    public EntityCapsUnavailableListener(EntityCapsManager entityCapsManager) {
        this.entityCapsManager = entityCapsManager;
    }

    public void processPacket(Packet packet) {
        EntityCapsManager.jidCaps.remove(packet.getFrom());
    }
}
