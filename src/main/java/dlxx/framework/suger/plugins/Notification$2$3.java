/*
 * Handles a click on the dialog's positive button, the one Notification$2 labels with the third
 * entry, by dismissing the dialog and reporting 3 to the plugin callback it reaches through the
 * creating Notification$2.
 */
package dlxx.framework.suger.plugins;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

import org.apache.cordova.PluginResult;

public class Notification$2$3 implements DialogInterface.OnClickListener {
    public static volatile IncrementalChange $change;

    public final Notification$2 parent;

    public Notification$2$3(Notification$2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange $local_change = $change;

        // Hot-swapped code, when present, handles the click instead
        if ($local_change != null) {
            $local_change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] {this, dialog, new Integer(which)});
            return;
        }
        dialog.dismiss();

        // The 3 sent here matches the third label's position counted from one.
        parent.val$callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, 3));
    }
}
