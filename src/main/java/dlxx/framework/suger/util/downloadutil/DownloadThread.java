/*
 * Runs one download on its own thread. It reads the row's URL, destination, headers and allowed
 * networks, checks the active network, and then streams the HTTP body into the file while it
 * writes progress to the row. It ends with finish, which stores the status and broadcasts to the
 * notification package. The row Uri built in the constructor is the only link to the provider. A
 * resumed fetch depends on _DATA pointing at the partial file, because that file's length becomes
 * the Range start.
 */
package dlxx.framework.suger.util.downloadutil;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import dlxx.framework.suger.manager.DownloadManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;

/**
 * Fetches one download of DownloadProvider into its file. A download that has a file already
 * (it was interrupted) asks only for the rest ("Range: bytes=<length>-") and appends it; a
 * server that answers 200 instead of 206 sends the whole file again. A broken connection or a
 * missing network pauses the download, with the bytes kept; an HTTP error fails it.
 */
public class DownloadThread extends Thread {

    /** the bytes between two progress updates of the row */
    private static final int PROGRESS_STEP = 64 * 1024;

    private final Context mContext;
    private final SystemFacade mSystemFacade;
    private final long mId;
    private final Uri mRow;
    /**
     * This is the set passed in by the caller. run removes mId from it in a finally, so the id
     * leaves the set even when download returns early or throws.
     */
    private final Set<Long> mActive;

    public DownloadThread(Context context, SystemFacade systemFacade, long id, Set<Long> active) {
        mContext = context;
        mSystemFacade = systemFacade;
        mId = id;
        // This is the row under the all-downloads URI; for example, id 7 gives
        // .../all_downloads/7. Every query and update here goes through it.
        mRow = ContentUris.withAppendedId(Downloads.getAllDownloadsContentUri(), id);
        mActive = active;
    }

    @Override
    public void run() {
        try {
            download();
        } finally {
            mActive.remove(mId);
        }
    }

