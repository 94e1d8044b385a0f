package dlxx.framework.suger.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

/**
 * The app's local database: the last-login account, the config rows and the pushed messages.
 * DBManager reaches each table through the CONTENT_URI of its column holder.
 */
public class AppDbProdiver extends ContentProvider {

    public static final String AUTHORITY = "dlxx.framework.appdb";
    private static final String DB_NAME = "app.db";
    private static final int DB_VERSION = 1;

    public static final class AccountsColumns {
        public static final String TABLE = "accounts";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE);
    }

    public static final class ConfigColumns {
        public static final String TABLE = "config";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE);
    }

    public static final class MessagesColumns {
        public static final String TABLE = "messages";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE);
    }

    private static final String[] TABLES = {AccountsColumns.TABLE, ConfigColumns.TABLE, MessagesColumns.TABLE};
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int i = 0; i < TABLES.length; i++) {
            MATCHER.addURI(AUTHORITY, TABLES[i], i);
        }
    }

    private SQLiteOpenHelper mHelper;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + AccountsColumns.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " id TEXT, nameCode TEXT, userType TEXT, SYSID TEXT, pwmm TEXT, name TEXT, tel TEXT,"
                    + " email TEXT, loginType TEXT, unionId TEXT, headUrl TEXT, nickName TEXT, autoLogin TEXT)");
            db.execSQL("CREATE TABLE " + ConfigColumns.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " user_id TEXT, last_version_code INTEGER, latest_version TEXT, update_url TEXT,"
                    + " update_content TEXT, last_version_name TEXT, auto_login INTEGER, is_downloading INTEGER,"
                    + " is_update INTEGER, html_version TEXT, html_app_id TEXT, html_app_code TEXT,"
                    + " html_app_address TEXT, html_downloadid TEXT)");
            db.execSQL("CREATE TABLE " + MessagesColumns.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " msg_id TEXT, user_id TEXT, msg_title TEXT, msg_body TEXT, msg_type INTEGER,"
                    + " msg_body_type INTEGER, timestamp TEXT, read INTEGER DEFAULT 0, info TEXT, app_id TEXT,"
                    + " version TEXT, update_url TEXT, status INTEGER, sub_title TEXT, sub_url TEXT DEFAULT '')");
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

    private static String table(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return TABLES[match];
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(table(uri));
        Cursor cursor = builder.query(mHelper.getReadableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long rowId = mHelper.getWritableDatabase().insert(table(uri), null, values);
        if (rowId < 0) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + table(uri);
    }
}
