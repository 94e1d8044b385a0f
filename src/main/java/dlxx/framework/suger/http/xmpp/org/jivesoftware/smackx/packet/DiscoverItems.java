package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

/**
 * Asks an entity (or one of its nodes) for its items (XEP-0030).
 */
public class DiscoverItems extends IQ {
    private String node;

    public void setNode(String node) {
        this.node = node;
    }

    public String getChildElementXML() {
        return "<query xmlns=\"http://jabber.org/protocol/disco#items\""
                + (node == null ? "" : " node=\"" + StringUtils.escapeForXML(node) + '"') + "/>";
    }

    /** An item of the answer: an entity by its JID, with a name. */
    public static class Item {
        private final String entityID;
        private final String name;

        public Item(String entityID, String name) {
            this.entityID = entityID;
            this.name = name;
        }

        public String getEntityID() {
            return entityID;
        }

        public String getName() {
            return name;
        }
    }
}
