package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

/**
 * Asks an entity (or one of its nodes) for its identity and features (XEP-0030).
 */
public class DiscoverInfo extends IQ {
    private String node;

    public void setNode(String node) {
        this.node = node;
    }

    public String getChildElementXML() {
        return "<query xmlns=\"http://jabber.org/protocol/disco#info\""
                + (node == null ? "" : " node=\"" + StringUtils.escapeForXML(node) + '"') + "/>";
    }
}
