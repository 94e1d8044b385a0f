/*
 * The IQ set that tells the peer an in-band bytestream, named by its session id, is closed;
 * getChildElementXML renders it as a close element.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.InBandBytestreamManager;

/**
 * Closes an in-band bytestream.
 */
public class Close extends IQ {
    private final String sessionID;

    public Close(String sessionID) {
        this.sessionID = sessionID;
        // It is a set, so the receiver answers with a result IQ, as closeByPeer does.
        setType(Type.SET);
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getChildElementXML() {
        return "<close xmlns=\"" + InBandBytestreamManager.NAMESPACE + "\" sid=\"" + sessionID + "\"/>";
    }
}
