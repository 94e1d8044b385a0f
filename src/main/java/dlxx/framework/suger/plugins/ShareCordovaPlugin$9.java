/*
 * Dismiss listener holding a ShareCordovaPlugin reference. Its onDismiss forwards the dialog to
 * $change when that is non-null and otherwise returns without acting.
 */
package dlxx.framework.suger.plugins;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class ShareCordovaPlugin$9 implements DialogInterface.OnDismissListener {
    public static volatile IncrementalChange $change;
    public final ShareCordovaPlugin plugin;

    public ShareCordovaPlugin$9(ShareCordovaPlugin shareCordovaPlugin) {
        IncrementalChange change = $change;
        this.plugin = shareCordovaPlugin;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/ShareCordovaPlugin$9;Ldlxx/framework/suger/plugins/ShareCordovaPlugin;)V", new Object[]{this, shareCordovaPlugin});
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // There is no local body after the check, so with $change null a dismissal does nothing to
        // the plugin.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onDismiss.(Landroid/content/DialogInterface;)V", new Object[]{this, dialog});
        }
    }
}
