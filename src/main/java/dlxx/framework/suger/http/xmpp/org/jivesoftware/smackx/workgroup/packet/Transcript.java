/*
 * Builds the child element of an IQ that asks for one chat session's transcript, with the session
 * id XML-escaped into the sessionID attribute.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

/**
 * Asks a workgroup for the transcript of one chat session.
 */
public class Transcript extends IQ {
    private final String sessionID;

    public Transcript(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getChildElementXML() {
        // The element has no children; the session id travels only as the attribute.
        return "<transcript xmlns=\"http://jivesoftware.com/protocol/workgroup\" sessionID=\""
                + StringUtils.escapeForXML(sessionID) + "\"/>";
    }
}
