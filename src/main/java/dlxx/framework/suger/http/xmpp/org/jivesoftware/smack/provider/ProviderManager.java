/*
 * Keeps one process-wide registry of parsers for IQ child elements and for packet extensions;
 * PacketParserUtils looks them up while reading the stream.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows which IQProvider parses an IQ child element, and which PacketExtensionProvider an
 * extension element, by element name and namespace.
 */
public class ProviderManager {
    /**
     * Eager singleton, so registrations made through it are seen by every parser.
     */
    private static final ProviderManager instance = new ProviderManager();
    private final Map<String, IQProvider> iqProviders = new ConcurrentHashMap<String, IQProvider>();
    private final Map<String, PacketExtensionProvider> extensionProviders =
            new ConcurrentHashMap<String, PacketExtensionProvider>();

    public static ProviderManager getInstance() {
        return instance;
    }

    public void addIQProvider(String elementName, String namespace, IQProvider provider) {
        // Keys join name and namespace with '#': "a" and "b" give "a#b". Registering the same pair
        // again replaces the earlier provider. A null provider is refused by ConcurrentHashMap
        // with a NullPointerException.
        iqProviders.put(elementName + '#' + namespace, provider);
    }

    public IQProvider getIQProvider(String elementName, String namespace) {
        return iqProviders.get(elementName + '#' + namespace);
    }

    public void addExtensionProvider(String elementName, String namespace, PacketExtensionProvider provider) {
        extensionProviders.put(elementName + '#' + namespace, provider);
    }

    public PacketExtensionProvider getExtensionProvider(String elementName, String namespace) {
        return extensionProviders.get(elementName + '#' + namespace);
    }
}
