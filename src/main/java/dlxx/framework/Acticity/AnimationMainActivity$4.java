package dlxx.framework.Acticity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dlxx.framework.suger.manager.DownloadCallback;

public class AnimationMainActivity$4 extends Handler {
   public final AnimationMainActivity this$0;

   public AnimationMainActivity$4(AnimationMainActivity this$0) {
      this.this$0 = this$0;
   }

   @Override
   public void dispatchMessage(Message msg) {
      // Overriding dispatchMessage bypasses Runnable callbacks, so only these what codes act and
      // all others are dropped.
      switch (msg.what) {
         case 1:
            // obj must be a String, and 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.this$0, (String)msg.obj, 0).show();
            break;
         case 23:
            DownloadCallback.getInstance(this.this$0).showNeedupdateDialog();
            break;
         case 9001:
            this.this$0.mPressBack = false;
            break;
         default:
            break;
      }

   }
}
