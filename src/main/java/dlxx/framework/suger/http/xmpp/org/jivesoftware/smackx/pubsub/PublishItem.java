/*
 * Writes a publish element for a node and wraps each item's XML in it, in the collection's
 * iteration order.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import java.util.Collection;

/**
 * Publishes items to a node.
 */
public class PublishItem<T extends Item> extends NodeExtension {
    private final Collection<T> items;

    public PublishItem(String nodeId, Collection<T> toPublish) {
        super(PubSubElementType.PUBLISH, nodeId);
        items = toPublish;
    }

    public String toXML() {
        // An empty collection still gives an open and close pair, <publish node='n'></publish>.
        StringBuilder builder = new StringBuilder("<publish node='").append(getNode()).append("'>");
        for (T item : items) {
            builder.append(item.toXML());
        }
        return builder.append("</publish>").toString();
    }
}
