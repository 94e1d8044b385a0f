/*
 * Timer job for the resend countdown: it posts a tick or finish message to the activity's mHandler
 * instead of touching views.
 */
package dlxx.framework.Acticity;

import java.util.TimerTask;

public class SmsCountdownTask extends TimerTask {

	private final LoginMobileSmsActivity $outer;

	public SmsCountdownTask(LoginMobileSmsActivity loginMobileSmsActivity) {
		this.$outer = loginMobileSmsActivity;
	}

	@Override
	public void run() {
		if (LoginMobileSmsActivity.getSmsSeconds() > 0) {
			$outer.mHandler.sendEmptyMessage(286326801);
		} else {
			// The counter is reset to 30, ready for the next request.
			LoginMobileSmsActivity.setSmsSeconds(30);
			LoginMobileSmsActivity.cancelCountdown($outer);
			$outer.mHandler.sendEmptyMessage(286326802);
		}
	}
}
