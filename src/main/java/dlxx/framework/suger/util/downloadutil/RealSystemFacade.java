/*
 * Implements the system-access interface on top of an Android Context: the clock, active network
 * type and roaming state, two secure settings for mobile download size limits, package ownership,
 * broadcasts, notifications and thread start. The constructor stores the Context and fetches the
 * NotificationManager from it, which every notification method then uses. Posted notification ids
 * go into a static set shared by all instances, so cancelAllNotifications cancels ids posted
 * through any of them. Each public method first reads $change and, when it is set, hands the call
 * over with a signature string and an argument array headed by this instead of running its own
 * body.
 */
package dlxx.framework.suger.util.downloadutil;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.util.Logger;

import java.util.HashSet;
import java.util.Set;

public class RealSystemFacade implements SystemFacade {
    /**
     * Each method copies this into a local once, so a single call sees one consistent value even
     * if another thread replaces it midway; null means every method runs its own body.
     */
    public static volatile IncrementalChange $change;
    private static final long DOWNLOAD_MAX_BYTES_OVER_MOBILE = -2147483648L;
    private static final long DOWNLOAD_RECOMMENDED_MAX_BYTES_OVER_MOBILE = 1073741824L;
    /**
     * Static, so ids from every instance gather here; only the two post methods add to it,
     * duplicates are kept once, and only cancelAllNotifications empties it.
     */
    private static Set<Long> notifications = new HashSet();
    private Context mContext;
    private NotificationManager mNotificationManager;

    /**
     * Delegates to init$0, which must set mContext before the NotificationManager can be derived
     * from it.
     */
    public RealSystemFacade(Context context) {
        init$0(context);
    }

