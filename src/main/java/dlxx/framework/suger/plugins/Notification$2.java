/*
 * A Runnable that builds and shows an AlertDialog from the message, title and up to three button
 * labels captured at construction. Each button gets its own listener and the dialog gets a cancel
 * listener. Every listener is given this object and reports through its callback context, so the
 * JavaScript side gets one answer however the dialog closes. Labels are used by position: the
 * first goes on the negative button, the second on the neutral and the third on the positive.
 */
package dlxx.framework.suger.plugins;

import android.app.AlertDialog;

import com.android.tools.fd.runtime.IncrementalChange;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.json.JSONException;

public class Notification$2 implements Runnable {
    public static volatile IncrementalChange $change;

    public final Notification notification;

    public final CordovaInterface val$cordova;

    public final String val$message;

    public final String val$title;

    public final JSONArray val$buttonLabels;

    public final CallbackContext val$callbackContext;
    // Notification$2$1 and $2$2 read the callback under this name
    public final CallbackContext callbackContext;

    public Notification$2(Notification notification, CordovaInterface cordova, String message, String title, JSONArray buttonLabels, CallbackContext callbackContext) {
        this.notification = notification;

        val$cordova = cordova;

        val$message = message;

        val$title = title;

        val$buttonLabels = buttonLabels;

        // Both callback fields hold the same context, so listeners reading either name answer the
        // same JavaScript call.
        val$callbackContext = callbackContext;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        IncrementalChange $local_change = $change;

        // Hot-swapped code, when present, runs instead
        if ($local_change != null) {
            $local_change._access$dispatch("run.()V", new Object[] {this});
            return;
        }
        AlertDialog.Builder dlg = new AlertDialog.Builder(val$cordova.getActivity());

        dlg.setMessage(val$message);

        dlg.setTitle(val$title);

        dlg.setCancelable(true);

        // Buttons exist only for labels present, so two labels give a negative and a neutral
        // button and no positive one, and an empty array gives a dialog closed only by cancelling.
        if (val$buttonLabels.length() > 0) {
            // If reading a label throws JSONException, that button is left off without stopping
            // the dialog.
            try {
                dlg.setNegativeButton(val$buttonLabels.getString(0), new Notification$2$1(this));
            } catch (JSONException e) {}
        }

        if (val$buttonLabels.length() > 1) {
            try {
                dlg.setNeutralButton(val$buttonLabels.getString(1), new Notification$2$2(this));
            } catch (JSONException e) {}
        }

        if (val$buttonLabels.length() > 2) {
            try {
                dlg.setPositiveButton(val$buttonLabels.getString(2), new Notification$2$3(this));
            } catch (JSONException e) {}
        }

        // Without this listener, cancelling would close the dialog and send no result at all.
        dlg.setOnCancelListener(new Notification$2$4(this));

        dlg.create();

        dlg.show();
    }
}
