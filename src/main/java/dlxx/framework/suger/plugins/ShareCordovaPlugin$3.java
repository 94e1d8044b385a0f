/*
 * Runnable that calls shareToWeiXinFriend(2) on its ShareCordovaPlugin when run.
 * ShareCordovaPlugin$4 and $5 differ only in passing 3 and 4.
 */
package dlxx.framework.suger.plugins;

import com.android.tools.fd.runtime.IncrementalChange;

public class ShareCordovaPlugin$3 implements Runnable {
    public static volatile IncrementalChange $change;
    public final ShareCordovaPlugin plugin;

    public ShareCordovaPlugin$3(ShareCordovaPlugin shareCordovaPlugin) {
        IncrementalChange change = $change;
        this.plugin = shareCordovaPlugin;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/ShareCordovaPlugin$3;Ldlxx/framework/suger/plugins/ShareCordovaPlugin;)V", new Object[]{this, shareCordovaPlugin});
        }
    }

    @Override
    public void run() {
        // When $change is non-null, run forwards to it with the signature "run.()V" and this as
        // the only argument, and the share call is skipped.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            this.plugin.shareToWeiXinFriend(2);
        }
    }
}
