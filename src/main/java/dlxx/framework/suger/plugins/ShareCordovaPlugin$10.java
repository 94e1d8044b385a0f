/*
 * Click listener that dismisses the plugin's dialog_showFullJar, the same dialog
 * ShareCordovaPlugin$6 sets up and shows. As in the sibling classes, a non-null $change receives
 * each call, and the local body is then skipped.
 */
package dlxx.framework.suger.plugins;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

public class ShareCordovaPlugin$10 implements View.OnClickListener {
    public static volatile IncrementalChange $change;
    public final ShareCordovaPlugin plugin;

    public ShareCordovaPlugin$10(ShareCordovaPlugin shareCordovaPlugin) {
        IncrementalChange change = $change;
        this.plugin = shareCordovaPlugin;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/ShareCordovaPlugin$10;Ldlxx/framework/suger/plugins/ShareCordovaPlugin;)V", new Object[]{this, shareCordovaPlugin});
        }
    }

    @Override
    public void onClick(View v) {
        // $change is copied into a local once so the null check and the dispatch act on the same
        // object.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            this.plugin.dialog_showFullJar.dismiss();
        }
    }
}
