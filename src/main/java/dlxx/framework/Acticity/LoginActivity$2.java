/*
 * Click listener that closes the login activity it was built with.
 */
package dlxx.framework.Acticity;

import android.view.View;

public class LoginActivity$2 implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginActivity$2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
