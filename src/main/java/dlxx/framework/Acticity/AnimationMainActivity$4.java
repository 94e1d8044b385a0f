/*
 * Handler that acts on three message codes for an AnimationMainActivity: a short toast, the
 * download update dialog, or clearing the back-press flag.
 */
package dlxx.framework.Acticity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dlxx.framework.suger.manager.DownloadCallback;

public class AnimationMainActivity$4 extends Handler {
   public final AnimationMainActivity activity;

   public AnimationMainActivity$4(AnimationMainActivity activity) {
      this.activity = activity;
   }

   /**
    * Overriding dispatchMessage without calling super means posted Runnables never run; only
    * msg.what is handled.
    */
   @Override
   public void dispatchMessage(Message msg) {
      switch (msg.what) {
         case 1:
            // msg.obj must be a String or the cast throws; duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, (String)msg.obj, 0).show();
            break;
         case 23:
            DownloadCallback.getInstance(this.activity).showNeedupdateDialog();
            break;
         case 9001:
            this.activity.mPressBack = false;
            break;
         default:
            break;
      }

   }
}
