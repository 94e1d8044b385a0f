package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;

/**
 * An IQ that carries a chunk of an in-band bytestream; the chunk is also its extension.
 */
public class Data extends IQ {
    private final DataPacketExtension dataPacketExtension;

    public Data(DataPacketExtension data) {
        dataPacketExtension = data;
        addExtension(data);
        setType(Type.SET);
    }

    public String getChildElementXML() {
        return dataPacketExtension.toXML();
    }
}
