package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet;

/**
 * The pubsub namespaces: the basic one and its #event and #owner variants.
 */
public enum PubSubNamespace {
    BASIC(null), EVENT("event"), OWNER("owner");

    private final String fragment;

    PubSubNamespace(String fragment) {
        this.fragment = fragment;
    }

    public String getXmlns() {
        return fragment == null ? "http://jabber.org/protocol/pubsub" : "http://jabber.org/protocol/pubsub#" + fragment;
    }

    /** The namespace that the xmlns names by its fragment, BASIC if it has none. */
    public static PubSubNamespace valueOfFromXmlns(String ns) {
        int index = ns.lastIndexOf('#');
        return index < 0 ? BASIC : valueOf(ns.substring(index + 1).toUpperCase());
    }
}