    private void download() {
        Cursor cursor = mContext.getContentResolver().query(mRow, null, null, null, null);
        // An empty cursor means the row no longer exists, so nothing is written and no broadcast
        // is sent.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }
        String url = cursor.getString(cursor.getColumnIndex(Downloads.COLUMN_URI));
        String hint = cursor.getString(cursor.getColumnIndex(Downloads.COLUMN_FILE_NAME_HINT));
        String data = cursor.getString(cursor.getColumnIndex(Downloads._DATA));
        String headers = cursor.getString(cursor.getColumnIndex(Downloads.COLUMN_HEADERS));
        int allowedNetworkTypes = cursor.getInt(cursor.getColumnIndex(Downloads.COLUMN_ALLOWED_NETWORK_TYPES));
        String notificationPackage = cursor.getString(cursor.getColumnIndex(Downloads.COLUMN_NOTIFICATION_PACKAGE));
        cursor.close();

        Integer networkType = mSystemFacade.getActiveNetworkType();
        // Bit n of the mask allows network type n. With mask 2 and type 1, 1 << 1 = 2 passes; with
        // type 0 the AND gives 0 and the download pauses for the network. No active network (null)
        // also pauses it.
        if (networkType == null || (allowedNetworkTypes & (1 << networkType)) == 0) {
            finish(Downloads.STATUS_PAUSED, Downloads.PAUSED_WAITING_FOR_NETWORK, null, notificationPackage);
            return;
        }
        File file;
        // A set _DATA means an earlier fetch started, so the same file is reused and its current
        // length becomes the resume offset.
        if (data != null) {
            file = new File(data);
        } else {
            // the first fetch: a file named after the URL in the destination folder
            File destination = new File(Uri.parse(hint).getPath());
            file = destination.isDirectory() ? new File(destination, Uri.parse(url).getLastPathSegment()) : destination;
            // Removes whatever is already at that path, so the first fetch sees length 0 and does
            // not send a Range for content it never wrote.
            file.delete();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            long bytes = file.length();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Each line is split at its first ": ". A line without it, or one that starts with it
            // (colon 0), is skipped. addRequestProperty keeps repeated names as separate values.
            for (String header : headers.split("\n")) {
                int colon = header.indexOf(": ");
                if (colon > 0) {
                    connection.addRequestProperty(header.substring(0, colon), header.substring(colon + 2));
                }
            }
            if (bytes > 0) {
                connection.setRequestProperty("Range", "bytes=" + bytes + "-");
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                connection.disconnect();
                finish(Downloads.STATUS_FAILED, code, null, notificationPackage);
                return;
            }
            // A 200 carries the whole body, so the offset drops to zero and the stream below opens
            // the file to overwrite rather than append.
            if (code == HttpURLConnection.HTTP_OK) {
                bytes = 0;
            }
            long length = connection.getContentLengthLong();
            // An unknown length stays -1. Otherwise the total is the resume offset plus the body:
            // 1000 bytes on disk and a 206 of 500 bytes give 1500.
            long total = length < 0 ? -1 : bytes + length;
            in = connection.getInputStream();
            out = new FileOutputStream(file, bytes > 0);
            ContentValues values = new ContentValues();
            values.put(Downloads._DATA, file.getAbsolutePath());
            values.put(Downloads.COLUMN_STATUS, Downloads.STATUS_RUNNING);
            values.put(Downloads.COLUMN_TOTAL_BYTES, total);
            values.put(Downloads.COLUMN_CURRENT_BYTES, bytes);
            // Marks the row running and records _DATA before any byte is read, so a later fetch
            // finds the partial file even if this one breaks.
            mContext.getContentResolver().update(mRow, values, null, null);

            byte[] buffer = new byte[8192];
            long reported = bytes;
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
                bytes += count;
                // The row is updated at most once per 64 KiB, which is after eight full 8 KiB
                // reads; shorter reads stretch the interval.
                if (bytes - reported >= PROGRESS_STEP) {
                    reported = bytes;
                    // the whole row again: DownloadController zeroes total_bytes after enqueue
                    values.put(Downloads.COLUMN_CURRENT_BYTES, bytes);
                    // no row any more: the download was removed
                    if (mContext.getContentResolver().update(mRow, values, null, null) == 0) {
                        return;
                    }
                }
            }
            // the stream may end early without an error: that is a broken connection too
            if (total >= 0 && bytes < total) {
                throw new IOException("connection closed at " + bytes + " of " + total);
            }
            // Closed before finish, so the bytes are in the file before the row says successful.
            // The close in finally then meets an already closed stream.
            out.close();
            finish(Downloads.STATUS_SUCCESSFUL, 0, bytes, notificationPackage);
        } catch (IOException e) {
            // This also catches the early-end exception above. Pausing keeps the partial file and
            // stores its length; null leaves current_bytes untouched when no file exists.
            finish(Downloads.STATUS_PAUSED, Downloads.PAUSED_WAITING_TO_RETRY, file.exists() ? file.length() : null, notificationPackage);
        } finally {
            close(in);
            close(out);
        }
    }

    /** Stores the outcome and sends the complete (success, failure) or paused broadcast. */
    private void finish(int status, int reason, Long bytes, String notificationPackage) {
        // The reason is 0 on success, a PAUSED_* code on pause, and the HTTP status (for example
        // 404) on failure.
        ContentValues values = new ContentValues();
        values.put(Downloads.COLUMN_STATUS, status);
        values.put(Downloads.COLUMN_REASON, reason);
        if (bytes != null) {
            values.put(Downloads.COLUMN_CURRENT_BYTES, bytes);
            // Only success overwrites total_bytes, with the bytes actually written, so a -1 from
            // an unknown length is replaced there.
            if (status == Downloads.STATUS_SUCCESSFUL) {
                values.put(Downloads.COLUMN_TOTAL_BYTES, bytes);
            }
        }
        mContext.getContentResolver().update(mRow, values, null, null);
        // Paused uses the paused action; both successful and failed use the complete action.
        Intent intent = new Intent(status == Downloads.STATUS_PAUSED
                ? DownloadManager.getActionDownloadPaused() : DownloadManager.getActionDownloadComplete());
        // setPackage limits delivery to the row's notification package.
        intent.setPackage(notificationPackage);
        intent.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, mId);
        mSystemFacade.sendBroadcast(intent);
    }

    /**
     * Closes quietly, so an error while closing in a finally cannot replace the outcome already
     * written to the row.
     */
    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
