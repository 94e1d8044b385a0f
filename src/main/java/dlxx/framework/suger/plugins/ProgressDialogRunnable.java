/*
 * Builds a cancelable horizontal progress dialog on the Cordova activity and shows it. The dialog
 * is stored in the given Notification's progressDialog field, so other code holding that
 * Notification can reach it. The title and message are fixed when the runnable is constructed.
 */
package dlxx.framework.suger.plugins;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import org.apache.cordova.CordovaInterface;

public class ProgressDialogRunnable implements Runnable
{

    @Override
    public void run()
    {

        // Overwrites whatever dialog the shared field held before; the earlier one is not
        // dismissed here.
        ProgressDialogRunnable.this.notification.progressDialog = new ProgressDialog(
                ProgressDialogRunnable.this.cordova.getActivity());
        // Style 1 is ProgressDialog.STYLE_HORIZONTAL, a bar rather than a spinner.
        ProgressDialogRunnable.this.notification.progressDialog.setProgressStyle(1);
        ProgressDialogRunnable.this.notification.progressDialog
                .setTitle(ProgressDialogRunnable.this.title);
        ProgressDialogRunnable.this.notification.progressDialog
                .setMessage(ProgressDialogRunnable.this.message);
        ProgressDialogRunnable.this.notification.progressDialog.setCancelable(true);
        // With a range of 0 to 100, a progress value of 40 fills 40 percent of the bar.
        ProgressDialogRunnable.this.notification.progressDialog.setMax(100);
        ProgressDialogRunnable.this.notification.progressDialog.setProgress(0);
        // The cancel listener is built with this runnable, so it can use the same Notification and
        // Cordova references.
        ProgressDialogRunnable.this.notification.progressDialog
                .setOnCancelListener(new Notification$6$1(this));
        ProgressDialogRunnable.this.notification.progressDialog.show();
    }
    
    // fields
    public final Notification outer;
    public final Notification notification;
    public final CordovaInterface cordova;
    public final String title;
    public final String message;
    
    public ProgressDialogRunnable(final Notification outer, final Notification notification, final CordovaInterface cordova, final String title, final String message){
      this.outer = outer;
      this.notification = notification;
      this.cordova = cordova;
      this.title = title;
      this.message = message;
    }
    
}
