package dlxx.framework.suger.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives "XMPP_START_ARBITION" from each app whose push service connection was lost, and keeps
 * the packages that asked until the service is connected again.
 */
public class XmppStartArbitReceiver extends BroadcastReceiver {
    private static final List<String> packageList = new ArrayList<String>();

    public static void clearPackageList() {
        synchronized (packageList) {
            packageList.clear();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getStringExtra("package");
        synchronized (packageList) {
            if (packageName != null && !packageList.contains(packageName)) {
                packageList.add(packageName);
            }
        }
    }
}
