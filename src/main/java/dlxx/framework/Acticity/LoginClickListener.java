/*
 * Opens LoginActivity on click and closes the SMS screen.
 */
package dlxx.framework.Acticity;

import android.content.Intent;
import android.view.View;

public class LoginClickListener implements View.OnClickListener {

	private final LoginMobileSmsActivity $outer;
	public LoginClickListener(LoginMobileSmsActivity loginMobileSmsActivity) {
		this.$outer = loginMobileSmsActivity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass($outer, LoginActivity.class);
		$outer.startActivity(i);
		// Finishing after the start removes this screen from the back stack, so Back does not
		// return to it.
		$outer.finish();
	}

}
