/*
 * Handler tied to the activity that reacts to messages by their code: code 23 makes the activity's
 * DownloadCallback instance show its update-needed dialog, and every other code is dropped.
 */
package dlxx.framework.Acticity;

import android.os.Handler;
import android.os.Message;

import dlxx.framework.suger.manager.DownloadCallback;

public class TestActivity$2 extends Handler {

    public final TestActivity activity;

    public TestActivity$2(TestActivity testActivity) {
        super();
        this.activity = testActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // Only what is read; the message's arg fields and obj are ignored.
        switch (message.what) {
            case 23:
                DownloadCallback.getInstance(this.activity).showNeedupdateDialog();
                return;
            // Other codes are consumed silently, with no call to the superclass handler.
            default:
                return;
        }
    }
}
