package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet;

/**
 * An element in its own namespace carried inside a packet.
 */
public interface PacketExtension {
    String getElementName();

    String getNamespace();

    String toXML();
}
