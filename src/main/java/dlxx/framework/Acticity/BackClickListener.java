/*
 * Closes the SMS login screen when its view is clicked, by finishing the activity passed in.
 */
package dlxx.framework.Acticity;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

	private final LoginMobileSmsActivity $outer;
	public BackClickListener(LoginMobileSmsActivity loginMobileSmsActivity) {
		this.$outer = loginMobileSmsActivity;
	}

	@Override
	public void onClick(View v) {
		$outer.finish();
	}

}
