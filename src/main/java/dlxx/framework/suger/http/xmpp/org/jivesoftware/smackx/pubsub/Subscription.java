/*
 * Holds a subscription's JID, node, id and state and writes them as a subscription element,
 * leaving out whichever of the last three is null.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

/**
 * A subscription of a JID to a node, with its id and state (subscribed, pending ...).
 */
public class Subscription extends NodeExtension {
    private final String jid;
    private final String id;
    private final String state;

    public Subscription(String subscriptionJid, String nodeId, String subscriptionId, String state) {
        super(PubSubElementType.SUBSCRIPTION, nodeId);
        jid = subscriptionJid;
        id = subscriptionId;
        this.state = state;
    }

    public String toXML() {
        // The jid is always written first; for example, jid a, node n, id null and state
        // subscribed give <subscription jid='a' node='n' subscription='subscribed'/>.
        StringBuilder builder = new StringBuilder("<subscription jid='").append(jid).append('\'');
        if (getNode() != null) {
            builder.append(" node='").append(getNode()).append('\'');
        }
        if (id != null) {
            builder.append(" subid='").append(id).append('\'');
        }
        if (state != null) {
            builder.append(" subscription='").append(state).append('\'');
        }
        return builder.append("/>").toString();
    }
}
