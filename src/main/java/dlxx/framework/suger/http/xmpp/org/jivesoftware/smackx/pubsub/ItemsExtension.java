/*
 * Wraps a list of extensions under an items or retract element of a node, chosen by
 * ItemsElementType, and exposes that same list through EmbeddedPacketExtension.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;

import java.util.List;

/**
 * The items of a node ({@code <items>}) or the items to retract from it ({@code <retract>}).
 */
public class ItemsExtension extends NodeExtension implements EmbeddedPacketExtension {
    private final List<? extends PacketExtension> items;

    public ItemsExtension(ItemsElementType itemsType, String nodeId, List<? extends PacketExtension> items) {
        super(itemsType.nodeElement, nodeId);
        this.items = items;
    }

    public List<? extends PacketExtension> getItems() {
        return items;
    }

    /**
     * The cast changes only the static type; the list returned is the one held, so callers see the
     * same elements.
     */
    @SuppressWarnings("unchecked")
    public List<PacketExtension> getExtensions() {
        return (List<PacketExtension>) items;
    }

    public String toXML() {
        // A null or empty list gives the self-closing element from NodeExtension, for example
        // <items node='n'/>.
        if (items == null || items.isEmpty()) {
            return super.toXML();
        }
        StringBuilder builder = new StringBuilder("<").append(getElementName()).append(" node='").append(getNode()).append("'>");
        for (PacketExtension item : items) {
            builder.append(item.toXML());
        }
        return builder.append("</").append(getElementName()).append('>').toString();
    }

    /**
     * Each constant maps to the PubSubElementType whose name and namespace the written element
     * uses.
     */
    public enum ItemsElementType {
        items(PubSubElementType.ITEMS), retract(PubSubElementType.RETRACT);

        private final PubSubElementType nodeElement;

        ItemsElementType(PubSubElementType nodeElement) {
            this.nodeElement = nodeElement;
        }
    }
}
