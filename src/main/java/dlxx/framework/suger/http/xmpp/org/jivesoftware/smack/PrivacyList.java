/*
 * Holds a privacy list's name, its active and default flags and its entries exactly as passed to
 * the constructor. The getters and toString hand back those stored values, returning the items
 * list by reference. Every method first checks $change and, when an IncrementalChange is
 * installed, forwards through _access$dispatch instead of running its own body. init$0 either
 * stores the four constructor arguments directly or, with a change installed, lets it supply
 * replacement arguments and run its own constructor body. access$super and the super$ helpers
 * expose Object's methods to that dispatched code.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PrivacyItem;

import java.util.List;

/**
 * 名称: PrivacyList.java
 * 描述:
 * This class represents a privacy list.
 */
public class PrivacyList {
    /**
     * When non-null, every method hands its call to this object instead of running its own body.
     * It is volatile so threads see a newly installed value.
     */
    public static volatile IncrementalChange $change;

    //Flag indicating if this the active list
    private boolean isActiveList;
    //Flag indicating if this is the default list
    private boolean isDefaultList;
    //Name of this list
    private String listName;
    //Entries of this list
    private List<PrivacyItem> items;

    /**
     * Arguments are kept as given, with no null or duplicate checks. The items list is stored by
     * reference, so later changes the caller makes to it show through getItems.
     */
    public PrivacyList(boolean isActiveList, boolean isDefaultList, String listName, List<PrivacyItem> items) {
        init$0(isActiveList, isDefaultList, listName, items);
    }


    /**
     * Returns true if this list is marked as the active list.
     *
     * @return true if this list is marked as the active list.
     */
    public boolean isActiveList() {

        // Snapshot of $change, so the check and the dispatch agree.
        IncrementalChange localChange = $change;
        if (localChange != null) {
            // The dispatched result arrives as an Object and is unboxed from Boolean. A null
            // result would throw NullPointerException here.
            return ((Boolean) localChange._access$dispatch("isActiveList.()Z", new Object[]{this})).booleanValue();
        }
        return this.isActiveList;
    }

    /**
     * Returns true if this list is marked as the default list.
     *
     * @return true if this list is marked as the default list.
     */
    public boolean isDefaultList() {

        IncrementalChange localChange = $change;
        if (localChange != null) {
            return ((Boolean) localChange._access$dispatch(
                    "isDefaultList.()Z", new Object[]{this})).booleanValue();
        }
        return this.isDefaultList;
    }

    /**
     * Returns the entries of this list.
     *
     * @return the entries of this list.
     */
    public List<PrivacyItem> getItems() {

        IncrementalChange localChange = $change;
        if (localChange != null) {
            // The dispatched value is cast to a raw List, unchecked, so a wrong element type would
            // only fail later at use.
            return ((List) localChange._access$dispatch(
                    "getItems.()Ljava/util/List;", new Object[]{this}));
        }
        return this.items;
    }

    /**
     * Returns the name of this list.
     *
     * @return the name of this list.
     */
    @Override
    public String toString() {

        IncrementalChange localChange = $change;
        if (localChange != null) {
            return ((String) localChange._access$dispatch(
                    "toString.()Ljava/lang/String;", new Object[]{this}));
        }
        // Returns the bare list name, so a list named "blocked" prints as blocked. A null name
        // yields null.
        return this.listName;
    }

    /**
     * Takes a signature string in args[0] followed by the constructor arguments, and lets init$1
     * choose the body.
     */
    PrivacyList(Object[] args, InstantReloadException instantReloadException) {
        init$1(args, instantReloadException);
    }

    /**
     * Lets dispatched code call Object's own methods on the given list. It matches the signature
     * by hashCode and calls the matching super$ helper. Numeric arguments are unboxed, primitive
     * results are boxed, and void calls give null.
     */
    public static Object access$super(PrivacyList list, String methodSignature, Object... args) {
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = list.super$toString();
                    break;
                case -1600833221:
                    list.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    list.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    list.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    list.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    list.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = list.super$getClass();
                    break;
                case 244142972:
                    list.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = list.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = list.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = list.super$clone();
                    break;
                // An unknown signature fails with InstantReloadException naming it, its hash and
                // this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/PrivacyList"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * With no change installed, only the else branch runs and copies the four arguments into the
     * fields. With one installed, the arguments are boxed into args, with the flags as Booleans,
     * and passed to init$args for replacement constructor arguments. These go to init$1, and
     * init$body then runs the replacement body, so the fields are not assigned here.
     */
    private void init$0(boolean isActiveList, boolean isDefaultList, String listName, List<PrivacyItem> items) {
        IncrementalChange localChange = $change;
        if (localChange != null) {
            Object[] args = new Object[5];
            args[0] = args;
            args[1] = new Boolean(isActiveList);
            args[2] = new Boolean(isDefaultList);
            args[3] = listName;
            args[4] = items;
            Object[] newArgs = (Object[]) localChange._access$dispatch("init$args.([Ljava/lang/Object;ZZLjava/lang/String;Ljava/util/List;)Ljava/lang/Object;", args);
            isActiveList = (Boolean) args[1];
            isDefaultList = (Boolean) args[2];
            listName = (String) args[3];
            items = (List) args[4];
            init$1(newArgs, null);
        }
        // Exactly one path sets up the object: either the dispatched body or the direct field
        // writes below.
        if (localChange != null) {
            localChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/PrivacyList;ZZLjava/lang/String;Ljava/util/List;)V", new Object[]{this, new Boolean(isActiveList), new Boolean(isDefaultList), listName, items});
        } else {
            this.isActiveList = isActiveList;
            this.isDefaultList = isDefaultList;
            this.listName = listName;
            this.items = items;
        }
    }

    /**
     * Picks the constructor from the hashCode of the signature in args[0]. One case does nothing,
     * another reruns init$0 with args[1] to args[4], unboxing both flags, and anything else throws
     * InstantReloadException.
     */
    private void init$1(Object[] args, InstantReloadException instantReloadException) {
        switch (((String) args[0]).hashCode()) {
            case -1968665286:
                break;
            case -1519596479:
                init$0(
                        (boolean) args[1],
                        (boolean) args[2],
                        (java.lang.String) args[3],
                        (java.util.List) args[4]
                );
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{args[0], Integer.valueOf(args[0].hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/PrivacyList"}));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast lets the original throwable escape unchanged. The declared
        // return type only allows throw rethrow$(...) at call sites.
        throw (T) thrown;
    }

    /**
     * Each super$ helper from here on calls Object's implementation directly, for use by
     * access$super.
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
