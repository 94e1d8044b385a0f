/*
 * Click handler for an error dialog: it closes the dialog and finishes the activity when the
 * enclosing runnable's exit flag is set.
 */
package org.apache.cordova;

import android.content.DialogInterface;

public class CordovaActivity$4$1
    implements DialogInterface.OnClickListener
{
    public final CordovaActivity$4 parent;
    
    public CordovaActivity$4$1(CordovaActivity$4 outer)
    {
        parent = outer;
    }
    
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // The dialog is dismissed first, so it closes whether or not the activity then finishes.
        if (parent.val$exit) {
            parent.activity.finish();
        }
    }
}
