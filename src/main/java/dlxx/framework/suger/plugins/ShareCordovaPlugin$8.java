/*
 * Dialog button listener that calls startApk with the position captured when it was built, then
 * dismisses the dialog; a non-null $change receives the click instead.
 */
package dlxx.framework.suger.plugins;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class ShareCordovaPlugin$8 implements DialogInterface.OnClickListener {
    public static volatile IncrementalChange $change;
    public final ShareCordovaPlugin plugin;
    /**
     * Fixed per listener, so each position needs its own instance.
     */
    public final int val$position;

    public ShareCordovaPlugin$8(ShareCordovaPlugin shareCordovaPlugin, int i) {
        IncrementalChange change = $change;
        this.plugin = shareCordovaPlugin;
        this.val$position = i;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/ShareCordovaPlugin$8;Ldlxx/framework/suger/plugins/ShareCordovaPlugin;I)V", new Object[]{this, shareCordovaPlugin, Integer.valueOf(i)});
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, Integer.valueOf(which)});
            return;
        }
        // startApk runs before dismiss, and the same position is passed whatever button index
        // arrives in which.
        this.plugin.startApk(this.val$position);
        dialog.dismiss();
    }
}
