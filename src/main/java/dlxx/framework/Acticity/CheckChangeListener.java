/*
 * Reacts to check changes on the login screen: checking forces the activity's login-save switch
 * on, while unchecking only makes that switch clickable again.
 */
package dlxx.framework.Acticity;

import android.widget.CompoundButton;

public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {


    final LoginActivity loginActivity;

    public CheckChangeListener(LoginActivity loginActivity) {

        this.loginActivity=loginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            loginActivity.mSwth_loginsave.setChecked(true);
        }else {
            loginActivity.mSwth_loginsave.setClickable(true);
        }
    }
}
