/*
 * Runnable that, when run, calls shareToWeiXinFriendCircle(true, curUrl) on its
 * ShareCordovaPlugin, the counterpart of ShareCordovaPlugin$1, which passes false; a non-null
 * $change takes the call instead.
 */
package dlxx.framework.suger.plugins;

import com.android.tools.fd.runtime.IncrementalChange;

public class ShareCordovaPlugin$2 implements Runnable {
    /**
     * Static, so one value is shared by every instance of this class; volatile, so a value set on
     * another thread is seen here.
     */
    public static volatile IncrementalChange $change;
    public final ShareCordovaPlugin plugin;

    public ShareCordovaPlugin$2(ShareCordovaPlugin shareCordovaPlugin) {
        IncrementalChange change = $change;
        this.plugin = shareCordovaPlugin;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/ShareCordovaPlugin$2;Ldlxx/framework/suger/plugins/ShareCordovaPlugin;)V", new Object[]{this, shareCordovaPlugin});
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            this.plugin.shareToWeiXinFriendCircle(true, this.plugin.curUrl);
        }
    }
}
