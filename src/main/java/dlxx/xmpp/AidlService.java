package dlxx.xmpp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import dlxx.framework.suger.reciver.ConnectionChangeReceiver;

/**
 * The push service that the app binds (XmppUtil.connectXmppProxy): its binder, AidlServiceBinder,
 * hands the clients' calls to ConnectionManager. While it runs it follows the connectivity
 * changes (ConnectionChangeReceiver).
 */
public class AidlService extends Service {
    private static final String TAG = "AidlService";
    private final ConnectionChangeReceiver connectionChangeReceiver = new ConnectionChangeReceiver();
    /** True until the first client has asked to set up the connection. */
    private boolean initPending = true;

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(connectionChangeReceiver, ConnectionChangeReceiver.getIntentFilter());
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(connectionChangeReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new AidlServiceBinder(this);
    }

    static void log(AidlService service, String msg) {
        Log.e(getTag(service), msg);
    }

    static String getTag(AidlService service) {
        return TAG;
    }

    static boolean isInitPending(AidlService service) {
        return service.initPending;
    }

    static void setInitPending(AidlService service, boolean initPending) {
        service.initPending = initPending;
    }
}
