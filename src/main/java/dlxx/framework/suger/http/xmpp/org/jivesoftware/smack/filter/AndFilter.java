/*
 * Combines filters so that a packet passes only when every one of them accepts it, asking them in
 * the given order.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;

/**
 * Accepts the packets that all of its filters accept.
 */
public class AndFilter implements PacketFilter {
    private final PacketFilter[] filters;

    public AndFilter(PacketFilter... filters) {
        this.filters = filters;
    }

    public boolean accept(Packet packet) {
        // Stops at the first rejection, so later filters are not asked; an empty array accepts
        // every packet.
        for (PacketFilter filter : filters) {
            if (!filter.accept(packet)) {
                return false;
            }
        }
        return true;
    }
}
