package dlxx.framework.suger.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import dlxx.framework.suger.service.DownloadService;
import dlxx.framework.suger.util.downloadutil.Downloads;

import java.io.File;

/**
 * The downloads table behind DownloadManager (authority Downloads.AUTHORITY, its own database).
 * my_downloads and all_downloads are the same rows; ".../<id>" is one of them. Every change is
 * announced on Downloads.getContentURI(), and a new row starts DownloadService.
 */
public class DownloadProvider extends ContentProvider {

    private static final String DB_NAME = "downloads.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "downloads";

    private static final int DOWNLOADS = 0;
    private static final int DOWNLOADS_ID = 1;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(Downloads.AUTHORITY, "my_downloads", DOWNLOADS);
        MATCHER.addURI(Downloads.AUTHORITY, "my_downloads/#", DOWNLOADS_ID);
        MATCHER.addURI(Downloads.AUTHORITY, "all_downloads", DOWNLOADS);
        MATCHER.addURI(Downloads.AUTHORITY, "all_downloads/#", DOWNLOADS_ID);
    }

    private SQLiteOpenHelper mHelper;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (" + Downloads._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + Downloads.COLUMN_URI + " TEXT, " + Downloads.COLUMN_FILE_NAME_HINT + " TEXT, "
                    + Downloads._DATA + " TEXT, " + Downloads.COLUMN_HEADERS + " TEXT, "
                    + Downloads.COLUMN_ALLOWED_NETWORK_TYPES + " INTEGER, "
                    + Downloads.COLUMN_NOTIFICATION_PACKAGE + " TEXT, "
                    + Downloads.COLUMN_STATUS + " INTEGER DEFAULT " + Downloads.STATUS_PENDING + ", "
                    + Downloads.COLUMN_REASON + " INTEGER DEFAULT 0, "
                    + Downloads.COLUMN_TOTAL_BYTES + " INTEGER DEFAULT -1, "
                    + Downloads.COLUMN_CURRENT_BYTES + " INTEGER DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        mHelper = new DatabaseHelper(getContext());
        return true;
    }

    /** The selection, narrowed to the row's _id for ".../<id>". */
    private static String where(Uri uri, String selection) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (match == DOWNLOADS) {
            return selection;
        }
        return Downloads._ID + "=?" + (TextUtils.isEmpty(selection) ? "" : " AND (" + selection + ")");
    }

    private static String[] whereArgs(Uri uri, String[] selectionArgs) {
        if (MATCHER.match(uri) != DOWNLOADS_ID) {
            return selectionArgs;
        }
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[count + 1];
        args[0] = uri.getLastPathSegment();
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, count);
        }
        return args;
    }

    private void notifyChange() {
        getContext().getContentResolver().notifyChange(Downloads.getContentURI(), null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = mHelper.getReadableDatabase().query(TABLE, projection, where(uri, selection),
                whereArgs(uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), Downloads.getContentURI());
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        where(uri, null);
        long rowId = mHelper.getWritableDatabase().insert(TABLE, null, values);
        if (rowId < 0) {
            return null;
        }
        notifyChange();
        getContext().startService(new Intent(getContext(), DownloadService.class));
        return ContentUris.withAppendedId(Downloads.getContentURI(), rowId);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().update(TABLE, values, where(uri, selection), whereArgs(uri, selectionArgs));
        notifyChange();
        return count;
    }

    /** Deletes the rows and their files. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        Cursor cursor = db.query(TABLE, new String[]{Downloads._DATA}, where(uri, selection), whereArgs(uri, selectionArgs), null, null, null);
        while (cursor.moveToNext()) {
            if (cursor.getString(0) != null) {
                new File(cursor.getString(0)).delete();
            }
        }
        cursor.close();
        int count = db.delete(TABLE, where(uri, selection), whereArgs(uri, selectionArgs));
        notifyChange();
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return MATCHER.match(uri) == DOWNLOADS_ID ? "vnd.android.cursor.item/download" : "vnd.android.cursor.dir/download";
    }
}
