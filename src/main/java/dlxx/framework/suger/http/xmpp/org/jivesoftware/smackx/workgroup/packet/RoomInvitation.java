package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet;

/**
 * Invites a user, a queue or a workgroup (the type) into the room of a chat session.
 */
public class RoomInvitation {
    private final String type;
    private final String invitee;
    private final String sessionID;
    private final String reason;

    public RoomInvitation(String type, String invitee, String sessionID, String reason) {
        this.type = type;
        this.invitee = invitee;
        this.sessionID = sessionID;
        this.reason = reason;
    }

    public String toXML() {
        return "<invite xmlns=\"http://jabber.org/protocol/workgroup\" type=\"" + type + "\">"
                + RoomTransfer.offerXML(invitee, sessionID, reason) + "</invite>";
    }
}
