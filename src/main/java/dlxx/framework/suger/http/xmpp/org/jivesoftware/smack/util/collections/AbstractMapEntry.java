/*
 * Provides a mutable map entry whose equality and hash code follow the java.util.Map.Entry
 * contract, with the key and value fields held by AbstractKeyValue. The constructor, setValue,
 * equals and hashCode each check the static $change hook first. When an Instant Run patch is
 * installed there, they hand the call to it and skip the body below. access$super and the private
 * super* helpers let such a patch reach the superclass and Object methods, and rethrow passes
 * their exceptions through unchanged.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.collections;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Map;

public abstract class AbstractMapEntry<K, V> extends AbstractKeyValue<K, V>
		implements java.util.Map.Entry<K, V> {
	/**
	 * Instant Run patch hook shared by all instances because it is static; while it is null, every
	 * method runs its own body.
	 */
	public static volatile IncrementalChange $change;

	public AbstractMapEntry(K key, V value) {
		super(key , value);
		// The superclass stores key and value before the hook is read, so a patch's init$body sees
		// an entry that is already filled.
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch(
					"init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/util/collections/AbstractMapEntry;Ljava/lang/Object;Ljava/lang/Object;)V",
					new Object[] { this, key, value });
		}
	}

	@SuppressWarnings("unchecked")
	public V setValue(V value) {
		IncrementalChange change = $change;
		if (change != null) {
			return (V) change._access$dispatch("setValue.(Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { this, value });
		}
		// Returns the previous value as Map.Entry.setValue requires; only this object's value
		// field changes and the key stays as it was.
		V oldValue = this.value;
		this.value = value;
		return oldValue;
	}

	public boolean equals(Object obj) {
		IncrementalChange change = $change;
		if (change != null) {
			return (Boolean) change._access$dispatch("equals.(Ljava/lang/Object;)Z", new Object[] { this, obj });
		}
		// Starts true so an entry compared with itself matches without any key or value calls.
		// Otherwise obj may be any Map.Entry, not only this class, and keys and values are
		// compared null-safely: (null, "a") equals another (null, "a") but not ("k", "a").
		boolean equal = true;
		if (obj != this) {
			if ((obj instanceof Map.Entry)) {
				Map.Entry e1 = this;
				Map.Entry e2 = (Map.Entry) obj;
				if (!(((e1.getKey() == null) ? e2.getKey() == null : e1.getKey().equals(e2.getKey()))
						&& ((e1.getValue() == null) ? e2.getValue() == null : e1.getValue().equals(e2.getValue())))) {
					equal = false;
				}
			} else {
				equal = false;
			}
		}
		return equal;
	}

	public int hashCode() {
		IncrementalChange change = $change;
		if (change != null) {
			return ((Number) change._access$dispatch("hashCode.()I", new Object[] { this })).intValue();
		}
		// XOR of the key and value hashes, with null counting as 0, so entries that are equal
		// under equals hash alike; key hash 6 and value hash 3 give 5.
		return (getKey() == null ? 0 : getKey().hashCode()) ^ (getValue() == null ? 0 : getValue().hashCode());
	}

	@SuppressWarnings("unchecked")
	AbstractMapEntry(Object[] args, InstantReloadException exception) {
		super((K) args[1], (V) args[2]);
	}

	// Lets Instant Run patches call the superclass methods of this class.
	public static Object access$super(AbstractMapEntry entry, String name, Object... args) {
		try {
			Object result;
			// Each case ties the hash of a requested name to one superclass call; void calls yield
			// null, and an unmatched name throws InstantReloadException.
			switch (name.hashCode()) {
				case -2128160755:
					result = entry.superToString();
					break;
				case -1600833221:
					entry.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -1554832987:
					entry.superFinalize();
					result = null;
					break;
				case -1166127280:
					entry.superNotify();
					result = null;
					break;
				case -1021472056:
					entry.superWait(((Number) args[0]).longValue());
					result = null;
					break;
				case -712101345:
					entry.superNotifyAll();
					result = null;
					break;
				case 201261558:
					result = entry.superGetClass();
					break;
				case 244142972:
					entry.superWait();
					result = null;
					break;
				case 604128770:
					result = entry.superGetKey();
					break;
				case 1403628309:
					result = Integer.valueOf(entry.superHashCode());
					break;
				case 1615187120:
					result = entry.superGetValue();
					break;
				case 1814730534:
					result = Boolean.valueOf(entry.superEquals(args[0]));
					break;
				case 2025021518:
					result = entry.superClone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()),
							"dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/util/collections/AbstractMapEntry"));
			}
			return result;
		} catch (Throwable t) {
			// Lets checked exceptions, such as InterruptedException from wait, leave a method that
			// declares none.
			throw rethrow(t);
		}
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private String superToString() {
		return super.toString();
	}

	private void superWait(long timeout, int nanos) throws InterruptedException {
		super.wait(timeout, nanos);
	}

	private void superFinalize() throws Throwable {
		super.finalize();
	}

	private void superNotify() {
		super.notify();
	}

	private void superWait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private void superNotifyAll() {
		super.notifyAll();
	}

	private Class<?> superGetClass() {
		return super.getClass();
	}

	private void superWait() throws InterruptedException {
		super.wait();
	}

	/**
	 * Reaches AbstractKeyValue's getKey, which this class does not override.
	 */
	private Object superGetKey() {
		return super.getKey();
	}

	private int superHashCode() {
		return super.hashCode();
	}

	private Object superGetValue() {
		return super.getValue();
	}

	private boolean superEquals(Object other) {
		return super.equals(other);
	}

	private Object superClone() throws CloneNotSupportedException {
		return super.clone();
	}
}
