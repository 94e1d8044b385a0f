package org.apache.cordova;

import android.content.DialogInterface;

public class CordovaActivity$4$1
    implements DialogInterface.OnClickListener
{
    public final CordovaActivity$4 this$1;
    
    public CordovaActivity$4$1(CordovaActivity$4 outer)
    {
        this$1 = outer;
    }
    
    public void onClick(DialogInterface dialog, int which)
    {
        // The dialog always closes; the activity finishes only when the captured exit flag is set.
        dialog.dismiss();
        if (this$1.val$exit) {
            this$1.this$0.finish();
        }
    }
}
