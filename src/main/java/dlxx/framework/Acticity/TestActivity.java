package dlxx.framework.Acticity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import dlxx.framework.R;

/**
 * 测试界面：检查新版本 (有新版本时显示更新对话框)
 */
public class TestActivity extends Activity {
    public Handler mHandler = new TestActivity$2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        findViewById(R.id.test_check_update).setOnClickListener(new TestActivity$1(this));
    }
}
