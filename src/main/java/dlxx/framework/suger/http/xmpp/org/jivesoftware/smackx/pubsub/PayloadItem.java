package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;

/**
 * An item whose content is an extension (a SimplePayload holds it as plain XML).
 */
public class PayloadItem<E extends PacketExtension> extends Item {
    private final E payload;

    public PayloadItem(String itemId, String nodeId, E payloadExt) {
        super(itemId, nodeId);
        payload = payloadExt;
    }

    public String toXML() {
        return "<item" + attributesXML() + '>' + payload.toXML() + "</item>";
    }
}
