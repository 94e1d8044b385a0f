/*
 * Holds an activity and an error URL so that run() can load that URL into the activity's appView
 * once the runnable is executed.
 */
package org.apache.cordova;

public class CordovaActivity$2
    implements Runnable
{
    public final CordovaActivity activity;
    public final String val$errorUrl;
    public final CordovaActivity val$me;
    
    public CordovaActivity$2(CordovaActivity outer, CordovaActivity me, String errorUrl)
    {
        activity = outer;
        val$me = me;
        val$errorUrl = errorUrl;
    }
    
    public void run()
    {
        // Passes false, true and null; what these flags mean is decided by showWebPage.
        val$me.appView.showWebPage(val$errorUrl, false, true, null);
    }
}
