/*
 * Manages the binding to the remote XMPP service. On connect it stores the AIDL proxy in
 * XmppUtil.iservice, registers the app's event listener, clears the arbitration package list,
 * starts the XMPP connection and broadcasts that the service is connected. On disconnect it clears
 * the proxy, broadcasts an arbitration request naming this package, and schedules a reconnect.
 */
package dlxx.framework;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import dlxx.framework.suger.reciver.XmppStartArbitReceiver;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.XmppUtil;
import dlxx.xmpp.IAidlService;

final class XmppServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        XmppUtil.iservice = IAidlService.Stub.asInterface(service);
        XmppUtil.addXmppListener(FusionField.mAppContext, null, Application.mIXmppEventListener, -1);
        XmppStartArbitReceiver.clearPackageList();
        XmppUtil.initXmppConnection();
        Intent intent = new Intent("BROADCAST_XMPP_SERVICE_CONNECTED");
        FusionField.mAppContext.sendBroadcast(intent);
        Log.e("Application1", "ServiceConnection onServiceConnected() iservice=" + XmppUtil.iservice);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.e("Application1", "ServiceConnection onServiceDisconnected() +++");
        // Clearing the shared static proxy means other code reading XmppUtil.iservice sees no
        // service until the next connect.
        XmppUtil.iservice = null;
        Intent intent = new Intent("XMPP_START_ARBITION");
        intent.putExtra("package", FusionField.mAppContext.getPackageName());
        FusionField.mAppContext.sendBroadcast(intent);
        // Retry connecting after a delay
        Application.mHandler.sendEmptyMessageDelayed(1, 2000L);
    }
}
