/*
 * Starts a Weibo third-party login on click: a new WeiBoLogin is built with the activity and its
 * handler, kept in LoginActivity's static field, then started.
 */
package dlxx.framework.Acticity;

import android.util.Log;
import android.view.View;

import dlxx.framework.suger.mode.WeiBoLogin;

public class WeiboLoginClickListener implements View.OnClickListener {

    private final LoginActivity loginActivity;

    public WeiboLoginClickListener(LoginActivity loginActivity) {
        this.loginActivity=loginActivity;
    }

    @Override
    public void onClick(View v) {
        Log.e("LoginActivity", "wb_login_button.onClick");

        // Each click replaces any earlier login object held in the static field.
        LoginActivity.mThridPartyLogin = new WeiBoLogin(loginActivity, loginActivity.mHandler);
        LoginActivity.mThridPartyLogin.startLogin();
    }
}
