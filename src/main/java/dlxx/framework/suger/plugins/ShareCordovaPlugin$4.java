/*
 * Runnable that calls shareToWeiXinFriend(3) on its ShareCordovaPlugin when run, with construction
 * and run forwarded to $change instead whenever it is non-null.
 */
package dlxx.framework.suger.plugins;

import com.android.tools.fd.runtime.IncrementalChange;

public class ShareCordovaPlugin$4 implements Runnable {
    public static volatile IncrementalChange $change;
    /**
     * Final reference fixed at construction, so the Runnable acts only on this plugin instance.
     */
    public final ShareCordovaPlugin plugin;

    public ShareCordovaPlugin$4(ShareCordovaPlugin shareCordovaPlugin) {
        IncrementalChange change = $change;
        // plugin is assigned before the dispatch, so a forwarded constructor body already sees it.
        this.plugin = shareCordovaPlugin;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/ShareCordovaPlugin$4;Ldlxx/framework/suger/plugins/ShareCordovaPlugin;)V", new Object[]{this, shareCordovaPlugin});
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            // The argument is the literal 3, so nothing held by this object changes the value
            // passed.
            this.plugin.shareToWeiXinFriend(3);
        }
    }
}
