/*
 * Turns a parsed retract element into a RetractItem that carries the element's id attribute.
 * createReturnExtension receives the element name, namespace, attributes and already-parsed child
 * extensions, but only the attribute map is read on the normal path.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.provider;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.RetractItem;

import java.util.List;
import java.util.Map;

/**
 * The RetractEventProvider parses RetractEvent packets.
 * 
 */
public class RetractEventProvider extends EmbeddedExtensionProvider
{

    /**
     * Shared by every instance; while it is non-null, createReturnExtension hands the whole call
     * to this object instead of running its own body.
     */
    public static volatile IncrementalChange $change;
/**
     * Creates a new instance.
     */
	public RetractEventProvider()
    {
    }

    /**
     * {@inheritDoc}
     */
    public PacketExtension createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends PacketExtension> content)
    {
    		// Reading the volatile field once into a local makes the null check and the dispatch
    		// use the same object, even if another thread changes the field between them.
    		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			// The string names the method with its JVM signature, and the array passes this plus
			// all four arguments, so the receiver can match and run the replacement for this
			// instance.
			return (PacketExtension) localIncrementalChange._access$dispatch(
					"createReturnExtension.(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Ljava/util/List;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/PacketExtension;",
					new Object[] { this, currentElement, currentNamespace, attributeMap, content });
		} else {
	        // A retract element without an id attribute gets null from the map, so the RetractItem
	        // is built with a null id.
	        return new RetractItem(attributeMap.get("id"));
		}
    }

	
}
