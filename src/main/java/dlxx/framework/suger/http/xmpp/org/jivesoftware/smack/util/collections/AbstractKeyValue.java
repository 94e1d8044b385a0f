/*
 * Holds one key and one value, returns them through the KeyValue getters, and prints them as
 * key=value. Both fields are public and not final, so they can change after construction. Each
 * method first checks the shared $change hook and, when it is set, forwards the call with its
 * arguments and returns that result instead of running its own body.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.collections;

import com.android.tools.fd.runtime.IncrementalChange;

public abstract class AbstractKeyValue<K, V> implements KeyValue<K, V> {
    // Instant Run hook: when set, calls are forwarded to the reloaded implementation
    public static volatile IncrementalChange $change;
    public K key;
    public V value;

    @Override
    public K getKey() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The cast is unchecked because of type erasure, so a result of the wrong type only
            // fails later, where the caller uses it as K.
            return (K) incrementalChange._access$dispatch("getKey.()Ljava/lang/Object;", new Object[]{this});
        }
        return this.key;
    }

    @Override
    public V getValue() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (V) incrementalChange._access$dispatch("getValue.()Ljava/lang/Object;", new Object[]{this});
        }
        return this.value;
    }

    public AbstractKeyValue(K key, V value) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The forwarded call receives this together with both arguments, and the field
            // assignments below are skipped.
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/util/collections/AbstractKeyValue;Ljava/lang/Object;Ljava/lang/Object;)V", new Object[]{this, key, value});
            return;
        }
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String) incrementalChange._access$dispatch("toString.()Ljava/lang/String;", new Object[]{this});
        }
        // Builds the text through the getters rather than the fields, so a subclass that overrides
        // getKey or getValue changes the output; for example, key "a" with value 1 gives "a=1",
        // and null parts print as "null".
        return getKey() + "=" + getValue();
    }
}
