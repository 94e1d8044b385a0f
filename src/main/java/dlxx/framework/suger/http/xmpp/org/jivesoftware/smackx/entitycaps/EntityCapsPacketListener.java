/*
 * Records, per sender address, the node, version and lower-cased hash name from a packet's caps
 * extension into the static EntityCapsManager.jidCaps map. This happens only while caps are
 * enabled on the held manager and the hash is one of the supported hashes.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.entitycaps;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.entitycaps.packet.CapsExtension;

public class EntityCapsPacketListener implements PacketListener {
    public final EntityCapsManager entityCapsManager;

    public EntityCapsPacketListener(EntityCapsManager entityCapsManager) {
        this.entityCapsManager = entityCapsManager;
    }

    public void processPacket(Packet packet) {
        if (this.entityCapsManager.entityCapsEnabled()) {
            // The packet is expected to carry this caps extension, since its hash is read right
            // away.
            CapsExtension capsExtension = (CapsExtension) packet.getExtension("c", "http://jabber.org/protocol/caps");
            // Lower-casing lets a sender's spelling such as SHA-1 match a lower-case key.
            String hash = capsExtension.getHash().toLowerCase();
            // Only remember caps whose hash algorithm is supported
            if (EntityCapsManager.getSupportedHashes().containsKey(hash)) {
                // A later packet from the same sender overwrites the earlier entry.
                EntityCapsManager.jidCaps.put(packet.getFrom(), new EntityCapsManager.NodeVerHash(capsExtension.getNode(), capsExtension.getVer(), hash));
            }
        }
    }
}
