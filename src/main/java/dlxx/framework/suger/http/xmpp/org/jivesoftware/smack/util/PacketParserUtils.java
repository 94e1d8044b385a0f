/*
 * Reads the message, iq and presence stanzas of the stream from an XmlPullParser and builds the
 * matching packets. Each public parser takes the element's attributes first, then walks its
 * children until the end tag at the element's own depth. IQ children, and message children in
 * another namespace, go to the providers registered in ProviderManager. The parsers nest:
 * parseMessage and parseIQ call parseError, parseBind and the providers, and each of these returns
 * on its own end tag so the outer loop can go on from there.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Bind;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ$1;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Message;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Presence;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.XMPPError;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.IQProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.PacketExtensionProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.ProviderManager;

import org.xmlpull.v1.XmlPullParser;

/**
 * Turns the stanzas of the stream into packets. Each method starts on the start tag of its
 * element and returns on that element's end tag.
 */
public class PacketParserUtils {
    /**
     * Only static methods, so no instances are made.
     */
    private PacketParserUtils() {
    }

    /**
     * A message: its body, an error, and each other plain child element as a push field; child
     * elements in other namespaces are extensions (see parsePacketExtension).
     */
    public static Message parseMessage(XmlPullParser parser) throws Exception {
        Message message = new Message();
        parseAttributes(parser, message);
        String namespace = parser.getNamespace();
        int depth = parser.getDepth();
        int eventType;
        // XmlPullParser reports an end tag at the same depth as its start tag, so the loop ends
        // only on the message's own end tag. With <message> at depth 1, </body> is at depth 2 and
        // keeps the loop going.
        while ((eventType = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) {
            // Only direct children in the message's own namespace are taken as body, error or
            // fields. A parser that does not report namespaces gives "" for every element, which
            // sends every child here.
            if (eventType == XmlPullParser.START_TAG && parser.getDepth() == depth + 1
                    && namespace.equals(parser.getNamespace())) {
                String name = parser.getName();
                if (name.equals("body")) {
                    message.setBody(parser.nextText());
                } else if (name.equals("error")) {
                    message.setError(parseError(parser));
                } else {
                    // Any other child is read as text into a push field, so <pkid>42</pkid> sets
                    // pkid to "42" and a repeated name keeps its last value. nextText throws if
                    // the child has nested elements.
                    message.setField(name, parser.nextText());
                }
            } else if (eventType == XmlPullParser.START_TAG && parser.getDepth() == depth + 1) {
                // A direct child in another namespace goes to the extension providers and is
                // skipped when none is registered.
                PacketExtension extension = parsePacketExtension(parser.getName(), parser.getNamespace(), parser);
                if (extension != null) {
                    message.addExtension(extension);
                }
            }
        }
        return message;
    }

    /**
     * An IQ: its child element through the IQProvider registered for it (Bind is built in); an IQ
     * with no known child becomes an IQ$1.
     */
    public static IQ parseIQ(XmlPullParser parser) throws Exception {
        // Attributes are read first, while the parser still stands on the iq start tag.
        String id = parser.getAttributeValue("", "id");
        String to = parser.getAttributeValue("", "to");
        String from = parser.getAttributeValue("", "from");
        // An unknown type value makes valueOf throw IllegalArgumentException. A missing type gives
        // null, which setType below turns into get.
        IQ.Type type = IQ.Type.fromString(parser.getAttributeValue("", "type"));
        IQ iq = null;
        XMPPError error = null;
        int depth = parser.getDepth();
        int eventType;
        while ((eventType = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) {
            // Skips text, end tags and anything below the direct children.
            if (eventType != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) {
                continue;
            }
            String name = parser.getName();
            String namespace = parser.getNamespace();
            if (name.equals("error")) {
                error = parseError(parser);
            } else if (name.equals("bind") && Bind.NAMESPACE.equals(namespace)) {
                iq = parseBind(parser);
            } else if (iq == null) {
                IQProvider provider = ProviderManager.getInstance().getIQProvider(name, namespace);
                if (provider != null) {
                    iq = provider.parseIQ(parser);
                }
            }
        }
        if (iq == null) {
            iq = new IQ$1();
        }
        // Stanza attributes are set after parsing, so they replace whatever a provider set on the
        // packet.
        iq.setPacketID(id);
        iq.setTo(to);
        iq.setFrom(from);
        iq.setType(type);
        iq.setError(error);
        return iq;
    }

    public static Presence parsePresence(XmlPullParser parser) throws Exception {
        // Any type other than unavailable, including no type at all, is read as available.
        Presence presence = new Presence("unavailable".equals(parser.getAttributeValue("", "type"))
                ? Presence.Type.unavailable : Presence.Type.available);
        parseAttributes(parser, presence);
        // Every child of the presence is skipped.
        toEnd(parser, parser.getDepth());
        return presence;
    }

    /** An error element: its first child names the condition, a text child gives the message. */
    public static XMPPError parseError(XmlPullParser parser) throws Exception {
        String condition = null;
        String text = null;
        int depth = parser.getDepth();
        int eventType;
        // Every descendant is checked, not only direct children, and namespaces are ignored.
        // <error><bad-request/><text>full</text></error> gives the condition "bad-request" and the
        // message "full". With no child other than text the condition stays null.
        while ((eventType = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) {
            if (eventType == XmlPullParser.START_TAG) {
                if (parser.getName().equals("text")) {
                    text = parser.nextText();
                } else if (condition == null) {
                    condition = parser.getName();
                }
            }
        }
        return new XMPPError(condition, text);
    }

    /**
     * An extension element through the PacketExtensionProvider registered for it; null (the
     * element skipped) when none is.
     */
    public static PacketExtension parsePacketExtension(String elementName, String namespace,
            XmlPullParser parser) throws Exception {
        PacketExtensionProvider provider = ProviderManager.getInstance().getExtensionProvider(elementName, namespace);
        if (provider != null) {
            // The provider must leave the parser on the element's end tag, as the enclosing loop
            // assumes.
            return provider.parseExtension(parser);
        }
        // With no provider the whole element is skipped, leaving the parser on its end tag.
        toEnd(parser, parser.getDepth());
        return null;
    }

    private static Bind parseBind(XmlPullParser parser) throws Exception {
        Bind bind = new Bind();
        int depth = parser.getDepth();
        int eventType;
        while ((eventType = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) {
            // A jid element anywhere inside bind is taken; any resource element in the answer is
            // not read back.
            if (eventType == XmlPullParser.START_TAG && parser.getName().equals("jid")) {
                bind.setJid(parser.nextText());
            }
        }
        return bind;
    }

    private static void parseAttributes(XmlPullParser parser, Packet packet) {
        // A missing attribute gives null; a null id is later replaced by a generated one in
        // Packet.getPacketID.
        packet.setPacketID(parser.getAttributeValue("", "id"));
        packet.setTo(parser.getAttributeValue("", "to"));
        packet.setFrom(parser.getAttributeValue("", "from"));
    }

    /** Moves the parser to the end tag of the element at this depth. */
    private static void toEnd(XmlPullParser parser, int depth) throws Exception {
        // depth must be that of the start tag the parser stands on; end tags deeper down do not
        // stop the loop.
        while (parser.next() != XmlPullParser.END_TAG || parser.getDepth() > depth) {
        }
    }
}
