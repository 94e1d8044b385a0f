package dlxx.framework.Acticity;

import android.app.Activity;
import android.os.Bundle;

import dlxx.framework.R;

/**
 * 欢迎页：停留片刻后打开主页面
 */
public class WelcomeActivity extends Activity {

    private static final long WELCOME_DELAY = 2000;

    private final WelcomeHandler mHandler = new WelcomeHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        mHandler.sendEmptyMessageDelayed(100, WELCOME_DELAY);
    }
}
