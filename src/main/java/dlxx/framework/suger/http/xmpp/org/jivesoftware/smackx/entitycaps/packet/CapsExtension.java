package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.entitycaps.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;

/**
 * The entity capabilities (XEP-0115) that a presence announces: the software's node, the
 * verification string of its features, and the hash that made it.
 */
public class CapsExtension implements PacketExtension {
    private final String node;
    private final String ver;
    private final String hash;

    public CapsExtension(String node, String version, String hash) {
        this.node = node;
        this.ver = version;
        this.hash = hash;
    }

    public String getNode() {
        return node;
    }

    public String getVer() {
        return ver;
    }

    public String getHash() {
        return hash;
    }

    public String getElementName() {
        return "c";
    }

    public String getNamespace() {
        return "http://jabber.org/protocol/caps";
    }

    public String toXML() {
        return "<c xmlns=\"" + getNamespace() + "\" hash=\"" + hash + "\" node=\"" + node + "\" ver=\"" + ver + "\"/>";
    }
}
