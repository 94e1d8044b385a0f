package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

/**
 * An agent's session in a workgroup: acknowledges the workgroup's requests (its offers), which
 * AgentSessionPacketListener hands over.
 */
public class AgentSession {
    private final Connection connection;
    private final String workgroupJID;

    public AgentSession(String workgroupJID, Connection connection) {
        this.workgroupJID = workgroupJID;
        this.connection = connection;
        connection.addPacketListener(new AgentSessionPacketListener(this),
                packet -> packet.getFrom() != null && workgroupJID.equals(StringUtils.parseBareAddress(packet.getFrom())));
    }

    /** Each request (IQ set) of the workgroup is acknowledged with an empty result. */
    private void handlePacket(Packet packet) {
        if (packet instanceof IQ && ((IQ) packet).getType() == IQ.Type.SET) {
            IQ reply = new AgentSessionIq2(this);
            reply.setPacketID(packet.getPacketID());
            reply.setTo(packet.getFrom());
            reply.setType(IQ.Type.RESULT);
            connection.sendPacket(reply);
        }
    }

    static void handlePacket(AgentSession session, Packet packet) {
        session.handlePacket(packet);
    }
}
