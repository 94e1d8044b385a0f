/*
 * The IQ set that asks a peer to open an in-band bytestream. It carries the session id, the block
 * size and the stanza type that the session later uses to choose between IQ and message reading.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.InBandBytestreamManager;

/**
 * Asks to open an in-band bytestream (XEP-0047): its session id, block size, and whether the data
 * comes in IQs or messages.
 */
public class Open extends IQ {
    private final String sessionID;
    private final int blockSize;
    private final InBandBytestreamManager.StanzaType stanza;

    public Open(String sessionID, int blockSize, InBandBytestreamManager.StanzaType stanza) {
        this.sessionID = sessionID;
        this.blockSize = blockSize;
        this.stanza = stanza;
        setType(Type.SET);
    }

    public String getSessionID() {
        return sessionID;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public InBandBytestreamManager.StanzaType getStanza() {
        return stanza;
    }

    public String getChildElementXML() {
        // The stanza name is lowercased: IQ gives "iq" and MESSAGE gives "message", the value the
        // manager's provider maps back to MESSAGE. Any other value parses as IQ.
        return "<open xmlns=\"" + InBandBytestreamManager.NAMESPACE + "\" block-size=\"" + blockSize
                + "\" sid=\"" + sessionID + "\" stanza=\"" + stanza.name().toLowerCase() + "\"/>";
    }
}
