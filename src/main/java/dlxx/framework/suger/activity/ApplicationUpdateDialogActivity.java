package dlxx.framework.suger.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import dlxx.framework.R;
import dlxx.framework.suger.manager.DownloadCallback;
import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.util.SQLiteUtils;

/**
 * The update dialog: the new version (as DownloadCallback$2 saved it in the config), "update"
 * (downloads the APK), "later", and "never prompt" (UpdateDialogCheckListener).
 */
public class ApplicationUpdateDialogActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        ConfigModel config = SQLiteUtils.getConfig();
        setTitle(getString(R.string.update_title, config.last_version_name));
        ((TextView) findViewById(R.id.update_content)).setText(config.update_content);
        ((CheckBox) findViewById(R.id.update_never_prompt)).setOnCheckedChangeListener(new UpdateDialogCheckListener(this));
        findViewById(R.id.update_ok).setOnClickListener(this);
        findViewById(R.id.update_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.update_ok) {
            DownloadCallback.getInstance(this).downloadFile(false, null);
        }
        finish();
    }
}
