/*
 * Click listener that starts a WeiXinLogin, passing it the activity and the activity's handler.
 */
package dlxx.framework.Acticity;

import android.util.Log;
import android.view.View;

import dlxx.framework.suger.mode.WeiXinLogin;

public class LoginActivity$3 implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginActivity$3(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        Log.e("LoginActivity", "wx_login_button.onClick");
        // Each click replaces the static mThridPartyLogin, so that field refers only to the most
        // recently started login.
        LoginActivity.mThridPartyLogin = new WeiXinLogin(this.activity, this.activity.mHandler);
        LoginActivity.mThridPartyLogin.startLogin();
    }
}
