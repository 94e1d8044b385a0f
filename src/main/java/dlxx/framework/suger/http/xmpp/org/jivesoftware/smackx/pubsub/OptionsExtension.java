package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.util.XmlUtils;

/**
 * Represents an Subscription Options packet extension, which is used to deal 
 * with configuration options for subscriptions.
 */
public class OptionsExtension extends NodeExtension {

	/**
	 * When this field is set, each method below hands its call to it and returns that result
	 * instead of running its own body.
	 */
	public static volatile IncrementalChange $change;

	public String jid;
	public String id;


	/**
	 * Creates an subscription options packet extension identified by the JID.
	 *
	 * @param jid The JID associated with the subscription.
	 */
	public OptionsExtension(String jid) {
		// Leaves node and subid null, so toXML writes only the jid attribute.
		this(jid, null, null);
	}

	/**
	 * Creates an subscription options packet extension identified by the JID and node.
	 *
	 * @param jid  The JID associated with the subscription.
	 * @param node The node for the option configuration.
	 */
	public OptionsExtension(String jid, String node) {
		this(jid, node, null);
	}

	/**
	 * Creates an subscription options packet extension identified by the JID, node, and id.
	 *
	 * @param jid    The JID associated with the subscription.
	 * @param node   The node for the option configuration.
	 * @param subid  The unique ID associated with the request.
	 */
	public OptionsExtension(String jid, String node, String subid) {
		// The element name comes from PubSubElementType.OPTIONS through the superclass.
		super(PubSubElementType.OPTIONS, node);
		this.jid = jid;
		this.id = subid;
	}

	/**
	 * Returns the JID associated with the subscription option request.
	 *
	 * @return the JID associated with the subscription option request.
	 */
	public String getJid() {
		IncrementalChange incrementalChange = $change;
		if (incrementalChange != null) {
			return (String) incrementalChange._access$dispatch("getJid.()Ljava/lang/String;", new Object[]{this});
		}
		return jid;
	}

	/**
	 * Returns the id associated with the subscription option request.
	 *
	 * @return the id associated with the subscription option, or null if one was not
	 * provided when creating the request.
	 */
	public String getId() {
		IncrementalChange incrementalChange = $change;
		if (incrementalChange != null) {
			return (String) incrementalChange._access$dispatch("getId.()Ljava/lang/String;", new Object[]{this});
		}
		return id;
	}


	@Override
	public String toXML() {
		IncrementalChange incrementalChange = $change;
		if (incrementalChange != null) {
			return (String) incrementalChange._access$dispatch("toXML.()Ljava/lang/String;", new Object[]{this});
		}
		StringBuilder builder = new StringBuilder();
		builder.append("<").append(getElementName());
		// jid is written without a null check, unlike node and subid. Attribute order is always
		// jid, node, subid.
		XmlUtils.appendAttribute(builder, "jid", jid);
		// Node and subid are optional and left out when null.
		if (getNode() != null) {
			XmlUtils.appendAttribute(builder, "node", getNode());
		}
		if (id != null) {
			XmlUtils.appendAttribute(builder, "subid", id);
		}
		// The element always closes itself, since it has no child content.
		builder.append("/>");
		return builder.toString();
	}
}
