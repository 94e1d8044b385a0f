package dlxx.framework.suger.manager;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import dlxx.framework.suger.activity.ApplicationUpdateDialogActivity;
import dlxx.framework.suger.http.response.ProgrameDetailResponse;
import dlxx.framework.suger.http.serverinterface.GetAppVersion;
import dlxx.framework.suger.http.serverinterface.GetHtmlVersion;
import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.service.DownloadService;
import dlxx.framework.suger.util.DecompressZip;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.SQLiteUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The update checker. checkApkUpdate asks the server for the APK's version (DownloadCallback$2,
 * which saves a newer one in the config and sends what 23 to the handler) and the HTML bundle's
 * (DownloadCallback$1, which calls downloadFile(true, ...) for a newer one). The update dialog
 * downloads the APK with downloadFile(false, null). When a download completes, the bundle is
 * unpacked and the config's html_address points at its folder (the main screen then reloads its
 * index.html), and an APK is queued for install.
 */
public class DownloadCallback implements DownloadController.OnDownloadCallback {

    /** the broadcast that makes the main screen load html_address + "index.html" */
    private static final String ACTION_RELOAD = "dlxx.framework.permission.RELOAD";

    private static DownloadCallback instance;

    private final Context mContext;
    /** set while DownloadCallback$2 handles a reply */
    private boolean mChecking;
    private Handler mHandler;
    /** a newer APK is to be installed */
    private boolean mNeedUpdate;
    private final AppInstallRunQueue mAppInstallRunQueue;

    private DownloadCallback(Context context) {
        mContext = context.getApplicationContext();
        mAppInstallRunQueue = new AppInstallRunQueue(mContext);
        DownloadController.registerDownloadCallback(this);
    }

    public static synchronized DownloadCallback getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadCallback(context);
        }
        return instance;
    }

    static Context getContext(DownloadCallback callback) {
        return callback.mContext;
    }

    static boolean setChecking(DownloadCallback callback, boolean checking) {
        return callback.mChecking = checking;
    }

    static Handler getHandler(DownloadCallback callback) {
        return callback.mHandler;
    }

    static boolean setNeedUpdate(DownloadCallback callback, boolean needUpdate) {
        return callback.mNeedUpdate = needUpdate;
    }

    /** Checks the APK's and the HTML bundle's versions; a newer APK goes to the handler as what 23. */
    public void checkApkUpdate(Handler handler) {
        mHandler = handler;
        new GetAppVersion().sendJsonRequest(new DownloadCallback$2(this));
        new GetHtmlVersion().sendJsonRequest(new DownloadCallback$1(this));
    }

    /** Shows the update dialog when the last check found a newer APK. */
    public void showNeedupdateDialog() {
        if (mNeedUpdate) {
            showUpdateDialog(new Bundle());
        }
    }

    /** Shows the update dialog (with data as its extras) unless "never prompt" is stored. */
    public void showUpdateDialog(Bundle data) {
        if (SQLiteUtils.getConfig().last_version_code == 1) {
            return;
        }
        Intent intent = new Intent(mContext, ApplicationUpdateDialogActivity.class);
        intent.putExtras(data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /** Downloads the HTML bundle of the response, or (isHtml false) the APK that the config holds. */
    public void downloadFile(boolean isHtml, ProgrameDetailResponse response) {
        if (isHtml) {
            DownloadController.loadUrl(mContext, response.model.update_url, response.model.version, true);
        } else {
            ConfigModel config = SQLiteUtils.getConfig();
            DownloadController.loadUrl(mContext, config.update_url, config.latest_version, false);
        }
    }

    @Override
    public void onDownloadComplete(long id, int status) {
        Cursor cursor = DownloadController.queryByDownloadId(id);
        String path = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("local_filename")) : null;
        cursor.close();
        ConfigModel config = SQLiteUtils.getConfig();
        if (path == null) {
            return;
        }
        if (!String.valueOf(id).equals(config.html_downloadid)) {
            mAppInstallRunQueue.add(new File(path));
            return;
        }
        String folder;
        try {
            folder = DecompressZip.getInstance(mContext).unzip(new FileInputStream(path));
        } catch (IOException e) {
            folder = null;
        }
        if (folder != null) {
            config.html_address = folder;
            config.html_version = FusionField.mProgrameDetailResponse.model.version;
            SQLiteUtils.updateConfig(config);
            mContext.sendBroadcast(new Intent(ACTION_RELOAD));
        }
    }

    @Override
    public void onDownloadPaused(long id, String reason) {
    }

    @Override
    public void onDownloadProgress(long id, int progress) {
    }

    @Override
    public void onDownloadError(long id, int errorCode) {
    }

    /** With the network back, DownloadService runs again and resumes the paused downloads. */
    @Override
    public void onDownloadStateChanged(NetworkInfo networkInfo) {
        if (networkInfo.isConnected()) {
            mContext.startService(new Intent(mContext, DownloadService.class));
        }
    }

    /** The downloaded APKs, handed to the system installer one after the other on a pool thread. */
    public static class AppInstallRunQueue {
        private final Context mContext;
        private final Queue<File> mApks = new ConcurrentLinkedQueue<File>();

        AppInstallRunQueue(Context context) {
            mContext = context;
        }

        public void add(File apk) {
            mApks.add(apk);
            FusionField.ob_pool.execute(new DownloadCallback$AppInstallRunQueue$1(this));
        }

        public void drainQueue() throws InterruptedException {
            for (File apk; (apk = mApks.poll()) != null; ) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        }
    }
}
