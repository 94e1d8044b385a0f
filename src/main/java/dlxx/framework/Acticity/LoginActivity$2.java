package dlxx.framework.Acticity;

import android.view.View;

public class LoginActivity$2 implements View.OnClickListener {
    public final LoginActivity this$0;

    public LoginActivity$2(LoginActivity loginActivity) {
        this.this$0 = loginActivity;
    }

    @Override
    public void onClick(View view) {
        // Closes the activity at once; nothing is saved or confirmed first.
        this.this$0.finish();
    }
}
