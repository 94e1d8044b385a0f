/*
 * Timer task for the captcha countdown. Each run reads the shared static seconds count and either
 * sends one handler message code or, once the count is not positive, resets it and sends a second
 * code.
 */
package dlxx.framework.Acticity;

import java.util.TimerTask;

public class LoginActivity$11 extends TimerTask {
    public final LoginActivity activity;

    public LoginActivity$11(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void run() {
        // While the counter is positive, notify the handler; otherwise reset it to 60.
        if (LoginActivity.getCaptchaSeconds() > 0) {
            this.activity.mHandler.sendEmptyMessage(286326801);
        } else {
            // Restoring 60 before cancelling means the next countdown starts from a full count.
            LoginActivity.setCaptchaSeconds(60);
            LoginActivity.cancelCountdown(this.activity);
            this.activity.mHandler.sendEmptyMessage(286326802);
        }
    }
}
