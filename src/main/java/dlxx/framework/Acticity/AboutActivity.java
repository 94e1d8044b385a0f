package dlxx.framework.Acticity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import dlxx.framework.BuildConfig;
import dlxx.framework.R;
import dlxx.framework.suger.ui.DevSupportFragment;

/**
 * 关于：应用名和版本，下面是开发者支持 (日志上报、清空)
 */
public class AboutActivity extends FragmentActivity {
    /** 选中的条目 */
    public int mSelectItem;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice,
                new String[] { getString(R.string.app_name), "版本 " + BuildConfig.VERSION_NAME });
        ListView list = (ListView) findViewById(R.id.about_list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AboutActivity$2(this));
        findViewById(R.id.about_back).setOnClickListener(new AboutActivity$1(this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.about_dev_support, new DevSupportFragment()).commit();
        }
    }

    public static BaseAdapter getAdapter(AboutActivity activity) {
        return activity.mAdapter;
    }
}
