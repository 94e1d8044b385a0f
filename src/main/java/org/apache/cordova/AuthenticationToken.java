/*
 * Holds a user name and password, with each accessor first checking the static $change hook and,
 * when it is set, handing the call to that hook instead of touching the fields. Construction
 * follows the same pattern: runInit asks the hook for new constructor arguments and a body, and
 * dispatchInit picks a constructor by a descriptor's hash. access$super and the super$ helpers let
 * the hook reach the methods inherited from Object.
 */
package org.apache.cordova;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class AuthenticationToken {
    /**
     * Null unless a hot-swap runtime installs a replacement; each method copies it to a local
     * once, so the null check and the dispatch use the same object.
     */
    public static volatile IncrementalChange $change;

    /**
     * Stored as given, with no null or empty check.
     */
    private String userName;
    private String password;

    public AuthenticationToken(){
        runInit();
    }

    public String getUserName() {
        IncrementalChange change = $change;
        if((change != null)){
            // The argument array holds the receiver first, then the method's arguments; a
            // non-String result from the hook fails the cast with ClassCastException.
            return (java.lang.String)change._access$dispatch("getUserName.()Ljava/lang/String;",new Object[]{this});}
        return userName;}

    public void setUserName(String userName) {
        IncrementalChange change = $change;
        if((change != null)){
            // With the hook present the field is left untouched.
            change._access$dispatch("setUserName.(Ljava/lang/String;)V",new Object[]{this, userName});}
        else {
            this.userName = userName;}}

    public String getPassword() {
        IncrementalChange change = $change;
        if((change != null)){
            return (java.lang.String)change._access$dispatch("getPassword.()Ljava/lang/String;",new Object[]{this});}
        return password;}

    public void setPassword(String password) {
        IncrementalChange change = $change;
        if((change != null)){
            change._access$dispatch("setPassword.(Ljava/lang/String;)V",new Object[]{this, password});}
        else {
            this.password = password;}}

    /**
     * Routes the hook's argument array straight to dispatchInit without calling runInit first.
     */
    AuthenticationToken(Object[] os, InstantReloadException e) {
        dispatchInit(os, e);
    }

    // Lets hot-swapped code reach the methods inherited from Object.
    public static Object access$super(AuthenticationToken token, String s, Object... os) {
        // Everything thrown inside the try goes through rethrow$, so checked exceptions from wait,
        // finalize or clone leave this method unchanged although it declares none.
        try {
            Object o;
            // The descriptor is matched by its hash code alone; each case reads only the os slots
            // its method needs, so os must hold at least that many.
            switch (s.hashCode()) {
                case -2128160755:
                    o = token.super$toString();
                    break;
                case -1600833221:
                    token.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    token.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    token.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    token.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    token.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = token.super$getClass();
                    break;
                case 244142972:
                    token.super$wait();
                    o = null;
                    break;
                case 1403628309: {
                    int hashCode = token.super$hashCode();
                    // Primitive results are boxed because the method returns Object; void calls
                    // yield null.
                    o = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = token.super$equals(os[0]);
                    o = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    o = token.super$clone();
                    break;
                default:
                    // An unmatched descriptor raises InstantReloadException naming the string, its
                    // hash and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "org/apache/cordova/AuthenticationToken"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the hot-swapped constructor, if any.
    private void runInit() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] os = new Object[1];
            os[0] = os;
            // The hook returns a new array whose first element must be a String descriptor for
            // dispatchInit to inspect.
            dispatchInit((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
        }
        if (change != null) {
            // The body step runs after the argument step and receives the instance itself.
            change._access$dispatch("init$body.(Lorg/apache/cordova/AuthenticationToken;)V", new Object[]{this});
        }
    }

    // Picks the constructor named by the first argument.
    private void dispatchInit(Object[] os, InstantReloadException e) {
        // A non-String first element throws ClassCastException, and a null one a
        // NullPointerException on hashCode.
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case -621419265:
                // This case reruns runInit, which reads $change again; the other known case does
                // nothing.
                runInit();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "org/apache/cordova/AuthenticationToken"));
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the throwable is rethrown as is; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly so access$super can reach it.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
