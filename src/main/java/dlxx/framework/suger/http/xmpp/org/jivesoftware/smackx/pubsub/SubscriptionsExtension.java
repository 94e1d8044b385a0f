package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import java.util.Collections;
import java.util.List;

/**
 * A subscription element extension. This class represents a subscriptions element holding a list of
 * subscriptions, optionally for a given node.
 */
public class SubscriptionsExtension extends NodeExtension {

    /**
     * Subscription list.
     */
    public List<Subscription> items;

    /**
     * Constructor.
     * 
     * @param node
     *            the node id.
     * @param subscriptions
     *            the subscriptions list.
     */
    public SubscriptionsExtension(String node, List<Subscription> subscriptions) {
        super(PubSubElementType.SUBSCRIPTIONS, node);
        // Starting empty means a null argument never leaves items null. An empty list makes toXML
        // fall back to the plain node element.
        this.items = Collections.emptyList();
        if (subscriptions != null) {
            this.items = subscriptions;
        }
    }

    /**
     * Constructor.
     * 
     * @param subscriptions
     *            the subscription list.
     */
    public SubscriptionsExtension(List<Subscription> subscriptions) {
        super(PubSubElementType.SUBSCRIPTIONS);
        this.items = Collections.emptyList();
        if (subscriptions != null) {
            this.items = subscriptions;
        }
    }

    /**
     * @return the subscriptions
     */
    public List<Subscription> getSubscriptions() {
        return this.items;
    }

    @Override
    public String toXML() {
        // items is a public field and can be set to null after construction. Both null and empty
        // therefore produce the parent's element instead of an empty wrapper.
        if (this.items != null && this.items.size() != 0) {
            StringBuilder buf = new StringBuilder();
            // For example, node "n1" and two subscriptions produce an opening tag with node='n1',
            // then each subscription's XML in list order, then the closing tag.
            buf.append("<").append(this.getElementName());
            if (this.getNode() != null) {
                buf.append(" node='").append(this.getNode()).append("'");
            }
            buf.append(">");
            for (Subscription item : this.items) {
                buf.append(item.toXML());
            }
            buf.append("</").append(this.getElementName()).append(">");
            return buf.toString();
        }
        // no subscriptions: fall back to the plain node element
        return super.toXML();
    }
}
