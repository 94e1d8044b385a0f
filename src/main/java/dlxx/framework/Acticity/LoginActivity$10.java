/*
 * Edits the password input as the user types and refreshes the login button after every change.
 * onTextChanged stores the latest text. afterTextChanged then reads the password selection, cuts
 * the text back to 20 characters if it is longer, restores the caret, and shows a toast. As with
 * the handler, a non-null $change receives each callback in place of the body.
 */
package dlxx.framework.Acticity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Watches an input and keeps its text at no more than 20 characters, restoring the caret after a
 * cut. refreshLoginButton runs after every change.
 */
public class LoginActivity$10 implements TextWatcher {
    public static volatile IncrementalChange $change;

    /**
     * Text passed to the latest onTextChanged. afterTextChanged tests its length, relying on
     * TextWatcher calling onTextChanged before afterTextChanged for the same edit.
     */
    private CharSequence temp;
    /**
     * The selection is captured at the start of afterTextChanged. Only selectionStart is used
     * afterwards, to put the caret back.
     */
    private int selectionEnd;
    private int selectionStart;

    public final LoginActivity activity;

    public LoginActivity$10(LoginActivity activity) {
        final IncrementalChange $change = LoginActivity$10.$change;
        this.activity = activity;
        if ($change != null) {
            final Object[] initArgs = new Object[2];
            initArgs[0] = initArgs;
            initArgs[1] = activity;
            $change.access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/Acticity/LoginActivity;)Ljava/lang/Object;", initArgs);
            activity = (LoginActivity) initArgs[1];
        }
        if ($change != null) {
            $change.access$dispatch("init$body.(Ldlxx/framework/Acticity/LoginActivity$10;Ldlxx/framework/Acticity/LoginActivity;)V", new Object[] { this, activity });
        }
    }

    @Override
    public void onTextChanged(final CharSequence temp, final int start, final int before, final int count) {
        final IncrementalChange $change = LoginActivity$10.$change;
        if ($change != null) {
            $change.access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[] { this, temp, new Integer(start), new Integer(before), new Integer(count) });
            return;
        }
        this.temp = temp;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        final IncrementalChange $change = LoginActivity$10.$change;
        if ($change != null) {
            $change.access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[] { this, charSequence, new Integer(start), new Integer(count), new Integer(after) });
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        final IncrementalChange $change = LoginActivity$10.$change;
        if ($change != null) {
            $change.access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[] { this, editable });
            return;
        }
        // The selection is read before trimming, because the setText call below replaces the
        // input's text.
        this.selectionStart = LoginActivity.getPasswordInput(this.activity).getSelectionStart();
        this.selectionEnd = LoginActivity.getPasswordInput(this.activity).getSelectionEnd();
        // passwords are limited to 20 characters
        if (!TextUtils.isEmpty(temp)) {
            if (this.temp.length() > 20) {
                // Worked example: with 23 characters, delete(20, 23) removes the last three and
                // leaves 20.
                editable.delete(20, editable.length());
                final int selection = this.selectionStart;
                LoginActivity.getPasswordInput(this.activity).setText(editable);
                // The caret goes back to the start position saved before the text was replaced.
                LoginActivity.getPasswordInput(this.activity).setSelection(selection);

                Toast.makeText(this.activity, "密码最多20个字符", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for every change, including empty text and text that was just trimmed.
        LoginActivity.refreshLoginButton(this.activity);
    }

    // Instant Run entry point for calling the superclass implementation by signature
    public static Object access$super(LoginActivity$10 watcher, String methodSignature, Object... args) {
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = watcher.super$toString();
                    break;
                case -1600833221:
                    watcher.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    watcher.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    watcher.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    watcher.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    watcher.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = watcher.super$getClass();
                    break;
                case 244142972:
                    watcher.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(watcher.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(watcher.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = watcher.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "dlxx/framework/Acticity/LoginActivity$10"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridges forward to the Object methods through super for access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long millis, int nanos) throws InterruptedException {
        super.wait(millis, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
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
