/*
 * Runnable that calls shareToWeiXinFriend(4) on its ShareCordovaPlugin when run; a non-null
 * $change gets the call instead.
 */
package dlxx.framework.suger.plugins;

import com.android.tools.fd.runtime.IncrementalChange;

public class ShareCordovaPlugin$5 implements Runnable {
    public static volatile IncrementalChange $change;
    public final ShareCordovaPlugin plugin;

    public ShareCordovaPlugin$5(ShareCordovaPlugin shareCordovaPlugin) {
        IncrementalChange change = $change;
        this.plugin = shareCordovaPlugin;
        if (change != null) {
            // The dispatch passes this and the plugin in an Object array that matches the
            // signature string, after plugin has already been assigned.
            change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/ShareCordovaPlugin$5;Ldlxx/framework/suger/plugins/ShareCordovaPlugin;)V", new Object[]{this, shareCordovaPlugin});
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            this.plugin.shareToWeiXinFriend(4);
        }
    }
}
