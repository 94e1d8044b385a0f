/*
 * Caps the login-name field at 20 characters. onTextChanged records the latest text;
 * afterTextChanged trims anything past 20, rewrites the field, puts the cursor back and shows a
 * toast, then asks the activity to refresh its login button.
 */
package dlxx.framework.Acticity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

public class LoginNameTextWatcher implements TextWatcher {

    private String temp;
    private int selectionStart;
    private int selectionEnd;

    public LoginNameTextWatcher(LoginActivity loginActivity) {
        this.loginActivity=loginActivity;
    }

    private final LoginActivity loginActivity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        temp = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = loginActivity.mEdtxName.getSelectionStart();
        selectionEnd = loginActivity.mEdtxName.getSelectionEnd();
        // temp was set by onTextChanged, which runs before this method, so it holds the current
        // text; for example, a 23-character name loses positions 20 to 22.
        if (temp.length() > 20) {
            s.delete(20, s.length());
            int tempSelection = selectionStart;
            loginActivity.mEdtxName.setText(s);
            // keep the cursor inside the shortened text
            loginActivity.mEdtxName.setSelection(Math.min(tempSelection, s.length()));
            Toast.makeText(loginActivity, "登录名最多20个字符", Toast.LENGTH_SHORT)
                    .show();
        }
        // Runs on every edit, trimmed or not, so the button state follows the field.
        loginActivity.refreshLogBtn();
    }
}
