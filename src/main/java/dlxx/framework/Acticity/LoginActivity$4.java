/*
 * Click listener that starts a QQLogin, passing it the activity and the activity's handler.
 */
package dlxx.framework.Acticity;

import android.util.Log;
import android.view.View;

import dlxx.framework.suger.mode.QQLogin;

public class LoginActivity$4 implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginActivity$4(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        Log.e("LoginActivity", "qq_login_button.onClick");
        // Shares the static mThridPartyLogin with the other login button, so the last button
        // pressed decides what that field holds.
        LoginActivity.mThridPartyLogin = new QQLogin(this.activity, this.activity.mHandler);
        LoginActivity.mThridPartyLogin.startLogin();
    }
}
