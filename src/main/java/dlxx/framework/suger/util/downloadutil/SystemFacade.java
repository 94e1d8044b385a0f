/*
 * Lists the platform operations a download utility relies on, so that an implementation such as
 * RealSystemFacade can supply the clock, network type and roaming state, mobile size limits,
 * package ownership, broadcasts, notifications and thread start.
 */
package dlxx.framework.suger.util.downloadutil;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationCompat;

/**
 * Wraps calls that interact directly with the Android system.
 */
public interface SystemFacade {
    public long currentTimeMillis();

    public Integer getActiveNetworkType();

    public boolean isNetworkRoaming();

    public Long getMaxBytesOverMobile();

    public Long getRecommendedMaxBytesOverMobile();

    public void sendBroadcast(Intent intent);

    /**
     * Declares NameNotFoundException, which RealSystemFacade lets through when the package is not
     * installed.
     */
    public boolean userOwnsPackage(int uid, String packageName) throws PackageManager.NameNotFoundException;

    public void postNotificationOldApi(long id, Notification notification);

    public void postNotification(long id, NotificationCompat.Builder builder);

    public void cancelNotification(long id);

    public void cancelAllNotifications();

    public void startThread(Thread thread);
}
