/*
 * Holds a room occupant's jid, affiliation, role and nick, copied once from either an owner-list
 * or an admin-list item and then exposed through read-only getters. Every getter and both init
 * methods first read the static $change hook, and when it is set they forward the call to it under
 * a method-signature string instead of running their own body. The extra constructor, dispatchInit
 * and access$super let forwarded code rebuild an instance or reach Object's own methods, and
 * rethrow lets checked throwables from those calls escape unwrapped. No setters exist, so the
 * fields change only during construction.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.muc;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.MUCAdmin;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.MUCOwner;

/**
 * An affiliate represents an occupants affiliation with a room. The affiliation is permanent
 * in contrast to the role the occupant has in the room (participant, moderator, etc.). Possible
 * affiliations are:<ul>
 *      <li>Owner - full privileges in the room and can change the configuration and destroy the room. 
 *      <li>Admin - can perform administrative tasks like kicking and revoking voice.
 *      <li>Member - is a member of the room.
 *      <li>Outcast - banned from the room.
 *      <li>None - doesn't have any affiliation with the room.
 * </ul>
 */
public class Affiliate {
    /**
     * Static hook shared by all instances; it is volatile so a value set from another thread is
     * seen by the next call. While it is null, every method runs its own body.
     */
    public static volatile IncrementalChange $change;

    /**
     * These four fields are assigned only in initOwner or initAdmin, and each holds null if the
     * source item returned null for it.
     */
    private String jid;
    private String affiliation;
    private String role;
    private String nick;

    /**
     * A null item fails with a NullPointerException when $change is null, since initOwner reads
     * the fields from it directly.
     */
    public Affiliate(MUCOwner.Item item) {
        initOwner(item);
    }

    /**
     * Works like the owner form but reads from an admin-list item; both item types supply the same
     * four getters.
     */
    public Affiliate(MUCAdmin.Item item) {
        initAdmin(item);
    }

    public String getJid() {
        // The volatile field is copied to a local so the null test and the dispatch use one read;
        // the other getters repeat this pattern.
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getJid.()Ljava/lang/String;", new Object[]{this}) : this.jid;
    }

    public String getAffiliation() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getAffiliation.()Ljava/lang/String;", new Object[]{this}) : this.affiliation;
    }

    public String getRole() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getRole.()Ljava/lang/String;", new Object[]{this}) : this.role;
    }

    public String getNick() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getNick.()Ljava/lang/String;", new Object[]{this}) : this.nick;
    }

    /**
     * Lets forwarded code construct an instance with a signature string in
     * constructor_arguments[0] and the real arguments after it; the exception parameter only sets
     * this overload apart from the public ones.
     */
    Affiliate(Object[] constructor_arguments, InstantReloadException $please_ignore_this) {
        dispatchInit(constructor_arguments, $please_ignore_this);
    }

    /**
     * Invokes the superclass method selected by the hash of its name, for swapped-in code.
     */
    public static Object access$super(Affiliate affiliate, String name, Object... args) {
        try {
            Object result;
            // Each case calls the matching super$ helper, boxes int and boolean results, and
            // returns null for void ones; for example, a hash matching the wait(long,int) case
            // unboxes args[0] and args[1] as Number. An unknown hash throws InstantReloadException
            // naming the string and its hash.
            switch (name.hashCode()) {
                case -2128160755:
                    result = affiliate.super$toString();
                    break;
                case -1600833221:
                    affiliate.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    affiliate.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    affiliate.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    affiliate.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    affiliate.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = affiliate.super$getClass();
                    break;
                case 244142972:
                    affiliate.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = affiliate.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = affiliate.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = affiliate.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/Affiliate"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked throwables from wait, finalize or clone pass through unchanged instead of
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    private void initOwner(MUCOwner.Item item) {
        IncrementalChange change = $change;
        // With a hook present, the hook first returns the constructor arguments and then runs the
        // body itself, and the early return below skips the local assignments.
        if (change != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = item;
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/packet/MUCOwner$Item;)Ljava/lang/Object;", objArr);
            item = (MUCOwner.Item) objArr[1];
            dispatchInit(initArgs, null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/Affiliate;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/packet/MUCOwner$Item;)V", new Object[]{this, item});
            return;
        }
        // Fallback body: copies the four values straight from the item with no validation.
        this.jid = item.getJid();
        this.affiliation = item.getAffiliation();
        this.role = item.getRole();
        this.nick = item.getNick();
    }

    /**
     * Mirrors initOwner step for step, differing only in the item type and the signature strings
     * passed to the hook.
     */
    private void initAdmin(MUCAdmin.Item item) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = item;
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/packet/MUCAdmin$Item;)Ljava/lang/Object;", objArr);
            item = (MUCAdmin.Item) objArr[1];
            dispatchInit(initArgs, null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/Affiliate;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/packet/MUCAdmin$Item;)V", new Object[]{this, item});
            return;
        }
        this.jid = item.getJid();
        this.affiliation = item.getAffiliation();
        this.role = item.getRole();
        this.nick = item.getNick();
    }

    /**
     * Runs the constructor body selected by the hash of its signature.
     */
    private void dispatchInit(Object[] constructor_arguments, InstantReloadException $please_ignore_this) {
        // Element 0 must be a String signature: any other type fails with ClassCastException, and
        // an unrecognized hash fails with InstantReloadException. Element 1 is cast to the item
        // type that the chosen init method expects.
        String str = (String) constructor_arguments[0];
        switch (str.hashCode()) {
            case -1968665286:
                break;
            case -91660023:
                initOwner((MUCOwner.Item) constructor_arguments[1]);
                break;
            case 1214191013:
                initAdmin((MUCAdmin.Item) constructor_arguments[1]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        str, Integer.valueOf(str.hashCode()),
                        "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/Affiliate"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time the original throwable is thrown unchanged;
        // the declared RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, giving access$super a way to
     * reach it from outside the class.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * Like Object.wait, the wait helpers throw IllegalMonitorStateException unless the calling
     * thread holds this object's monitor.
     */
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

    /**
     * Object.clone throws CloneNotSupportedException here because Affiliate does not implement
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
