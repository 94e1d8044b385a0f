package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows which IQProvider parses an IQ child element, by element name and namespace.
 */
public class ProviderManager {
    private static final ProviderManager instance = new ProviderManager();
    private final Map<String, IQProvider> iqProviders = new ConcurrentHashMap<String, IQProvider>();

    public static ProviderManager getInstance() {
        return instance;
    }

    public void addIQProvider(String elementName, String namespace, IQProvider provider) {
        iqProviders.put(elementName + '#' + namespace, provider);
    }

    public IQProvider getIQProvider(String elementName, String namespace) {
        return iqProviders.get(elementName + '#' + namespace);
    }
}
