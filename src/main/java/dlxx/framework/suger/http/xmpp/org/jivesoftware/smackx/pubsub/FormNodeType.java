package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.PubSubNamespace;

/**
 * The elements that carry a form: a node's configuration or a subscription's options.
 */
public enum FormNodeType {
    CONFIGURE_OWNER, OPTIONS;

    public PubSubElementType getNodeElement() {
        return PubSubElementType.valueOf(name());
    }

    public static FormNodeType valueOfFromElementName(String elem, String configNamespace) {
        if ("configure".equals(elem) && PubSubNamespace.OWNER.getXmlns().equals(configNamespace)) {
            return CONFIGURE_OWNER;
        }
        return valueOf(elem.toUpperCase());
    }
}
