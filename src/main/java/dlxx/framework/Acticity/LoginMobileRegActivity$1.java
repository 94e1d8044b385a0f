/*
 * Click listener that closes the owning LoginMobileRegActivity by calling its finish(). When the
 * static $change hook is set, the constructor and onClick hand their work to it through
 * _access$dispatch instead of running their own bodies. access$super lets that replacement reach
 * the Object methods of this instance through the private super$ helpers.
 */
package dlxx.framework.Acticity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LoginMobileRegActivity$1 implements View.OnClickListener {
    // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
    public static volatile IncrementalChange $change;

    /**
     * Activity captured at construction; onClick finishes this exact instance.
     */
    public final LoginMobileRegActivity activity;

    public LoginMobileRegActivity$1(LoginMobileRegActivity loginMobileRegActivity) {
        // The volatile hook is read once, so both dispatch blocks below see the same value even if
        // it changes meanwhile.
        IncrementalChange change = $change;
        // Assigned before any dispatch, so the field always holds the activity that was passed in;
        // the later reassignment of the parameter does not reach it.
        this.activity = loginMobileRegActivity;
        if (change != null) {
            Object[] args = new Object[2];
            // args[0] points at the array itself, so the dispatched init$args step can write
            // replacement arguments back into the same array.
            args[0] = args;
            args[1] = loginMobileRegActivity;
            change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/Acticity/LoginMobileRegActivity;)Ljava/lang/Object;",
                    args);
            // Reads back the activity argument as the init$args step left it; only the init$body
            // call below sees this value.
            loginMobileRegActivity = (LoginMobileRegActivity) args[1];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/Acticity/LoginMobileRegActivity$1;Ldlxx/framework/Acticity/LoginMobileRegActivity;)V",
                    new Object[]{this, loginMobileRegActivity});
        }
    }

    @Override
    public void onClick(View view) {
        // Same single read of the hook as in the constructor.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            // Returning here keeps the local body from running after the replacement has already
            // handled the click.
            return;
        }
        // Ends the activity; nothing is saved or sent before it closes.
        this.activity.finish();
    }

    // Lets a hot-swapped implementation invoke the superclass methods of this instance.
    public static Object access$super(LoginMobileRegActivity$1 instance, String methodKey, Object... args) {
        try {
            Object result;
            // The target is chosen by the hash of methodKey alone. Each case calls one private
            // super$ helper and unwraps its arguments from args by position.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // Both wait arguments arrive boxed, so they are read as Number and narrowed to
                    // long and int.
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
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
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    // Primitive results are boxed because the method returns Object; the void
                    // helpers yield null.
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
                    // An unknown key fails with a message that names the key, its hash and this
                    // class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "dlxx/framework/Acticity/LoginMobileRegActivity$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from wait, finalize or clone leave unchanged instead of being
            // wrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // RuntimeException return type exists only so callers can write throw rethrow$(...),
        // because the method never returns normally.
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
        // Object.clone throws CloneNotSupportedException here, because this class does not
        // implement Cloneable.
        return super.clone();
    }
}
