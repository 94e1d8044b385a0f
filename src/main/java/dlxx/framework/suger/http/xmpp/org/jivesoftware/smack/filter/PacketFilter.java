package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;

/**
 * Decides which packets a collector or listener gets.
 */
public interface PacketFilter {
    boolean accept(Packet packet);
}
