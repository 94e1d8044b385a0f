package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.PubSubElementType;

/**
 * A pubsub request or reply: a {@code <pubsub>} element, in one of the pubsub namespaces, around
 * the packet's extensions.
 */
public class PubSub extends IQ {
    private PubSubNamespace ns = PubSubNamespace.BASIC;

    public void setPubSubNamespace(PubSubNamespace ns) {
        this.ns = ns;
    }

    public PacketExtension getExtension(PubSubElementType elem) {
        return getExtension(elem.getElementName(), elem.getNamespace().getXmlns());
    }

    public String getChildElementXML() {
        return "<pubsub xmlns=\"" + ns.getXmlns() + "\">" + getExtensionsXML() + "</pubsub>";
    }
}
