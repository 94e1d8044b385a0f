/*
 * Wraps one Comparable value as an attribute and hands equality, hashing, comparison and string
 * form to that value. Every public method first reads the static volatile $change. When it is
 * non-null, the call goes to its _access$dispatch with a signature string and the arguments, and
 * the local logic is skipped. Construction runs through init$0, which either stores the value
 * directly or routes through the dispatcher's init$args and init$body steps. access$super gives
 * the dispatcher a way back to an instance's Object methods through the private super$ helpers.
 */
package com.kenai.jbosh;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Abstract (base) class representing attributes.
 */
public abstract class AbstractAttr<T extends Comparable>
        implements Comparable {
    // Instant Run hook: when set, calls are dispatched to the reloaded implementation.
    public static volatile IncrementalChange $change;
    /**
     * Assigned only in init$0 and never changed afterwards in this class. If the constructor was
     * given null, equals, hashCode and toString throw NullPointerException when they call through
     * it.
     */
    private T value;

    public AbstractAttr(T aValue) {
        init$0(aValue);
    }

    /**
     * @return attribute value
     */
    public final T getValue() {
        // $change is copied into a local once, so the null check and the dispatch use the same
        // reference even if another thread replaces the volatile field in between.
        IncrementalChange change = $change;
        if (change != null) {
            return (T)change._access$dispatch(
                    "getValue.()Ljava/lang/Comparable;", new Object[] {
                            this
                    });
        }
        return this.value;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public boolean equals(final Object otherObj) {
        IncrementalChange change = $change;
        if (change != null) {
            return (boolean)change._access$dispatch(
                    "equals.(Ljava/lang/Object;)Z", new Object[] {
                            this, otherObj });
        }
        boolean result = false;

        // The instanceof test already rejects null, so null and any non-AbstractAttr argument give
        // false. Attributes of different subclasses count as equal when their values are equal,
        // because only the values are compared.
        if (otherObj != null && otherObj instanceof AbstractAttr) {
            AbstractAttr other = (AbstractAttr)otherObj;
            result = this.value.equals(other.value);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public int hashCode() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number)change._access$dispatch(
                    "hashCode.()I", new Object[] { this })).intValue();
        }
        // Matches equals: attributes that are equal hold equal values and so get the same hash
        // code.
        return this.value.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    @SuppressWarnings("unchecked")
    public int compareTo(final Object otherObj) {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number)change._access$dispatch(
                    "compareTo.(Ljava/lang/Object;)I", new Object[] {
                            this, otherObj })).intValue();
        }
        // A null argument gives 1, so this attribute sorts after null.
        int result = 1;
        if (otherObj != null) {
            result = this.value.compareTo(otherObj);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public String toString() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String)change._access$dispatch(
                    "toString.()Ljava/lang/String;", new Object[] {
                            this });
        }
        return this.value.toString();
    }


    /**
     * Second constructor for a dispatcher that supplies prepared init arguments. What happens next
     * depends on the key that init$1 finds in args[0].
     */
    AbstractAttr(Object[] args, InstantReloadException e)
    {
        init$1(args, e);
    }

    // Lets a reloaded implementation reach the java.lang.Object methods of this instance.
    public static Object access$super(AbstractAttr attr, String key, Object... args) {
        try {
            Object result;
            // The helper is chosen by key's hash code. Void helpers yield null and primitive
            // results are boxed. An unknown hash throws InstantReloadException naming the key, its
            // hash and this class.
            switch (key.hashCode()) {
                case -2128160755:
                    result = attr.super$toString();
                    break;
                case -1600833221:
                    attr.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    attr.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    attr.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    attr.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    attr.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = attr.super$getClass();
                    break;
                case 244142972:
                    attr.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = attr.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = attr.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = attr.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()),
                            "dlxx/framework/suger/http/xmpp/com/kenai/jbosh/AbstractAttr"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked exceptions from the helpers, such as InterruptedException,
            // leave this method unwrapped even though it declares none.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private void init$0(T aValue)
    {
        IncrementalChange change = $change;
        if (change != null) {
            // The dispatcher's init$args step receives this array and may replace the value at
            // index 1, which is read back afterwards.
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = aValue;
            Object[] initArgs = ((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/lang/Comparable;)Ljava/lang/Object;", args));
            aValue = (T)args[1];
            // The array returned by the dispatcher goes to init$1, where its first element selects
            // the branch.
            init$1(initArgs, null);
        }
        // When a dispatcher is present, the constructor body is delegated to init$body and the
        // field is not assigned here.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/com/kenai/jbosh/AbstractAttr;Ljava/lang/Comparable;)V", new Object[] { this, aValue });
        } else {
            this.value = aValue;
        }
    }

    @SuppressWarnings("unchecked")
    private void init$1(Object[] args, InstantReloadException e)
    {
        String key = (String)args[0];
        // Two key hashes are accepted: one returns without doing anything, the other re-enters
        // init$0 with args[1] as the value. Any other key throws InstantReloadException.
        switch (key.hashCode())
        {
            case -1968665286:
                return;
            case 1463622535:
                init$0((T)(Comparable)args[1]);
                return;
            }
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { key, Integer.valueOf(key.hashCode()), "dlxx/framework/suger/http/xmpp/com/kenai/jbosh/AbstractAttr" }));
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow$(Throwable thrown) throws E {
        // The cast to E is erased at run time, so the Throwable is thrown unchanged while the
        // compiler sees no checked exception. The declared RuntimeException return is never
        // produced.
        throw (E) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, bypassing overrides. For
     * example, this one returns Object's toString rather than the value's text.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
