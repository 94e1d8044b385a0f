/*
 * Holds a subject's principals and private credentials in two SecureSets that keep insertion order
 * and point back to their subject. doAs asks Subject$1 or Subject$2 for an AccessControlContext
 * built from the caller's context and a SubjectDomainCombiner, then runs the action in that
 * context. getSubject reads a context's combiner through Subject$3. The static package methods let
 * the helper classes check permissions and reach the principals without public accessors.
 */
package dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.DomainCombiner;
import java.security.Permission;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A subject (JAAS): its principals and private credentials. doAs runs an action with the
 * subject in its access control context (through a SubjectDomainCombiner), and getSubject finds
 * the subject of a context. Under a SecurityManager, reading a private credential takes the
 * PrivateCredentialPermission for it (Subject$SecureSet$1).
 */
public final class Subject {
    private final Set<Principal> principals = new SecureSet<Principal>(this, false);
    /**
     * This set's iterator is the checking one, so every read that AbstractSet does through it,
     * including contains and toArray, goes through the same checks.
     */
    private final Set<Object> privateCredentials = new SecureSet<Object>(this, true);

    public Set<Principal> getPrincipals() {
        return principals;
    }

    public static Object doAs(Subject subject, PrivilegedAction action) {
        AccessControlContext context = (AccessControlContext) AccessController.doPrivileged(
                new Subject$1(AccessController.getContext(), combiner(subject)));
        return AccessController.doPrivileged(action, context);
    }

    public static <T> T doAs(Subject subject, PrivilegedExceptionAction<T> action) throws PrivilegedActionException {
        AccessControlContext context = AccessController.doPrivileged(
                new Subject$2(AccessController.getContext(), combiner(subject)));
        return AccessController.doPrivileged(action, context);
    }

    /** The subject whose doAs the context runs in, or null. */
    public static Subject getSubject(AccessControlContext context) {
        DomainCombiner combiner = AccessController.doPrivileged(new Subject$3(context));
        // A combiner that is not a SubjectDomainCombiner, or a null combiner, gives null.
        return combiner instanceof SubjectDomainCombiner ? ((SubjectDomainCombiner) combiner).getSubject() : null;
    }

    private static SubjectDomainCombiner combiner(Subject subject) {
        // A null subject yields a null combiner, which is passed on to Subject$1 or Subject$2
        // unchanged.
        return subject == null ? null : new SubjectDomainCombiner(subject);
    }

    private static void checkPermission(Permission permission) {
        SecurityManager securityManager = System.getSecurityManager();
        // Without a SecurityManager, every check passes silently.
        if (securityManager != null) {
            securityManager.checkPermission(permission);
        }
    }

    static void checkPermissionOf(Permission permission) {
        checkPermission(permission);
    }

    static Set<Principal> getPrincipalsOf(Subject subject) {
        // Returns the live set rather than a copy, so adding to it changes the subject.
        return subject.principals;
    }

    /** A set of the subject's; the private credentials' iterator checks each one it hands out. */
    static class SecureSet<SST> extends AbstractSet<SST> {
        final Subject subject;
        private final boolean privateCredentials;
        private final Set<SST> elements = new LinkedHashSet<SST>();

        SecureSet(Subject subject, boolean privateCredentials) {
            this.subject = subject;
            this.privateCredentials = privateCredentials;
        }

        public boolean add(SST element) {
            // The LinkedHashSet ignores a duplicate and returns false, so the element keeps its
            // first position.
            return elements.add(element);
        }

        public int size() {
            return elements.size();
        }

        @SuppressWarnings("unchecked")
        public Iterator<SST> iterator() {
            // Both iterators wrap the live LinkedHashSet iterator, so removing through them
            // changes the set, and adding while iterating makes next throw
            // ConcurrentModificationException.
            return privateCredentials ? new Subject$SecureSet$1(this, elements.iterator()) : new SecureIterator(elements.iterator());
        }

        /**
         * This is plain delegation, used for the principals, whose reads need no permission.
         */
        class SecureIterator implements Iterator<SST> {
            protected Iterator<SST> iterator;

            protected SecureIterator(Iterator<SST> iterator) {
                this.iterator = iterator;
            }

            public boolean hasNext() {
                return iterator.hasNext();
            }

            public SST next() {
                return iterator.next();
            }

            public void remove() {
                iterator.remove();
            }
        }
    }
}
