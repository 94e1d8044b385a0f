package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;

import org.xmlpull.v1.XmlPullParser;

/**
 * Parses an extension element of a packet. The parser stands on the element's start tag and is
 * left on its end tag.
 */
public interface PacketExtensionProvider {
    PacketExtension parseExtension(XmlPullParser parser) throws Exception;
}
