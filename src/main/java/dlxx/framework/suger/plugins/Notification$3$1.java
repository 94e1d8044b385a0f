/*
 * Handles the prompt dialog's button that reports buttonIndex 1. It dismisses the dialog, writes
 * the index and the entered text into the result object that Notification$3 passed in, and sends
 * that object to the callback reached through the parent.
 */
package dlxx.framework.suger.plugins;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

public class Notification$3$1 implements DialogInterface.OnClickListener {
    public static volatile IncrementalChange $change;

    public final Notification$3 parent;

    public final JSONObject val$result;

    public Notification$3$1(Notification$3 parent, JSONObject result) {
        this.parent = parent;

        val$result = result;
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

        // trim() only decides whether the input is blank, so non-blank text is stored exactly as
        // typed: "  hi " keeps its spaces, while "   " is replaced by the default text.
        try {
            val$result.put("buttonIndex", 1);
            // Blank input falls back to the default text
            val$result.put("input1", parent.val$promptInput.getText().toString().trim().length() == 0 ? parent.val$defaultText : parent.val$promptInput.getText());
        } catch (JSONException e) {
            // A failed put is only logged, and the callback still gets whatever the object holds.
            e.printStackTrace();
        }
        // The result goes out even when the puts failed, so the caller always gets an answer.
        parent.val$callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, val$result));
    }
}
