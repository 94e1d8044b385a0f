/*
 * Maps each pubsub element to its name and namespace, and maps a parsed element name and namespace
 * back to a constant.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.PubSubNamespace;

/**
 * The pubsub elements with the namespace each belongs to.
 */
public enum PubSubElementType {
    AFFILIATIONS("affiliations", PubSubNamespace.BASIC),
    CONFIGURATION("configuration", PubSubNamespace.EVENT),
    /**
     * The _OWNER suffix matches the name that valueOfFromElemName builds from an #owner namespace.
     */
    CONFIGURE_OWNER("configure", PubSubNamespace.OWNER),
    ITEM("item", PubSubNamespace.BASIC),
    ITEMS("items", PubSubNamespace.BASIC),
    OPTIONS("options", PubSubNamespace.BASIC),
    PUBLISH("publish", PubSubNamespace.BASIC),
    PURGE_OWNER("purge", PubSubNamespace.OWNER),
    RETRACT("retract", PubSubNamespace.BASIC),
    SUBSCRIBE("subscribe", PubSubNamespace.BASIC),
    SUBSCRIPTION("subscription", PubSubNamespace.BASIC),
    SUBSCRIPTIONS("subscriptions", PubSubNamespace.BASIC),
    UNSUBSCRIBE("unsubscribe", PubSubNamespace.BASIC);

    private final String eName;
    private final PubSubNamespace nSpace;

    PubSubElementType(String elemName, PubSubNamespace ns) {
        eName = elemName;
        nSpace = ns;
    }

    public PubSubNamespace getNamespace() {
        return nSpace;
    }

    public String getElementName() {
        return eName;
    }

    /** The type of an element: its name, and the namespace's fragment when it has one (purge#owner). */
    public static PubSubElementType valueOfFromElemName(String elemName, String namespace) {
        // For example, purge in ...pubsub#owner has a '#', so the name becomes purge_owner and
        // gives PURGE_OWNER; items in ...pubsub has no '#' and gives ITEMS. Hyphens become
        // underscores before valueOf, which throws IllegalArgumentException for any name that has
        // no constant.
        int index = namespace.lastIndexOf('#');
        String name = index < 0 ? elemName : elemName + '_' + namespace.substring(index + 1);
        return valueOf(name.toUpperCase().replace('-', '_'));
    }
}
