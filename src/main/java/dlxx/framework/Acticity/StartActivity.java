package dlxx.framework.Acticity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 启动页：任务的根，打开欢迎页。退出应用时各页面带 isFinish 以 CLEAR_TOP 回到这里，它随即结束。
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("isFinish", false)) {
            finish();
            return;
        }
        startActivity(new Intent(this, WelcomeActivity.class));
    }
}
