/*
 * Builds a NodeExtension from a parsed element, combining an element type chosen from the
 * element's name and namespace with the element's node attribute. Child content is ignored on the
 * normal path, and a static hook can take over the whole call.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.provider;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.NodeExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.PubSubElementType;

import java.util.List;
import java.util.Map;

/**
 * The SimpleNodeProvider parses a NodeExtension.
 * 
 */
public class SimpleNodeProvider extends EmbeddedExtensionProvider
{
	/**
	 * Shared by every instance; while it is non-null, createReturnExtension forwards its call and
	 * arguments to this object and returns its result.
	 */
	public static volatile IncrementalChange $change;

	/**
	 * Creates a new instance.
	 */
	public SimpleNodeProvider()
	{
	}

	/**
	 * {@inheritDoc}
	 */
	public PacketExtension createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends PacketExtension> content)
	{
		// The volatile field is copied to a local so the check and the dispatch below see the same
		// value.
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			// The call is identified by method name plus JVM signature, and the array passes this
			// followed by the four arguments in declared order.
			return (PacketExtension) localIncrementalChange._access$dispatch(
					"createReturnExtension.(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Ljava/util/List;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/PacketExtension;",
					new Object[] { this, currentElement, currentNamespace, attributeMap, content });
		} else {
			// The type lookup uses both the element name and the namespace, not the name alone; a
			// missing node attribute reaches the constructor as null.
			return new NodeExtension(PubSubElementType.valueOfFromElemName(currentElement, currentNamespace), attributeMap.get("node"));
		}
	}
}
