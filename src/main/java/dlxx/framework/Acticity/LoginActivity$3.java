package dlxx.framework.Acticity;

import android.util.Log;
import android.view.View;

import dlxx.framework.suger.mode.WeiXinLogin;

public class LoginActivity$3 implements View.OnClickListener {
    public final LoginActivity this$0;

    public LoginActivity$3(LoginActivity loginActivity) {
        this.this$0 = loginActivity;
    }

    @Override
    public void onClick(View view) {
        Log.e("LoginActivity", "wx_login_button.onClick");
        // Each click replaces the static field with a new WeiXinLogin, which is shared by all
        // LoginActivity instances and reports through this activity's handler.
        LoginActivity.mThridPartyLogin = new WeiXinLogin(this.this$0, this.this$0.mHandler);
        LoginActivity.mThridPartyLogin.startLogin();
    }
}
