/*
 * Runnable that, when run, has its ShareCordovaPlugin call shareToWeiXinFriendCircle with false
 * and the plugin's curUrl. If the static $change is non-null, it receives construction and run
 * instead, as a method signature string plus an argument array.
 */
package dlxx.framework.suger.plugins;

import com.android.tools.fd.runtime.IncrementalChange;

public class ShareCordovaPlugin$1 implements Runnable {
    public static volatile IncrementalChange $change;
    public final ShareCordovaPlugin plugin;

    public ShareCordovaPlugin$1(ShareCordovaPlugin shareCordovaPlugin) {
        IncrementalChange change = $change;
        this.plugin = shareCordovaPlugin;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/ShareCordovaPlugin$1;Ldlxx/framework/suger/plugins/ShareCordovaPlugin;)V", new Object[]{this, shareCordovaPlugin});
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            // curUrl is read when run executes, not when the Runnable is built, so a later change
            // to it is picked up.
            this.plugin.shareToWeiXinFriendCircle(false, this.plugin.curUrl);
        }
    }
}
