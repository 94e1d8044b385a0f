/*
 * Iterator over a subject's credential set that checks a PrivateCredentialPermission before
 * handing out each element. It extends SecureIterator as an inner instance of the given SecureSet
 * and keeps that set in parent to reach its subject. It overrides only next; hasNext and remove
 * come from SecureIterator. As in the action classes, a non-null static $change routes
 * construction and next to a replacement. access$super exposes SecureIterator's and Object's own
 * methods to that replacement.
 */
package dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Iterator;

public class Subject$SecureSet$1 extends Subject.SecureSet.SecureIterator {
    public static volatile IncrementalChange $change;
    /**
     * next uses this to reach the set's subject and its principals. It is the same reference
     * passed as the enclosing instance of the superclass.
     */
    public final Subject.SecureSet parent;

    // Instant Run redirection constructor, selected by the hash of the target constructor signature
    Subject$SecureSet$1(Object[] args, InstantReloadException e) {
        ((Subject.SecureSet) args[1]).super((Iterator) args[2]);
        // Whatever the signature, the superclass was already built from args[1] as the outer set
        // and args[2] as the iterator, even in the branch that leaves parent null.
        String signature = (String) args[0];
        switch (signature.hashCode()) {
            case 1239419064:
                this.parent = (Subject.SecureSet) args[1];
                break;
            case 1248725298:
                this.parent = null;
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$SecureSet$1"));
        }
    }

    public Subject$SecureSet$1(Subject.SecureSet secureSet, Iterator iterator) {
        // Qualified superclass constructor call: secureSet becomes the enclosing instance of the
        // inner SecureIterator, and iterator goes to SecureIterator's constructor.
        secureSet.super(iterator);
        IncrementalChange change = $change;
        // Set after the superclass constructor and before any dispatch, so it never sees a
        // replacement set.
        this.parent = secureSet;
        if (change != null) {
            // a hot-swapped class may replace the constructor arguments
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = secureSet;
            args[2] = iterator;
            // The replacement may rewrite slots 1 and 2 of the array. The return value is not
            // used.
            change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$SecureSet;Ljava/util/Iterator;)Ljava/lang/Object;", args);
            // Unlike the other actions, the parameters themselves are overwritten, so init$body
            // receives the patched outer set and iterator while parent keeps the original.
            secureSet = (Subject.SecureSet) args[1];
            iterator = (Iterator) args[2];
        }

        // Uses the same local change as above, so init$body runs only when init$args did.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$SecureSet$1;Ldlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$SecureSet;Ljava/util/Iterator;)V", new Object[]{this, secureSet, iterator});
        }
    }

    @Override
    public Object next() {
        IncrementalChange change = $change;
        if (change != null) {
            // When $change is set, the whole body is replaced, including the permission check.
            return change._access$dispatch("next.()Ljava/lang/Object;", new Object[]{this});
        } else {
            // The element is fetched before any check is built, so an exhausted iterator fails
            // here first. A denied element is still consumed: the wrapped iterator has moved past
            // it, so a later next() returns the element after it.
            Object element = this.iterator.next();
            // The permission names the element's runtime class and lists the principals of the
            // set's subject. Example: a java.lang.String credential yields
            // PrivateCredentialPermission("java.lang.String", principals), and if
            // checkPermissionOf throws, the element is not returned. A null element throws
            // NullPointerException at getClass.
            Subject.checkPermissionOf(new PrivateCredentialPermission(element.getClass().getName(), Subject.getPrincipalsOf(this.parent.subject)));
            return element;
        }
    }

    /**
     * Besides Object's methods, three hashes reach SecureIterator's next, hasNext and remove.
     * super$next bypasses the permission check in the override above.
     */
    public static Object access$super(Subject$SecureSet$1 instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1178653576:
                    result = instance.super$next();
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 2693816: {
                    boolean hasNext = instance.super$hasNext();
                    result = new Boolean(hasNext);
                    break;
                }
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1097374475:
                    instance.super$remove();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/xmpp/org/apache/harmony/javax/security/auth/Subject$SecureSet$1"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable leaves exactly as it was thrown.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Calls SecureIterator.next directly rather than the override above, so this class's
     * permission check is skipped; whatever SecureIterator.next does still applies.
     */
    private Object super$next() {
        return super.next();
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

    /**
     * Used by access$super for the hasNext hash, where the result is boxed as a Boolean.
     */
    private boolean super$hasNext() {
        return super.hasNext();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    /**
     * Reaches SecureIterator.remove, so any checks made are those of the superclass.
     */
    private void super$remove() {
        super.remove();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Resolves to the clone inherited through the superclass chain. access$super passes any
     * CloneNotSupportedException on through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
