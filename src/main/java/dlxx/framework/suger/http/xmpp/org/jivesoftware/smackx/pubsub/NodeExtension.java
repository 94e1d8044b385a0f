/*
 * Base for pubsub elements that name a node: the element type gives the element name and
 * namespace, and toXML writes an empty element with an optional node attribute.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;

/**
 * A pubsub element that names a node: {@code <elem node='id'/>}; subclasses add content.
 */
public class NodeExtension implements PacketExtension {
    private final PubSubElementType element;
    private final String node;

    public NodeExtension(PubSubElementType elem, String nodeId) {
        element = elem;
        node = nodeId;
    }

    public NodeExtension(PubSubElementType elem) {
        this(elem, null);
    }

    public String getNode() {
        return node;
    }

    public String getElementName() {
        return element.getElementName();
    }

    public String getNamespace() {
        return element.getNamespace().getXmlns();
    }

    public String toXML() {
        // A null node drops the attribute: SUBSCRIPTIONS with node n gives <subscriptions
        // node='n'/>, and with null it gives <subscriptions/>.
        return '<' + getElementName() + (node == null ? "" : " node='" + node + '\'') + "/>";
    }
}
