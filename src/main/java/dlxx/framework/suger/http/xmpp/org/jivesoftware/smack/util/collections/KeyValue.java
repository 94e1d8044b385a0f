package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.collections;

/**
 * A pair of a key and a value.
 */
public interface KeyValue<K, V> {
    K getKey();

    V getValue();
}
