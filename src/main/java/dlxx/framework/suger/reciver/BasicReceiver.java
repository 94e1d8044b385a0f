/*
 * Handles system and app broadcasts on the app context: it ignores intents with an empty action
 * and does nothing on boot completion. When the device-lock action arrives with its flag set, it
 * shows a short "device locked" toast. Intents handled by the same instance run one at a time
 * under a private lock. A separate helper reports whether the app's package owns the top activity
 * of the most recent running task.
 */
package dlxx.framework.suger.reciver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import dlxx.framework.R;
import dlxx.framework.suger.util.FusionField;

import java.util.List;

/**
 * 基础广播处理.
 *
 *
 */
public class BasicReceiver extends BroadcastReceiver {

	/**
	 * Per-instance lock, so it only serialises calls made on this receiver object.
	 */
	private Object syncObj = new Object();

	public BasicReceiver() {
		super();
	}

	/**
	 * Reads only the single most recent task and compares its top activity's package with the
	 * app's own; needs FusionField.mAppContext to be set before the call.
	 */
	public boolean isAppForeground() {
		ActivityManager am = (ActivityManager) FusionField.mAppContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> runningActivities = am.getRunningTasks(1);
		if (!runningActivities.isEmpty()) {
			ComponentName cn = runningActivities.get(0).topActivity;
			if (cn.getPackageName().equals(FusionField.mAppContext.getPackageName())) {
				return true;
			}
		}
		return false;
	}

	@Override
    public void onReceive(Context context, Intent intent) {

		Log.e(BasicReceiver.class.getName(), "Receive Action " + intent.getAction());
		synchronized (syncObj) {
			String action = intent.getAction();
			// An empty or null action returns before any further matching.
			if (TextUtils.isEmpty(action)) {
				return;
			} else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
			} else if (action.equals("com.dlxx.mam.external.action.SHOW_LOCK_MOBILE")) {
				// A missing extra defaults to false, so it is treated like an explicit unlock and
				// only logged.
				boolean isLockMobile = intent.getBooleanExtra("isLockMobile", false);
				if (isLockMobile) {
					Log.e("BasicReceiver", "BROADCAST_LOCK_MOBILE isLockMobile=true");
					Toast.makeText(FusionField.mAppContext, FusionField.mAppContext.getResources().getString(R.string.device_locked), Toast.LENGTH_SHORT).show();
				} else {
					Log.e("BasicReceiver", "BROADCAST_LOCK_MOBILE isLockMobile=false");
				}
			}
		}
	}

}
