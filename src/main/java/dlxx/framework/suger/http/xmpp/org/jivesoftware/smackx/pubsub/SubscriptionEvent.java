package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import java.util.Collections;
import java.util.List;

/**
 * Subscription event. Base class for node events that carry a list of subscription ids.
 */
public abstract class SubscriptionEvent extends NodeEvent {

    /**
     * subscription ids.
     */
    private List<String> subIds;

    /**
     * Creates a new subscription event with no subscription.
     * 
     * @param node
     *            the node id.
     */
    public SubscriptionEvent(String node) {
        super(node);
        subIds = Collections.emptyList();
    }

    /**
     * Creates a new subscription event.
     * 
     * @param node
     *            the node id.
     * @param subscriptions
     *            the subscription id list.
     */
    public SubscriptionEvent(String node, List<String> subscriptions) {
        super(node);
        // A null list is ignored and the empty list stays, so subIds is never null.
        subIds = Collections.emptyList();
        if (subscriptions != null) {
            subIds = subscriptions;
        }
    }

    /**
     * Returns the subIds .
     * 
     * @return the subIds
     */
    public List<String> getSubscriptions() {
        // Callers get a read-only view, but changes made to the list that was passed in still show
        // through it.
        return Collections.unmodifiableList(subIds);
    }

    /**
     * set the subIds .
     * 
     * @param subscriptions
     *            the subIds
     */
    public void setSubscriptions(List<String> subscriptions) {
        // Null is ignored rather than clearing, so the current ids stay in place.
        if (subscriptions != null) {
            subIds = subscriptions;
        }
    }
}
