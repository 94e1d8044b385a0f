/*
 * Builds an items request element from a node id, an optional subscription id and an optional
 * maximum count; the shorter constructors pass null and -1 for the values they leave out.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

/**
 * Asks for the items of a node: all, the last maxItems, or those of one subscription.
 */
public class GetItemsRequest extends NodeExtension {
    private final String subId;
    private final int maxItems;

    public GetItemsRequest(String nodeId) {
        this(nodeId, null, -1);
    }

    public GetItemsRequest(String nodeId, String subscriptionId) {
        this(nodeId, subscriptionId, -1);
    }

    public GetItemsRequest(String nodeId, int maxItemsToReturn) {
        this(nodeId, null, maxItemsToReturn);
    }

    public GetItemsRequest(String nodeId, String subscriptionId, int maxItemsToReturn) {
        super(PubSubElementType.ITEMS, nodeId);
        subId = subscriptionId;
        maxItems = maxItemsToReturn;
    }

    public String toXML() {
        StringBuilder builder = new StringBuilder("<items node='").append(getNode()).append('\'');
        if (subId != null) {
            builder.append(" subid='").append(subId).append('\'');
        }
        // Only positive counts are written: the default -1 and also 0 give no max_items, while
        // maxItems 5 gives max_items='5'.
        if (maxItems > 0) {
            builder.append(" max_items='").append(maxItems).append('\'');
        }
        return builder.append("/>").toString();
    }
}
