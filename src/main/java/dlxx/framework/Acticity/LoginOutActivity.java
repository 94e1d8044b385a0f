package dlxx.framework.Acticity;

import android.app.Activity;
import android.os.Bundle;

import dlxx.framework.R;

/**
 * 退出登录确认
 */
public class LoginOutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_out);
        findViewById(R.id.logout_cancel).setOnClickListener(new LoginOutActivity$1(this));
        findViewById(R.id.logout_confirm).setOnClickListener(new LoginOutActivity$2(this));
        findViewById(R.id.logout_close).setOnClickListener(new LoginOutActivity$3(this));
    }
}
