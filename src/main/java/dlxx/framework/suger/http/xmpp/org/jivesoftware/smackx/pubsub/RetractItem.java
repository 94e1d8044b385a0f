/*
 * Writes a retract element that carries one item id, in the pubsub event namespace.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.PubSubNamespace;

/**
 * An item that a node's event says was retracted.
 */
public class RetractItem implements PacketExtension {
    private final String id;

    public RetractItem(String itemId) {
        id = itemId;
    }

    public String getElementName() {
        return "retract";
    }

    public String getNamespace() {
        return PubSubNamespace.EVENT.getXmlns();
    }

    public String toXML() {
        // Only the id is written; the element has no node attribute of its own.
        return "<retract id='" + id + "'/>";
    }
}
