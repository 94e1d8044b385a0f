/*
 * Click listener that, when its view is tapped, asks the DownloadCallback instance for the
 * activity to check for an app update, handing it the activity's mHandler.
 */
package dlxx.framework.Acticity;

import android.view.View;

import dlxx.framework.suger.manager.DownloadCallback;

public class TestActivity$1 implements View.OnClickListener {

    /**
     * Kept so a click can reach both the activity's context and its mHandler.
     */
    public final TestActivity activity;

    public TestActivity$1(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public void onClick(View view) {
        DownloadCallback.getInstance(this.activity).checkApkUpdate(this.activity.mHandler);
    }
}
