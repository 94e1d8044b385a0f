package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.util.XmlUtils;

/**
 * An Unsubscription extension element. This element represents a request to remove a subscription
 * of the given jid, optionally for a node and a subscription id.
 */
public class UnsubscribeExtension extends NodeExtension {

    /**
     * subscription jid.
     */
    public String jid;

    /**
     * subscription id.
     */
    public String id;

    /**
     * Constructor.
     * 
     * @param jid
     *            the subscriber's jid.
     */
    public UnsubscribeExtension(String jid) {
        // The shorter constructors all delegate here. Missing node and id stay null and are then
        // left out of the XML.
        this(jid, null, null);
    }

    /**
     * Constructor.
     * 
     * @param jid
     *            the subscriber's jid.
     * @param node
     *            the node id.
     */
    public UnsubscribeExtension(String jid, String node) {
        this(jid, node, null);
    }

    /**
     * Constructor.
     * 
     * @param jid
     *            the subscriber's jid.
     * @param node
     *            the node id.
     * @param id
     *            the subscription id.
     */
    public UnsubscribeExtension(String jid, String node, String id) {
        super(PubSubElementType.UNSUBSCRIBE, node);
        this.jid = jid;
        this.id = id;
    }

    /**
     * @return the jid
     */
    public String getJid() {
        return this.jid;
    }

    /**
     * @return the id
     */
    public String getId() {
        return this.id;
    }

    @Override
    public String toXML() {
        StringBuilder buf = new StringBuilder();
        buf.append("<").append(this.getElementName());
        // jid is written every time, unlike node and subid, which are skipped when null.
        XmlUtils.appendAttribute(buf, "jid", this.jid);
        if (this.getNode() != null) {
            XmlUtils.appendAttribute(buf, "node", this.getNode());
        }
        if (this.id != null) {
            // The field id goes out under the attribute name subid.
            XmlUtils.appendAttribute(buf, "subid", this.id);
        }
        // The element is self-closing and never has child elements.
        buf.append("/>");
        return buf.toString();
    }
}
