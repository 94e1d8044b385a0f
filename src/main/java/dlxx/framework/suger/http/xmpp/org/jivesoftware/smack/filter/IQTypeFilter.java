package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;

/**
 * Accepts the IQs of one type (get, set, result or error).
 */
public class IQTypeFilter implements PacketFilter {
    private final IQ.Type type;

    public IQTypeFilter(IQ.Type type) {
        this.type = type;
    }

    public boolean accept(Packet packet) {
        return packet instanceof IQ && ((IQ) packet).getType() == type;
    }
}
