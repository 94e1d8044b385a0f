/*
 * Handles a cancelled dialog, which Notification$2 allows through setCancelable(true), by
 * dismissing it and answering the same plugin callback so the caller is never left without a
 * result.
 */
package dlxx.framework.suger.plugins;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

import org.apache.cordova.PluginResult;

public class Notification$2$4 implements DialogInterface.OnCancelListener {
    public static volatile IncrementalChange $change;

    public final Notification$2 parent;

    public Notification$2$4(Notification$2 parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        IncrementalChange $local_change = $change;

        // Hot-swapped code, when present, handles the cancel instead
        if ($local_change != null) {
            $local_change._access$dispatch("onCancel.(Landroid/content/DialogInterface;)V", new Object[] {this, dialog});
            return;
        }
        dialog.dismiss();

        // 0 tells the caller that no button was chosen, unlike the 3 the positive button sends.
        parent.val$callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, 0));
    }
}
