/*
 * Builds the child element of an IQ that asks for all transcripts of one user, with the user id
 * XML-escaped into the userID attribute.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

/**
 * Asks a workgroup for the transcripts of a user's chat sessions.
 */
public class Transcripts extends IQ {
    private final String userID;

    public Transcripts(String userID) {
        this.userID = userID;
    }

    public String getChildElementXML() {
        // The element has no children; the user id travels only as the attribute.
        return "<transcripts xmlns=\"http://jivesoftware.com/protocol/workgroup\" userID=\""
                + StringUtils.escapeForXML(userID) + "\"/>";
    }
}
