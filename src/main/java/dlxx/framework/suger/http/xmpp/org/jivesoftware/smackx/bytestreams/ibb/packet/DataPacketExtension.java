/*
 * One chunk of an in-band bytestream, kept with its data still Base64-encoded. It serves as the
 * payload of Data IQs and messages, and getDecodedData turns it into bytes on demand.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.InBandBytestreamManager;

/**
 * A chunk of an in-band bytestream: session id, sequence number and the Base64 data.
 */
public class DataPacketExtension implements PacketExtension {
    private final String sessionID;
    /**
     * seq is only stored and written out; nothing in this class checks the order.
     */
    private final long seq;
    private final String data;

    public DataPacketExtension(String sessionID, long seq, String data) {
        this.sessionID = sessionID;
        this.seq = seq;
        this.data = data;
    }

    public String getSessionID() {
        return sessionID;
    }

    public long getSeq() {
        return seq;
    }

    /** The decoded data; null when it is not valid Base64. */
    public byte[] getDecodedData() {
        try {
            return StringUtils.decodeBase64(data);
        } catch (IllegalArgumentException e) {
            // The session's read treats this null as the end of the stream.
            return null;
        }
    }

    public String getElementName() {
        return "data";
    }

    public String getNamespace() {
        return InBandBytestreamManager.NAMESPACE;
    }

    public String toXML() {
        // data goes out as stored, so it must already be Base64 text.
        return "<data xmlns=\"" + getNamespace() + "\" seq=\"" + seq + "\" sid=\"" + sessionID + "\">" + data + "</data>";
    }
}
