package org.apache.cordova.dialogs;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for cordova-plugin-dialogs' Notification (the project holds a modified copy of its
 * pieces; no registry serves the plugin as a jar): beep, alert, confirm and the progress dialog
 * (progressStart, progressValue, progressStop), run by the project's BeepRunnable, AlertRunnable,
 * ConfirmRunnable and Notification$6. Alert and confirm answer when a button is pressed, the
 * others at once.
 */
public class Notification extends CordovaPlugin {
    public ProgressDialog progressDialog = null;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("beep".equals(action)) {
            cordova.getThreadPool().execute(new BeepRunnable(this, args.getLong(0)));
        } else if ("alert".equals(action)) {
            cordova.getActivity().runOnUiThread(new AlertRunnable(this, cordova, args.getString(0), args.getString(1), args.getString(2), callbackContext));
            return true;
        } else if ("confirm".equals(action)) {
            cordova.getActivity().runOnUiThread(new ConfirmRunnable(this, cordova, args.getString(0), args.getString(1), args.getJSONArray(2), callbackContext));
            return true;
        } else if ("progressStart".equals(action)) {
            progressStop();
            cordova.getActivity().runOnUiThread(new Notification$6(this, this, cordova, args.getString(0), args.getString(1)));
        } else if ("progressValue".equals(action)) {
            if (progressDialog != null) {
                progressDialog.setProgress(args.getInt(0));
            }
        } else if ("progressStop".equals(action)) {
            progressStop();
        } else {
            return false;
        }
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
        return true;
    }

    private void progressStop() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    static AlertDialog.Builder getDialogBuilder(Notification notification, CordovaInterface cordova) {
        return new AlertDialog.Builder(cordova.getActivity());
    }

    static void showDialog(Notification notification, AlertDialog.Builder dlg) {
        dlg.show();
    }

    static ProgressDialog createProgressDialog(Notification notification, CordovaInterface cordova) {
        return new ProgressDialog(cordova.getActivity());
    }
}
