package dlxx.framework.suger.manager;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import dlxx.framework.suger.util.downloadutil.Downloads;

/**
 * The app's own download manager, in the shape of the platform's: requests go into
 * DownloadProvider, DownloadService fetches them, and the rows read back with the platform's
 * cursor columns (_id, bytes_so_far, total_size, status, reason, local_filename).
 */
public class DownloadManager {

    public static final String EXTRA_DOWNLOAD_ID = "extra_download_id";
    private static final String ACTION_DOWNLOAD_COMPLETE = "dlxx.framework.action.DOWNLOAD_COMPLETE";
    private static final String ACTION_DOWNLOAD_PAUSED = "dlxx.framework.action.DOWNLOAD_PAUSED";

    private static final String[] COLUMNS = {
            Downloads._ID,
            Downloads.COLUMN_URI,
            Downloads._DATA + " AS local_filename",
            Downloads.COLUMN_STATUS,
            Downloads.COLUMN_REASON,
            Downloads.COLUMN_TOTAL_BYTES + " AS total_size",
            Downloads.COLUMN_CURRENT_BYTES + " AS bytes_so_far"
    };

    private final ContentResolver mResolver;
    private final String mPackageName;

    public DownloadManager(ContentResolver resolver, String packageName) {
        mResolver = resolver;
        mPackageName = packageName;
    }

    /** Sent when a download succeeds or fails, with EXTRA_DOWNLOAD_ID. */
    public static String getActionDownloadComplete() {
        return ACTION_DOWNLOAD_COMPLETE;
    }

    /** Sent when a download pauses (the network is gone or the connection broke), with EXTRA_DOWNLOAD_ID. */
    public static String getActionDownloadPaused() {
        return ACTION_DOWNLOAD_PAUSED;
    }

    public long enqueue(Request request) {
        ContentValues values = new ContentValues();
        values.put(Downloads.COLUMN_URI, request.mUri.toString());
        if (request.mDestinationUri != null) {
            values.put(Downloads.COLUMN_FILE_NAME_HINT, request.mDestinationUri.toString());
        }
        values.put(Downloads.COLUMN_HEADERS, request.mHeaders.toString());
        values.put(Downloads.COLUMN_ALLOWED_NETWORK_TYPES, request.mAllowedNetworkTypes);
        values.put(Downloads.COLUMN_NOTIFICATION_PACKAGE, mPackageName);
        return ContentUris.parseId(mResolver.insert(Downloads.getContentURI(), values));
    }

    /** Removes the download and its file; returns how many were removed. */
    public int remove(long id) {
        return mResolver.delete(ContentUris.withAppendedId(Downloads.getAllDownloadsContentUri(), id), null, null);
    }

    public Cursor query(Query query) {
        return mResolver.query(Downloads.getAllDownloadsContentUri(), COLUMNS, query.mSelection, query.mSelectionArgs, null);
    }

    public static class Request {
        private final Uri mUri;
        private Uri mDestinationUri;
        private final StringBuilder mHeaders = new StringBuilder();
        private int mAllowedNetworkTypes = ~0;

        public Request(Uri uri) {
            mUri = uri;
        }

        public Request addRequestHeader(String header, String value) {
            mHeaders.append(header).append(": ").append(value).append('\n');
            return this;
        }

        /** A mask of 1 << ConnectivityManager type (1 mobile, 2 Wi-Fi); all types by default. */
        public Request setAllowedNetworkTypes(int flags) {
            mAllowedNetworkTypes = flags;
            return this;
        }

        /** The app has no downloads screen, so this changes nothing. */
        public Request setVisibleInDownloadsUi(boolean isVisible) {
            return this;
        }

        /** A file:// folder (the file is named after the URL) or file. */
        public Request setDestinationUri(Uri uri) {
            mDestinationUri = uri;
            return this;
        }
    }

    public static class Query {
        private String mSelection;
        private String[] mSelectionArgs;

        public Query setFilterById(long id) {
            mSelection = Downloads._ID + "=?";
            mSelectionArgs = new String[]{String.valueOf(id)};
            return this;
        }
    }
}
