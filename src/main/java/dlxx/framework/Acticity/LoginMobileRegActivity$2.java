/*
 * Text watcher that keeps the login-name field of LoginMobileRegActivity to at most 20 characters.
 * onTextChanged stores the new text in temp, and afterTextChanged, which the text framework calls
 * after it for the same edit, checks that length. When the text is too long, it trims the
 * Editable, writes it back into the field reached through LoginMobileRegActivity.getPhoneInput and
 * restores the cursor. When the static $change hook is set, it takes over the constructor and each
 * callback through _access$dispatch. access$super exposes the Object methods to that replacement.
 */
package dlxx.framework.Acticity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LoginMobileRegActivity$2 implements TextWatcher {
    // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
    public static volatile IncrementalChange $change;
    private int selectionEnd;
    /**
     * Cursor position read at the start of afterTextChanged and used to restore the cursor after
     * trimming.
     */
    private int selectionStart;
    /**
     * Full text from the latest onTextChanged call; afterTextChanged relies on it having been set
     * before it runs.
     */
    private String temp;
    public final LoginMobileRegActivity activity;

    public LoginMobileRegActivity$2(LoginMobileRegActivity loginMobileRegActivity) {
        // The hook is read once, so both dispatch blocks agree on it.
        IncrementalChange change = $change;
        // Set before any dispatch, so the field keeps the activity that was passed in.
        this.activity = loginMobileRegActivity;
        if (change != null) {
            Object[] args = new Object[2];
            // The array refers to itself so the init$args step can put replacement arguments into
            // it.
            args[0] = args;
            args[1] = loginMobileRegActivity;
            change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/Acticity/LoginMobileRegActivity;)Ljava/lang/Object;",
                    args);
            // Only the init$body call below sees the argument as init$args left it.
            loginMobileRegActivity = (LoginMobileRegActivity) args[1];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/Acticity/LoginMobileRegActivity$2;Ldlxx/framework/Acticity/LoginMobileRegActivity;)V",
                    new Object[]{this, loginMobileRegActivity});
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[]{this, editable});
            return;
        }
        // The cursor is captured before setText, because replacing the text resets the selection.
        this.selectionStart = LoginMobileRegActivity.getPhoneInput(this.activity).getSelectionStart();
        this.selectionEnd = LoginMobileRegActivity.getPhoneInput(this.activity).getSelectionEnd();
        // Example: pasting 23 characters gives temp a length of 23, so characters 20 to 22 are
        // deleted and 20 remain. A text of exactly 20 characters passes untouched.
        if (this.temp.length() > 20) {
            editable.delete(20, editable.length());
            int tempSelection = this.selectionStart;
            // Writing the text back fires this watcher again. That pass sees 20 characters and
            // does nothing, so the trim does not repeat.
            LoginMobileRegActivity.getPhoneInput(this.activity).setText(editable);
            // Clamps the cursor to the new end. With the cursor at 23 and 20 characters left, it
            // lands at 20; a cursor earlier in the text stays where it was.
            LoginMobileRegActivity.getPhoneInput(this.activity).setSelection(Math.min(tempSelection, editable.length()));
            // Duration 0 is Toast.LENGTH_SHORT; the message tells the user about the 20-character
            // limit.
            Toast.makeText(this.activity, "登录名最多20个字符", 0).show();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        IncrementalChange change = $change;
        if (change != null) {
            // After dispatch it falls through to an empty local body, so nothing else happens.
            change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V",
                    new Object[]{this, s, new Integer(start), new Integer(count), new Integer(after)});
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V",
                    new Object[]{this, s, new Integer(start), new Integer(before), new Integer(count)});
            // Returning here leaves temp untouched, so the replacement is responsible for it.
            return;
        }
        // Stores the whole current text, not only the changed range, so afterTextChanged can
        // measure the full length.
        this.temp = s.toString();
    }

    // Lets a hot-swapped implementation invoke the superclass methods of this instance.
    public static Object access$super(LoginMobileRegActivity$2 instance, String methodKey, Object... args) {
        try {
            Object result;
            // Only the hash of methodKey is compared; each case forwards to one super$ helper with
            // its arguments unboxed by position.
            switch (methodKey.hashCode()) {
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
                    // Results are boxed to fit the Object return type; the void helpers give null.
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
                    // An unmatched key is reported with the key, its hash and this class name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "dlxx/framework/Acticity/LoginMobileRegActivity$2"));
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from the helpers pass out unchanged.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T hides the checked type from the compiler; the method always throws, and
        // its return type only allows throw rethrow$(...) at call sites.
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
        // Object.clone throws CloneNotSupportedException for this class, because it does not
        // implement Cloneable.
        return super.clone();
    }
}
