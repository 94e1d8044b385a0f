package org.apache.cordova.dialogs;

import android.content.DialogInterface;

/**
 * Stand-in for cordova-plugin-dialogs' cancel listener of the progress dialog that the project's
 * Notification$6 shows: a cancelled dialog is dropped.
 */
public class Notification$6$1 implements DialogInterface.OnCancelListener {
    public final Notification$6 parent;

    public Notification$6$1(Notification$6 parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        parent.val$notification.progressDialog = null;
    }
}
