package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;

/**
 * Is told of each incoming packet that its filter accepts (see Connection.addPacketListener).
 */
public interface PacketListener {
    void processPacket(Packet packet);
}
