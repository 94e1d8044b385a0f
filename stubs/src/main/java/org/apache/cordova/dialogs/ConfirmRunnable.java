/*
 * Shows a non-cancelable confirm dialog with a button for the first label only, unlike
 * cordova-plugin-dialogs, which adds up to three.
 */
package org.apache.cordova.dialogs;

import android.app.AlertDialog;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;

/**
 * Stand-in for cordova-plugin-dialogs' confirm dialog (Notification$3), whose button listener the
 * project holds as ConfirmOkListener: the first button label answers 1.
 */
public class ConfirmRunnable implements Runnable {
    public final Notification owner;
    public final CordovaInterface cordova;
    public final String message;
    public final String title;
    public final JSONArray buttonLabels;
    public final CallbackContext callbackContext;

    public ConfirmRunnable(Notification owner, CordovaInterface cordova, String message, String title, JSONArray buttonLabels,
                           CallbackContext callbackContext) {
        this.owner = owner;
        this.cordova = cordova;
        this.message = message;
        this.title = title;
        this.buttonLabels = buttonLabels;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        AlertDialog.Builder dlg = Notification.getDialogBuilder(owner, cordova);
        dlg.setMessage(message);
        dlg.setTitle(title);
        dlg.setCancelable(false);
        dlg.setNegativeButton(buttonLabels.optString(0), new ConfirmOkListener(this));
        Notification.showDialog(owner, dlg);
    }
}
