/*
 * Builds a pubsub affiliations element: it holds a list of Affiliation entries and writes them as
 * XML, with an optional node attribute, or falls back to the parent's output when the list is
 * empty. Every constructor and method first checks the static $change hook. When the hook is set,
 * it hands the whole call over, with the receiver and arguments packed into an Object array, and
 * skips the local body. access$super and its private super$ helpers let that handed-off code reach
 * the superclass versions of methods on this instance.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AffiliationsExtension
extends NodeExtension {
    /**
     * Each local constructor body leaves this non-null, and it holds the caller's list itself
     * rather than a copy, so later changes to that list appear in toXML; being public, it can
     * still be set to null, which toXML checks.
     */
    public List<Affiliation> items;
    // Instant Run hook: when set, calls are handed to the reloaded implementation.
    public static volatile IncrementalChange $change;

    public AffiliationsExtension() {
        super(PubSubElementType.AFFILIATIONS);
        // Reading the volatile hook once into a local means the null check and the dispatch use
        // the same value.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[]{this};
            // The super constructor has already run by this point, because the super call must
            // come first; the string pairs the body's name with its JVM signature so the hook can
            // pick the matching replacement.
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/AffiliationsExtension;)V", args);
            return;
        }
        // Starting from the shared empty list means getAffiliations and toXML never see null from
        // a local constructor.
        this.items = Collections.emptyList();
    }

    public AffiliationsExtension(List<Affiliation> affiliationList) {
        super(PubSubElementType.AFFILIATIONS);
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[]{this, affiliationList};
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/AffiliationsExtension;Ljava/util/List;)V", args);
            return;
        }
        this.items = Collections.emptyList();
        // A null argument keeps the empty list instead of storing null.
        if (affiliationList == null) return;
        this.items = affiliationList;
    }

    public AffiliationsExtension(String nodeId, List<Affiliation> affiliationList) {
        super(PubSubElementType.AFFILIATIONS, nodeId);
        Object[] args;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            args = new Object[]{this, nodeId, affiliationList};
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/AffiliationsExtension;Ljava/lang/String;Ljava/util/List;)V", args);
            return;
        }
        this.items = Collections.emptyList();
        if (affiliationList == null) return;
        this.items = affiliationList;
    }

    public List<Affiliation> getAffiliations() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) return this.items;
        Object[] args = new Object[]{this};
        return (List)incrementalChange._access$dispatch("getAffiliations.()Ljava/util/List;", args);
    }

    @Override
    public String toXML() {
        String xml;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[]{this};
            return (String)incrementalChange._access$dispatch("toXML.()Ljava/lang/String;", args);
        }
        // Both the null case and the empty case defer to the parent's serialization, so no empty
        // open and close pair is written here.
        if (this.items == null) return super.toXML();
        if (this.items.size() == 0) {
            return super.toXML();
        }
        // For node "n1" and two entries a and b, this yields "<" + element name + " node='n1'>" +
        // a.toXML() + b.toXML() + "</" + element name + ">"; without a node, the attribute is left
        // out.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<");
        stringBuilder.append(this.getElementName());
        if (this.getNode() != null) {
            stringBuilder.append(" node='");
            stringBuilder.append(this.getNode());
            stringBuilder.append("'");
        }
        stringBuilder.append(">");
        Iterator<Affiliation> iterator = this.items.iterator();
        // The loop ends only through the break, once the iterator is exhausted; the closing tag is
        // appended at that point, after every entry has been written in list order.
        do {
            if (!iterator.hasNext()) {
                stringBuilder.append("</");
                stringBuilder.append(this.getElementName());
                stringBuilder.append(">");
                xml = stringBuilder.toString();
                break;
            }
            stringBuilder.append(iterator.next().toXML());
        } while (true);
        return xml;
    }

    // Lets the reloaded implementation reach the superclass methods of this instance.
    public static Object access$super(AffiliationsExtension extension, String methodName, Object... args) {
        try {
            Object result;
            // Matches on the hash of the requested name; each case calls one super$ helper, boxes
            // primitive results, and returns null for void calls, while any unmatched hash throws
            // InstantReloadException carrying the name and hash.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = extension.super$toString();
                    break;
                case -2061903576:
                    result = extension.super$getElementName();
                    break;
                case -1600833221:
                    // Arguments arrive boxed, so they are unboxed through Number to fit the long
                    // and int parameters.
                    extension.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    extension.super$finalize();
                    result = null;
                    break;
                case -1470016639:
                    result = extension.super$getNode();
                    break;
                case -1166127280:
                    extension.super$notify();
                    result = null;
                    break;
                case -1075980067:
                    result = extension.super$toXML();
                    break;
                case -1021472056:
                    extension.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    extension.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = extension.super$getClass();
                    break;
                case 244142972:
                    extension.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(extension.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(extension.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = extension.super$clone();
                    break;
                case 2042851700:
                    result = extension.super$getNamespace();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/AffiliationsExtension"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }

    /**
     * super.method() can only be written inside the subclass itself, so these private wrappers
     * expose each superclass method to access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private String super$getElementName() {
        return super.getElementName();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private String super$getNode() {
        return super.getNode();
    }

    private void super$notify() {
        super.notify();
    }

    /**
     * Returns the parent's serialization directly, bypassing the override above that adds the
     * entries.
     */
    private String super$toXML() {
        return super.toXML();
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

    private String super$getNamespace() {
        return super.getNamespace();
    }
}
