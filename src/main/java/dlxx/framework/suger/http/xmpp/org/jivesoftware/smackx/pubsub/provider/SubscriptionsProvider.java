/*
 * Builds a SubscriptionsExtension from a parsed element, pairing its node attribute with the list
 * of child extensions already parsed inside it. Element name and namespace are not used on the
 * normal path, and a static hook can take over the whole call.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.provider;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.SubscriptionsExtension;

import java.util.List;
import java.util.Map;

/**
 * The SubscriptionsProvider parses a SubscriptionsExtension.
 * 
 */
public class SubscriptionsProvider extends EmbeddedExtensionProvider
{
	/**
	 * Shared by every instance; while it is non-null, createReturnExtension forwards its call to
	 * this object instead of building the extension itself.
	 */
	public static volatile IncrementalChange $change;

	/**
	 * Creates a new instance.
	 */
	public SubscriptionsProvider()
	{
	}

	/**
	 * {@inheritDoc}
	 */
	public PacketExtension createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends PacketExtension> content)
	{
		// A single read of the volatile field keeps the null check and the dispatch consistent if
		// the field changes concurrently.
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			// The method name with its JVM signature and the array of this plus the four arguments
			// let the receiver run the matching replacement.
			return (PacketExtension) localIncrementalChange._access$dispatch(
					"createReturnExtension.(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Ljava/util/List;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/PacketExtension;",
					new Object[] { this, currentElement, currentNamespace, attributeMap, content });
		} else {
			// The raw cast lets the wildcard child list pass to the constructor without a
			// compile-time check of its element types, and a missing node attribute is passed as
			// null.
			return new SubscriptionsExtension(attributeMap.get("node"), (List) content);
		}
	}
}
