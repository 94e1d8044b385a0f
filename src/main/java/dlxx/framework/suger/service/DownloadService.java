package dlxx.framework.suger.service;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;

import dlxx.framework.suger.util.downloadutil.DownloadThread;
import dlxx.framework.suger.util.downloadutil.Downloads;
import dlxx.framework.suger.util.downloadutil.RealSystemFacade;
import dlxx.framework.suger.util.downloadutil.SystemFacade;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Fetches the downloads of DownloadProvider. Each start runs a DownloadThread for every download
 * that is pending, paused or left running, unless one runs for it already; a paused one resumes
 * from the bytes on disk.
 */
public class DownloadService extends Service {

    private final Set<Long> mActive = Collections.synchronizedSet(new HashSet<Long>());
    private SystemFacade mSystemFacade;

    @Override
    public void onCreate() {
        super.onCreate();
        mSystemFacade = new RealSystemFacade(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Cursor cursor = getContentResolver().query(Downloads.getAllDownloadsContentUri(), new String[]{Downloads._ID},
                Downloads.COLUMN_STATUS + "<?", new String[]{String.valueOf(Downloads.STATUS_SUCCESSFUL)}, null);
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            if (mActive.add(id)) {
                mSystemFacade.startThread(new DownloadThread(this, mSystemFacade, id, mActive));
            }
        }
        cursor.close();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
