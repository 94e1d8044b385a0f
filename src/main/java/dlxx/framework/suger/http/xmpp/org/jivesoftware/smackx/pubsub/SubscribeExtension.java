/*
 * Writes a subscribe request element with the node id and the JID to subscribe; both attributes
 * are always present.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

/**
 * Subscribes a JID to a node.
 */
public class SubscribeExtension extends NodeExtension {
    private final String jid;

    public SubscribeExtension(String subscribeJid, String nodeId) {
        super(PubSubElementType.SUBSCRIBE, nodeId);
        jid = subscribeJid;
    }

    public String toXML() {
        return "<subscribe node='" + getNode() + "' jid='" + jid + "'/>";
    }
}
