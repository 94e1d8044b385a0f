/*
 * Handler bound to a MainActivity that acts on message codes: 1 shows message.obj as a short
 * toast, 23 asks DownloadCallback to show its update dialog, and 9001 clears the activity's
 * mPressBack flag. Any other code is ignored, and a non-null static $change hook takes over the
 * whole dispatch.
 */
package dlxx.framework.Acticity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.manager.DownloadCallback;

/**
 * 通过handler处理回调结果
 */
public class MainActivity$4 extends Handler {
    public static volatile IncrementalChange $change;
    public final MainActivity mainActivity;

    public MainActivity$4(final MainActivity mainActivity) {
        IncrementalChange change = $change;
        this.mainActivity = mainActivity;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/Acticity/MainActivity$4;Ldlxx/framework/Acticity/MainActivity;)V", new Object[]{this, mainActivity});
        }
    }

    /**
     * Overriding dispatchMessage without calling super skips the default path, so neither a posted
     * Runnable nor a Handler.Callback runs here.
     */
    @Override
    public void dispatchMessage(Message message) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("dispatchMessage.(Landroid/os/Message;)V", new Object[]{this, message});
            return;
        }
        switch (message.what) {
            case 1:
                // message.obj must be a String or null; any other type throws ClassCastException.
                Toast.makeText(this.mainActivity, (String) message.obj, Toast.LENGTH_SHORT).show();
                return;
            case 23:
                DownloadCallback.getInstance(this.mainActivity).showNeedupdateDialog();
                return;
            case 9001:
                this.mainActivity.mPressBack = false;
                return;
            default:
                return;
        }
    }
}
