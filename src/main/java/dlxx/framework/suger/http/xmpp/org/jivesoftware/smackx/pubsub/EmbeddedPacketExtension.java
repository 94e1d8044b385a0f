/*
 * Lets callers walk the child extensions of a container, such as ItemsExtension, without knowing
 * its concrete type.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;

import java.util.List;

/**
 * An extension that holds other extensions.
 */
public interface EmbeddedPacketExtension extends PacketExtension {
    List<PacketExtension> getExtensions();
}
