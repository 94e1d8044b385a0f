package dlxx.framework.Acticity;

import java.util.TimerTask;

public class LoginActivity$12 extends TimerTask {
    public final LoginActivity this$0;

    public LoginActivity$12(LoginActivity loginActivity) {
        this.this$0 = loginActivity;
    }

    @Override
    public void run() {
        // Only ever sets this value to true; nothing here clears it.
        LoginActivity.setCanGetCaptcha(this.this$0, true);
    }
}
