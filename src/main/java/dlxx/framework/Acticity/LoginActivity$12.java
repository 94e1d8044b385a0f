/*
 * Timer task that re-enables captcha requests on the activity it was given when it fires.
 */
package dlxx.framework.Acticity;

import java.util.TimerTask;

public class LoginActivity$12 extends TimerTask {
    public final LoginActivity activity;

    public LoginActivity$12(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void run() {
        LoginActivity.setCanGetCaptcha(this.activity, true);
    }
}
