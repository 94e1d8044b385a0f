/*
 * Broadcast receiver bound to a MainActivity that registers the activity's mIXmppMsgListener
 * through XmppUtil.addXmppListener on every broadcast it receives. Each method first checks the
 * shared static $change hook, and onReceive hands the call to that hook and returns when it is
 * set.
 */
package dlxx.framework.Acticity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.util.XmppUtil;

import org.apache.cordova.CordovaActivity;

/**
 * 监听Xmpp连接广播，收到广播后加入Xmpp消息监听器
 */
public class MainActivity$3 extends BroadcastReceiver {
    public static volatile IncrementalChange $change;
    public final MainActivity mainActivity;

    public MainActivity$3(final MainActivity mainActivity) {
        IncrementalChange change = $change;
        // Assigned before the hook check, so the field is set even when construction is also
        // dispatched.
        this.mainActivity = mainActivity;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/Acticity/MainActivity$3;Ldlxx/framework/Acticity/MainActivity;)V", new Object[]{this, mainActivity});
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onReceive.(Landroid/content/Context;Landroid/content/Intent;)V", new Object[]{this, context, intent});
            return;
        }
        Log.e(CordovaActivity.TAG, "mXmppConnectionReceiver.onReceive() +++");
        // The listener is read when the broadcast arrives, so each broadcast registers whatever
        // listener the activity holds at that moment.
        XmppUtil.addXmppListener(this.mainActivity, this.mainActivity.mIXmppMsgListener, null, 1);
    }
}
