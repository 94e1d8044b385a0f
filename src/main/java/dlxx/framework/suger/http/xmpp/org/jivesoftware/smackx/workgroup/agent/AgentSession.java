package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.SyncPacketSend;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet.RoomInvitation;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet.RoomTransfer;

/**
 * An agent's session in a workgroup: acknowledges the workgroup's requests (its offers), which
 * AgentSessionPacketListener hands over, and invites others into or transfers a chat session.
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

    /** Invites the invitee (a user, queue or workgroup, as type says) into the session's room. */
    public void sendRoomInvitation(String type, String invitee, String sessionID, String reason) throws XMPPException {
        send(new AgentSession$4(this, new RoomInvitation(type, invitee, sessionID, reason)));
    }

    /** Hands the session over to the invitee (a user, queue or workgroup, as type says). */
    public void sendRoomTransfer(String type, String invitee, String sessionID, String reason) throws XMPPException {
        send(new AgentSession$5(this, new RoomTransfer(type, invitee, sessionID, reason)));
    }

    private void send(IQ request) throws XMPPException {
        request.setType(IQ.Type.SET);
        request.setTo(workgroupJID);
        request.setFrom(connection.getUser());
        SyncPacketSend.getReply(connection, request);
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

    static void access$000(AgentSession session, Packet packet) {
        session.handlePacket(packet);
    }
}
