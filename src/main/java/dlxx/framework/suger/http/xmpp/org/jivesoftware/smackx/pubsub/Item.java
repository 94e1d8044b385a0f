/*
 * Holds an item id and an optional node and writes them as an item element; attributesXML is
 * shared with PayloadItem.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

/**
 * An item of a node, by its id; PayloadItem also carries content.
 */
public class Item extends NodeExtension {
    private final String id;

    public Item() {
        this(null);
    }

    public Item(String itemId) {
        this(itemId, null);
    }

    public Item(String itemId, String nodeId) {
        super(PubSubElementType.ITEM, nodeId);
        id = itemId;
    }

    public String toXML() {
        return "<item" + attributesXML() + "/>";
    }

    String attributesXML() {
        // Each null attribute is dropped: new Item() gives <item/> and new Item("a") gives <item
        // id='a'/>.
        return (id == null ? "" : " id='" + id + '\'') + (getNode() == null ? "" : " node='" + getNode() + '\'');
    }
}
