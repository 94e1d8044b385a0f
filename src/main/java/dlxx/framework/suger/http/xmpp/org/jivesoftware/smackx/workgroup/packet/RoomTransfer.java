package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

/**
 * Transfers a chat session to a user, a queue or a workgroup (the type).
 */
public class RoomTransfer {
    private final String type;
    private final String invitee;
    private final String sessionID;
    private final String reason;

    public RoomTransfer(String type, String invitee, String sessionID, String reason) {
        this.type = type;
        this.invitee = invitee;
        this.sessionID = sessionID;
        this.reason = reason;
    }

    public String toXML() {
        return "<transfer xmlns=\"http://jabber.org/protocol/workgroup\" type=\"" + type + "\">"
                + offerXML(invitee, sessionID, reason) + "</transfer>";
    }

    /** The session, the invitee and the reason, as an invitation and a transfer carry them. */
    static String offerXML(String invitee, String sessionID, String reason) {
        return "<session xmlns=\"http://jivesoftware.com/protocol/workgroup\" id=\"" + StringUtils.escapeForXML(sessionID)
                + "\"/><invitee>" + StringUtils.escapeForXML(invitee) + "</invitee>"
                + (reason == null ? "" : "<reason>" + StringUtils.escapeForXML(reason) + "</reason>");
    }
}
