/*
 * Whenever the watched compound button is unchecked, the activity's auto-login switch is unchecked
 * too; checking it leaves auto-login as it is.
 */
package dlxx.framework.Acticity;

import android.widget.CompoundButton;

public class UncheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final LoginActivity loginActivity;

    public UncheckChangeListener(LoginActivity loginActivity) {

        this.loginActivity=loginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            loginActivity.mSwth_loginauto.setChecked(false);
        }
    }
}
