package dlxx.framework.Acticity;

import android.util.Log;
import android.view.View;

import dlxx.framework.suger.mode.QQLogin;

public class LoginActivity$4 implements View.OnClickListener {
    public final LoginActivity this$0;

    public LoginActivity$4(LoginActivity loginActivity) {
        this.this$0 = loginActivity;
    }

    @Override
    public void onClick(View view) {
        Log.e("LoginActivity", "qq_login_button.onClick");
        // Each click replaces the static field with a new QQLogin, overwriting any WeiXinLogin,
        // and results come back through this activity's handler.
        LoginActivity.mThridPartyLogin = new QQLogin(this.this$0, this.this$0.mHandler);
        LoginActivity.mThridPartyLogin.startLogin();
    }
}
