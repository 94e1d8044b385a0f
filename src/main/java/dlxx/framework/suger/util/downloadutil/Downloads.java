package dlxx.framework.suger.util.downloadutil;

import android.net.Uri;

/**
 * The contract of the app's download provider (DownloadProvider): its authority, content URIs,
 * columns, and the status and reason codes that DownloadManager's cursors report.
 */
public class Downloads {

    public static final String AUTHORITY = "dlxx.framework.downloads";
    private static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/my_downloads");
    private static final Uri ALL_DOWNLOADS_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/all_downloads");

    public static final String _ID = "_id";
    /** the URL to fetch */
    public static final String COLUMN_URI = "uri";
    /** the destination the request gave: a folder (the file is named after the URL) or a file */
    public static final String COLUMN_FILE_NAME_HINT = "hint";
    /** the file on disk; set when the first fetch starts, so a later one resumes it */
    public static final String _DATA = "_data";
    /** the request headers, one "name: value" per line */
    public static final String COLUMN_HEADERS = "headers";
    /** a mask of 1 << ConnectivityManager type: 1 mobile, 2 Wi-Fi */
    public static final String COLUMN_ALLOWED_NETWORK_TYPES = "allowed_network_types";
    /** the package that the complete and paused broadcasts go to */
    public static final String COLUMN_NOTIFICATION_PACKAGE = "notificationpackage";
    public static final String COLUMN_STATUS = "status";
    /** why a download is paused (PAUSED_*) or failed (the HTTP status) */
    public static final String COLUMN_REASON = "reason";
    public static final String COLUMN_TOTAL_BYTES = "total_bytes";
    public static final String COLUMN_CURRENT_BYTES = "current_bytes";

    public static final int STATUS_PENDING = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_SUCCESSFUL = 8;
    public static final int STATUS_FAILED = 16;

    public static final int PAUSED_WAITING_TO_RETRY = 1;
    public static final int PAUSED_WAITING_FOR_NETWORK = 2;

    public static Uri getContentURI() {
        return CONTENT_URI;
    }

    public static Uri getAllDownloadsContentUri() {
        return ALL_DOWNLOADS_CONTENT_URI;
    }
}