    @Override
    public long currentTimeMillis() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Number) incrementalChange._access$dispatch("currentTimeMillis.()J", new Object[]{this})).longValue() : System.currentTimeMillis();
    }

    @Override
    public Integer getActiveNetworkType() {
        Integer num;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Integer) incrementalChange._access$dispatch("getActiveNetworkType.()Ljava/lang/Integer;", new Object[]{this});
        }
        // Null comes back in two separate cases, no connectivity service or no active network;
        // otherwise the result is the active connection's platform type, such as 0 for mobile.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.mContext.getSystemService("connectivity");
        if (connectivityManager == null) {
            Logger.w("DownloadManager", "couldn't get connectivity manager");
            return null;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            num = Integer.valueOf(activeNetworkInfo.getType());
        } else {
            num = null;
        }
        return num;
    }

    @Override
    public boolean isNetworkRoaming() {
        boolean isMobile;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("isNetworkRoaming.()Z", new Object[]{this})).booleanValue();
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) this.mContext.getSystemService("connectivity");
        if (connectivityManager == null) {
            Logger.w("DownloadManager", "couldn't get connectivity manager");
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts as mobile only when an active network exists and its type is 0, the platform's
        // mobile type; Wi-Fi or no network gives false here.
        if (!(activeNetworkInfo == null || activeNetworkInfo.getType() != 0)) {
            isMobile = true;
        } else {
            isMobile = false;
        }
        TelephonyManager telephonyManager = (TelephonyManager) this.mContext.getSystemService("phone");
        // Short-circuit evaluation reads the telephony roaming flag only for a mobile network, so
        // a non-mobile or absent network reports false whatever the phone's roaming state.
        if (!isMobile || !telephonyManager.isNetworkRoaming()) {
            return false;
        }
        return true;
    }

    @Override
    public Long getMaxBytesOverMobile() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Long) incrementalChange._access$dispatch("getMaxBytesOverMobile.()Ljava/lang/Long;", new Object[]{this});
        }
        try {
            // Settings.Secure.getLong throws SettingNotFoundException when the key is absent, and
            // that becomes null, not a default number, so callers must treat null as no configured
            // limit.
            return Long.valueOf(Settings.Secure.getLong(this.mContext.getContentResolver(), "download_manager_max_bytes_over_mobile"));
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }

    @Override
    public Long getRecommendedMaxBytesOverMobile() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Long) incrementalChange._access$dispatch("getRecommendedMaxBytesOverMobile.()Ljava/lang/Long;", new Object[]{this});
        }
        try {
            // Same mapping for the recommended limit: an absent setting yields null, not zero.
            return Long.valueOf(Settings.Secure.getLong(this.mContext.getContentResolver(), "download_manager_recommended_max_bytes_over_mobile"));
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }

    @Override
    public void sendBroadcast(Intent intent) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("sendBroadcast.(Landroid/content/Intent;)V", new Object[]{this, intent});
        } else {
            this.mContext.sendBroadcast(intent);
        }
    }

    @Override
    public boolean userOwnsPackage(int uid, String packageName) throws PackageManager.NameNotFoundException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("userOwnsPackage.(ILjava/lang/String;)Z", new Object[]{this, new Integer(uid), packageName})).booleanValue();
        }
        // getApplicationInfo throws NameNotFoundException for a package that is not installed, and
        // it propagates to the caller; otherwise the answer is true only when the package's uid
        // equals the given uid.
        if (this.mContext.getPackageManager().getApplicationInfo(packageName, 0).uid == uid) {
            return true;
        }
        return false;
    }

    @Override
    public void postNotificationOldApi(long id, Notification notification) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("postNotificationOldApi.(JLandroid/app/Notification;)V", new Object[]{this, new Long(id), notification});
            return;
        }
        // The long id is cast to int, keeping its low 32 bits: id 4294967297 posts as notification
        // 1, so ids differing by a multiple of 2^32 replace each other on screen, while the set
        // below keeps the full long.
        this.mNotificationManager.notify((int) id, notification);
        notifications.add(Long.valueOf(id));
    }

    @Override
    public void postNotification(long id, NotificationCompat.Builder builder) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("postNotification.(JLandroid/support/v4/app/NotificationCompat$Builder;)V", new Object[]{this, new Long(id), builder});
            return;
        }
        // The Notification is built at post time, and the id is recorded only after notify
        // returns, so a notify that throws leaves the set unchanged.
        this.mNotificationManager.notify((int) id, builder.build());
        notifications.add(Long.valueOf(id));
    }

    @Override
    public void cancelNotification(long id) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("cancelNotification.(J)V", new Object[]{this, new Long(id)});
        } else {
            // Cancels only on the system side; the id stays in the static set until
            // cancelAllNotifications clears it and cancels it once more.
            this.mNotificationManager.cancel((int) id);
        }
    }

    @Override
    public void cancelAllNotifications() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("cancelAllNotifications.()V", new Object[]{this});
            return;
        }
        // Goes through cancelNotification rather than the manager, so each cancel makes its own
        // $change check; the set is cleared only after the loop has visited every id.
        for (Long notificationId : notifications) {
            cancelNotification(notificationId.longValue());
        }
        notifications.clear();
    }

    @Override
    public void startThread(Thread thread) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("startThread.(Ljava/lang/Thread;)V", new Object[]{this, thread});
        } else {
            // Thread.start throws IllegalThreadStateException if the thread has already been
            // started.
            thread.start();
        }
    }

    RealSystemFacade(Object[] args, InstantReloadException instantReloadException) {
        init$1(args, instantReloadException);
    }

    // Routes a hot-swapped call to the matching java.lang.Object method.
    public static Object access$super(RealSystemFacade facade, String methodKey, Object... args) {
        try {
            Object result;
            // Same mapping as the other dispatcher: Number arguments are unboxed, int and boolean
            // results are boxed, void methods yield null, and any failure leaves through rethrow$.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = facade.super$toString();
                    break;
                case -1600833221:
                    facade.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    facade.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    facade.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    facade.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    facade.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = facade.super$getClass();
                    break;
                case 244142972:
                    facade.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = facade.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = facade.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = facade.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "dlxx/framework/suger/util/downloadutil/RealSystemFacade"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void init$0(Context context) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // With $change set, three steps run in order: an init$args dispatch that returns a key
            // array, init$1 on that array, then an init$body dispatch that takes the place of the
            // field assignments in the else branch.
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = context;
            Object[] result = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Landroid/content/Context;)Ljava/lang/Object;",
                    args);
            // context is read back from args[1] after the dispatch, so a Context changed in that
            // array is the one passed on to init$body.
            context = (Context) args[1];
            init$1(result, null);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/util/downloadutil/RealSystemFacade;Landroid/content/Context;)V",
                    new Object[]{this, context});
        } else {
            this.mContext = context;
            // mNotificationManager is derived from mContext, so these two assignments must stay in
            // this order; a null context fails here with a NullPointerException.
            this.mNotificationManager = (NotificationManager) this.mContext.getSystemService("notification");
        }
    }

    private void init$1(Object[] args, InstantReloadException instantReloadException) {
        // args[0] must be a String whose hash picks the branch: one case does nothing, the other
        // treats args[1] as a Context and runs init$0, which repeats the $change check, and any
        // other hash throws.
        String key = (String) args[0];
        switch (key.hashCode()) {
            case -1968665286:
                break;
            case 2060928301:
                init$0((Context) args[1]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        key, Integer.valueOf(key.hashCode()), "dlxx/framework/suger/util/downloadutil/RealSystemFacade"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * access$super is static and cannot write super, so these private helpers give it a route to
     * Object's own implementations.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException here because neither this class nor
     * SystemFacade implements Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
