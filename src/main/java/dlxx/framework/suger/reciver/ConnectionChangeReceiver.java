/*
 * Tracks network connectivity in the shared FusionField.isNetworkConnected flag and drives the
 * XMPP connection from its changes. On a connectivity broadcast it reads the active network, and
 * it connects or clears XMPP only when the state differs from the stored flag. It then always
 * re-broadcasts "dlxx.framework.net.change" through the app context for other listeners.
 * getIntentFilter supplies the filter for registering this receiver in code.
 */
package dlxx.framework.suger.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dlxx.framework.suger.manager.xmpp.XmppConnectionManager;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.XmppUtil;

/**
 * 网络改变广播处理.
 *
 *
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {

	public static final String TAG = "ConnectionChangeReceiver";
	public ConnectionChangeReceiver() {
		super();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.e(TAG, "ConnectionChangeReceiver onReceive:" + intent.getAction());
		String action = intent.getAction();
		// Starts from the stored state, so any other action keeps it unchanged and leads only to
		// the re-broadcast.
		boolean isNetworkConnected = FusionField.isNetworkConnected;
		Logger.e(TAG, "Old FusionField.isNetworkConntected : " + isNetworkConnected);
		if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo mobNetInfo = manager.getActiveNetworkInfo();
			// No active network counts as disconnected.
			if (mobNetInfo != null) {
				isNetworkConnected = mobNetInfo.isConnected();
			} else {
				isNetworkConnected = false;
			}
		}
		Logger.e("xmpp", "ConnectionChangeReceiver isNetworkConnected=" + isNetworkConnected);
		Logger.e(TAG, " New FusionField.isNetworkConntected :" + isNetworkConnected);
		// Acts only on a transition: for example, stored true and now false sets the flag to false
		// and clears the XMPP connection, while a repeated broadcast with the same state does
		// nothing here.
		if (isNetworkConnected != FusionField.isNetworkConnected){
			FusionField.isNetworkConnected = isNetworkConnected;
			if(isNetworkConnected){
				XmppUtil.connectToXmppServer(null, null);
			}else{
				XmppConnectionManager.getInstance().clearConn();
			}
		}
		// Sent on every call, even when the connection state did not change.
		Intent networkChangedIntent = new Intent();
		networkChangedIntent.setAction("dlxx.framework.net.change");
		FusionField.mAppContext.sendBroadcast(networkChangedIntent);
		Logger.i(TAG, "end " + "ConnectionChangeReceiver onReceive:" + networkChangedIntent.getAction());
	}
	
	/**
	 * Matches only the connectivity-change action, so the receiver gets nothing else when
	 * registered with this filter.
	 */
	public static IntentFilter getIntentFilter() {
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		return mFilter;
	}
	
	
}
