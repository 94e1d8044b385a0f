/*
 * Shows the password field's text in plain form while a finger is held on the touched view, and
 * masks it again when the touch ends or is cancelled. It does this by switching the field's input
 * type.
 */
package dlxx.framework.Acticity;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

public class PasswordVisibilityTouchListener implements View.OnTouchListener {

    final LoginActivity loginActivity;

    public PasswordVisibilityTouchListener(LoginActivity loginActivity) {
        this.loginActivity= loginActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Show Password
                loginActivity.mEdtxPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hide Password
                loginActivity.mEdtxPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
