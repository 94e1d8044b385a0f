/*
 * Holds the details of a failed page load so that run() can hide the web view and show an error
 * dialog built from those details.
 */
package org.apache.cordova;

public class CordovaActivity$3
    implements Runnable
{
    public final CordovaActivity activity;
    public final String val$description;
    public final String val$failingUrl;
    public final boolean val$exit;
    public final CordovaActivity val$me;
    
    public CordovaActivity$3(CordovaActivity outer, boolean exit, CordovaActivity me, String description, String failingUrl)
    {
        activity = outer;
        val$exit = exit;
        val$me = me;
        val$description = description;
        val$failingUrl = failingUrl;
    }
    
    public void run()
    {
        // With exit false, run() does nothing, so the failure is neither hidden nor shown.
        if (val$exit)
        {
            // 8 is View.GONE, which removes the web view from layout before the dialog appears.
            val$me.appView.getView().setVisibility(8);
            // For example, description "Timeout" and URL "index.html" give the message "Timeout
            // (index.html)".
            val$me.displayError("Application Error", val$description + " (" + val$failingUrl + ")", "OK", val$exit);
        }
    }
}
