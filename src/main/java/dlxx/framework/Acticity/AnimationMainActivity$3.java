/*
 * Broadcast receiver bound to an AnimationMainActivity that, for each broadcast it gets, logs the
 * event and registers the activity's XMPP message listener through XmppUtil.
 */
package dlxx.framework.Acticity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import dlxx.framework.suger.util.XmppUtil;

import org.apache.cordova.CordovaActivity;

public class AnimationMainActivity$3 extends BroadcastReceiver {
   public final AnimationMainActivity activity;

   public AnimationMainActivity$3(AnimationMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      Log.e(CordovaActivity.TAG, "mXmppConnectionReceiver.onReceive() +++");
      // The listener field is read when the broadcast arrives, so its value at that moment is the
      // one registered.
      XmppUtil.addXmppListener(this.activity, this.activity.mIXmppMsgListener, null, 1);
   }
}
