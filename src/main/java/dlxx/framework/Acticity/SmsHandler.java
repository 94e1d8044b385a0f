/*
 * Handles messages on its thread from SMS-code requests, the countdown timer and form submission,
 * and updates the activity's hint, send button and toasts. The countdown is split across two
 * classes: SmsCountdownTask only reads the seconds counter, and the tick case here displays it and
 * decrements it. Submission (65553) reads the password and code and passes them to the accounts
 * manager together with the activity's mHandler. The success case closes the screen with a toast
 * chosen by the activity's type.
 */
package dlxx.framework.Acticity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dlxx.framework.suger.util.FusionCode;

public class SmsHandler extends Handler {
	
	private final LoginMobileSmsActivity $outer;
	
	public String resultMsg;

	public SmsHandler(LoginMobileSmsActivity loginMobileSmsActivity) {
		this.$outer = loginMobileSmsActivity;
		this.resultMsg = "";
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// The code was sent: the hint shows the number from LoginMobileRegActivity.Phone_Num, and
		// the countdown starts, which keeps the send button unclickable until it ends.
		case 65541:
			$outer.dismissLoadingDialog();
			LoginMobileSmsActivity.getHintView($outer).setVisibility(View.VISIBLE);
			LoginMobileSmsActivity.getHintView($outer).setText(
					"已向手机" + LoginMobileRegActivity.Phone_Num + "发送验证码,请查收!");
			Log.e("LoginActivity",
					"handleMessage() GET_SMS_CODE_SUCCESS");
			LoginMobileSmsActivity.startCountdown($outer);
			break;
		// Failure cases restore the button so the user can request a code again, and show the
		// String carried in msg.obj.
		case 65542:
			$outer.dismissLoadingDialog();
			LoginMobileSmsActivity.getSendCodeButton($outer).setClickable(true);
			LoginMobileSmsActivity.getSendCodeButton($outer).setText("点击发送验证码");
			Toast.makeText(LoginMobileSmsActivity.getContext($outer), (String) msg.obj, Toast.LENGTH_SHORT).show();
			break;
		case 65544:
			$outer.dismissLoadingDialog();
			LoginMobileSmsActivity.getSendCodeButton($outer).setClickable(true);
			LoginMobileSmsActivity.getSendCodeButton($outer).setText("点击发送验证码");

			Toast.makeText(LoginMobileSmsActivity.getContext($outer), (String) msg.obj, Toast.LENGTH_SHORT).show();
			break;
		case 65543:
			$outer.dismissLoadingDialog();
			// Type 0 also broadcasts reload_webview, while types 1 and 2 only show a toast; the
			// screen closes in every case.
			switch (LoginMobileSmsActivity.getType($outer)) {
			case 0:
				Toast.makeText(LoginMobileSmsActivity.getContext($outer), "绑定手机号成功", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.setAction("reload_webview");
				$outer.sendBroadcast(intent);
				break;
			case 1:
				Toast.makeText(LoginMobileSmsActivity.getContext($outer), "注册帐号成功", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				Toast.makeText(LoginMobileSmsActivity.getContext($outer), "修改密码成功", Toast.LENGTH_SHORT).show();
				break;
			}
			$outer.finish();
			$outer.overridePendingTransition(0, 2131034131);
			break;
		case 65552:
			$outer.dismissLoadingDialog();
			Toast.makeText(LoginMobileSmsActivity.getContext($outer), (String) msg.obj, Toast.LENGTH_SHORT).show();
			break;
		case 286326801:
			// countdown tick
			LoginMobileSmsActivity.getSendCodeButton($outer)
					.setText(LoginMobileSmsActivity.getSmsSeconds() + "秒");
			LoginMobileSmsActivity.getSendCodeButton($outer).setClickable(false);
			// The value is shown before it is decremented, so a counter of 30 displays 30 first.
			LoginMobileSmsActivity.countDownSmsSeconds();
			break;
		case 286326802:
			// countdown finished
			Log.e("LoginActivity", "smsGetTime = "
					+ LoginMobileSmsActivity.getSmsSeconds());
			LoginMobileSmsActivity.getSendCodeButton($outer).setText(2131165266);
			LoginMobileSmsActivity.getSendCodeButton($outer).setClickable(true);
			break;
		case 65553:
			// The password is taken as typed, while the code is trimmed of surrounding spaces.
			String password = LoginMobileSmsActivity.getPasswordInput($outer).getText().toString();
			String smsCode = LoginMobileSmsActivity.getCodeInput($outer).getText().toString().trim();
			if (LoginMobileSmsActivity.getType($outer) == 2) {
				Log.e("cooker","------"+LoginMobileRegActivity.Phone_Num);
				// Types 2 and 1 send the same request and differ only in the type argument; any
				// other type sends nothing.
				LoginMobileSmsActivity.getAccountsManager($outer).sendPhoneRegisterRequest(
						LoginMobileRegActivity.Phone_Num, password, smsCode,
						"0", "", $outer.mHandler,
						2, ""
								+ FusionCode.VERSION_TYPE);
			} else {
				if (LoginMobileSmsActivity.getType($outer) == 1) {
					LoginMobileSmsActivity.getAccountsManager($outer).sendPhoneRegisterRequest(
							LoginMobileRegActivity.Phone_Num, password, smsCode,
							"0", "", $outer.mHandler,
							1, ""
									+ FusionCode.VERSION_TYPE);
				}
			}
		default:
			break;
		}
	}
}
