/*
 * Builds a presence stanza whose only types are available and unavailable, and writes its
 * attributes, extensions and properties.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet;

/**
 * Tells whether a user is available.
 */
public class Presence extends Packet {
    private final Type type;

    public Presence(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public String toXML() {
        StringBuilder buf = new StringBuilder("<presence").append(getAttributesXML());
        // Available is written with no type attribute, and parsePresence reads a missing type back
        // as available.
        if (type == Type.unavailable) {
            buf.append(" type=\"unavailable\"");
        }
        return buf.append(">").append(getExtensionsXML()).append("</presence>").toString();
    }

    public enum Type {
        available, unavailable
    }
}
