/*
 * Holds one app record and maps it to and from database columns. reflectFromCursor fills the
 * fields from the cursor's current row, and getContentValues builds the values for an insert or
 * update. Column names follow the field names, except that mimeType is stored as mime_type.
 * totalStars and appCode are not read or written by either method. Two instances count as equal
 * when their app_id strings match.
 */
package dlxx.framework.suger.mode;

import android.content.ContentValues;
import android.database.Cursor;

public class AppModel extends Model {

    /**
     * Defaults to the empty string so that equals works on an instance that was never loaded from
     * a cursor; equals needs this field to be non-null on the receiving side.
     */
    public String app_id = "";

    public String app_name;
    public String icon;
    public String category;
    public String user_id;
    public String version;
    public String descrip;
    public int state;
    public int type;
    public String hash;
    public String local_path;
    public String update_url;

    public int isnormal;
    public int need_login;
    public int totalStars;

    public long download_id;
    public String size;
    public String version_name;

    public String package_name;
    public String mimeType;
    public String issg;

    public String pro_code;
    public String appCode;


    /**
     * 从游标中获得对象
     */
    @Override
    public void reflectFromCursor(Cursor cursor) {
        _id = cursor.getString(cursor.getColumnIndex("_id"));
        app_id = cursor.getString(cursor.getColumnIndex("app_id"));
        app_name = cursor.getString(cursor.getColumnIndex("app_name"));
        icon = cursor.getString(cursor.getColumnIndex("icon"));
        category = cursor.getString(cursor.getColumnIndex("category"));
        user_id = cursor.getString(cursor.getColumnIndex("user_id"));
        version = cursor.getString(cursor.getColumnIndex("version"));
        descrip = cursor.getString(cursor.getColumnIndex("descrip"));
        state = cursor.getInt(cursor.getColumnIndex("state"));
        type = cursor.getInt(cursor.getColumnIndex("type"));
        hash = cursor.getString(cursor.getColumnIndex("hash"));
        local_path = cursor.getString(cursor.getColumnIndex("local_path"));
        update_url = cursor.getString(cursor.getColumnIndex("update_url"));
        need_login = cursor.getInt(cursor.getColumnIndex("need_login"));

        download_id = cursor.getLong(cursor.getColumnIndex("download_id"));

        size = cursor.getString(cursor.getColumnIndex("size"));

        isnormal = cursor.getInt(cursor.getColumnIndex("isnormal"));
        version_name = cursor.getString(cursor.getColumnIndex("version_name"));

        package_name = cursor.getString(cursor.getColumnIndex("package_name"));
        // The field is mimeType but the column is mime_type; renaming either side means keeping
        // this mapping in step with getContentValues.
        mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));

        issg = cursor.getString(cursor.getColumnIndex("issg"));

        pro_code = cursor.getString(cursor.getColumnIndex("pro_code"));
    }

    /**
     * 获取ContentValues
     */
    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();


        // String fields are added only when non-null, so a null leaves the column out and an
        // update keeps the stored value.
        if (_id != null) {
            contentValues.put("_id", _id);
        }

        if (app_id != null) {
            contentValues.put("app_id", app_id);
        }

        if (app_name != null) {
            contentValues.put("app_name", app_name);
        }
        if (icon != null) {
            contentValues.put("icon", icon);
        }

        if (category != null) {
            contentValues.put("category", category);
        }

        if (user_id != null) {
            contentValues.put("user_id", user_id);
        }

        if (version != null) {
            contentValues.put("version", version);
        }
        if (descrip != null) {
            contentValues.put("descrip", descrip);
        }

        // Primitive fields are always written, so a freshly created instance writes 0 for state,
        // type, need_login, isnormal and download_id and overwrites whatever the row held.
        contentValues.put("state", state);
        contentValues.put("type", type);
        if (hash != null) {
            contentValues.put("hash", hash);
        }

        if (local_path != null) {
            contentValues.put("local_path", local_path);
        }
        if (update_url != null) {
            contentValues.put("update_url", update_url);
        }
        contentValues.put("need_login", need_login);


        contentValues.put("download_id", download_id);

        // size and version_name are written without a null check, so a null here stores SQL NULL
        // instead of leaving the column untouched.
        contentValues.put("size", size);
        contentValues.put("isnormal", isnormal);
        contentValues.put("version_name", version_name);


        if (package_name != null) {
            contentValues.put("package_name", package_name);
        }
        if (mimeType != null) {
            contentValues.put("mime_type", mimeType);
        }
        if (issg != null) {
            contentValues.put("issg", issg);
        }

        if (pro_code != null) {
            contentValues.put("pro_code", pro_code);
        }
        return contentValues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppModel)) return false;

        AppModel appModel = (AppModel) o;

        // Compares only app_id: two models whose app_id is "42" are equal even if every other
        // field differs.
        return app_id.equals(appModel.app_id);

    }

}
