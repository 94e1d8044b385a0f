/*
 * Holds a node id and an affiliation string and writes them as one self-closing affiliation
 * element.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;

/**
 * The affiliation (owner, publisher, member, none, outcast) of the user to a node.
 */
public class Affiliation implements PacketExtension {
    private final String node;
    private final String type;

    public Affiliation(String nodeId, String affiliation) {
        node = nodeId;
        type = affiliation;
    }

    public String getElementName() {
        return "affiliation";
    }

    public String getNamespace() {
        // With a null namespace the element is written without xmlns, so in XML it takes the
        // namespace of the element around it.
        return null;
    }

    public String toXML() {
        return "<affiliation node='" + node + "' affiliation='" + type + "'/>";
    }
}
