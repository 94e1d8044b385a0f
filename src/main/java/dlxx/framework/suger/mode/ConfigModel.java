/*
 * Maps one row of an app-version and web-package update table to public fields and back, so a
 * database layer can load it with reflectFromCursor and save it with getContentValues. Each saved
 * field has a column of the same name, except html_id, html_code and html_address, which are
 * stored as html_app_id, html_app_code and html_app_address. Both methods must therefore change
 * together if a column is renamed.
 */
package dlxx.framework.suger.mode;

import android.content.ContentValues;
import android.database.Cursor;

//app版本及网页更新信息表
public class ConfigModel extends Model {
    
    public int lock_screen_flag;
    public int last_version_code;
    public int is_update;
    public int is_downloading;
    public int auto_login;
    public String user_id;
    public String update_content;
    public String update_url;
    public String latest_version;

    public String html_version;
    public String html_code;
    public String html_id;
    public String html_address;
    public String last_version_name;
    public String html_downloadid;

    {
        // Every string field starts as an empty string, so a freshly built object still writes
        // these columns instead of having them skipped as null. This also keeps the html_ fields,
        // which are put without a null check, non-null.
        user_id = "";
        latest_version = "";
        update_url = "";
        update_content = "";
        last_version_name = "";
        html_version = "";
        html_code = "";
        html_id = "";
        html_address = "";
        html_downloadid = "";
    }

    @Override
    public void reflectFromCursor(Cursor cursor) {
        // Each column is looked up by name with no fallback, so a query that feeds this method
        // must select all fifteen of these columns.
        this._id = cursor.getString(cursor.getColumnIndex("_id"));
        user_id = cursor.getString(cursor.getColumnIndex("user_id"));
        last_version_code = cursor.getInt(cursor.getColumnIndex("last_version_code"));
        latest_version = cursor.getString(cursor.getColumnIndex("latest_version"));
        update_url = cursor.getString(cursor.getColumnIndex("update_url"));
        update_content = cursor.getString(cursor.getColumnIndex("update_content"));
        auto_login = cursor.getInt(cursor.getColumnIndex("auto_login"));
        is_downloading = cursor.getInt(cursor.getColumnIndex("is_downloading"));
        last_version_name = cursor.getString(cursor.getColumnIndex("last_version_name"));
        is_update = cursor.getInt(cursor.getColumnIndex("is_update"));
        html_version = cursor.getString(cursor.getColumnIndex("html_version"));
        html_id = cursor.getString(cursor.getColumnIndex("html_app_id"));
        html_code = cursor.getString(cursor.getColumnIndex("html_app_code"));
        html_address = cursor.getString(cursor.getColumnIndex("html_app_address"));
        html_downloadid = cursor.getString(cursor.getColumnIndex("html_downloadid"));   
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        // Null strings are left out of the values rather than written. The int flags have no null
        // state, so they are always put and default to 0.
        if (_id != null)
            cv.put("_id", _id);
        if (user_id != null)
            cv.put("user_id", user_id);
        cv.put("last_version_code", last_version_code);
        if (latest_version != null)
            cv.put("latest_version", latest_version);
        if (update_url != null)
            cv.put("update_url", update_url);
        if (update_content != null)
            cv.put("update_content", update_content);
        if (last_version_name != null)
            cv.put("last_version_name", last_version_name);
        cv.put("auto_login", auto_login);
        cv.put("is_downloading", is_downloading);
        cv.put("is_update", is_update);
        // The five html_ values are put unconditionally, so a null here is written into its column
        // instead of being skipped.
        cv.put("html_version", html_version);
        cv.put("html_app_id", html_id);
        cv.put("html_app_code", html_code);
        cv.put("html_app_address", html_address);
        cv.put("html_downloadid", html_downloadid);
        return cv;
    }
    
}
