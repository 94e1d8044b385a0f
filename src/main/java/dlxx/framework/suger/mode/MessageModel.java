/*
 * Represents one message-list row and copies it between a Cursor and ContentValues, with each
 * column named like its field. reflectFromCursor reads sixteen columns. getContentValues writes
 * the same set, skipping null strings but always writing the four int fields.
 */
package dlxx.framework.suger.mode;

import android.content.ContentValues;
import android.database.Cursor;

//消息列表
public class MessageModel extends Model {
    public String msg_id;
    public String update_url;
    public String user_id;
    public String msg_body;
    public String sub_url;
    public String version;
    public String info;
    public String app_id;
    public String msg_title;
    public String timestamp;
    public String sub_title;
    public int read;
    public int isOffLineMsg;
    public int msg_type;
    public int msg_body_type;
    public int status;
    {
        // isOffLineMsg is set only here. Neither method below reads it from a row or writes it to
        // one, so its value is not kept when a message is saved and loaded again.
        isOffLineMsg = 0;
    }
    
    @Override
    public void reflectFromCursor(Cursor cursor) {
        // Every listed column must be in the cursor's projection, because each one is looked up by
        // name with no fallback.
        this._id = cursor.getString(cursor.getColumnIndex("_id"));
        this.msg_id = cursor.getString(cursor.getColumnIndex("msg_id"));
        this.user_id = cursor.getString(cursor.getColumnIndex("user_id"));
        this.msg_title = cursor.getString(cursor.getColumnIndex("msg_title"));
        this.msg_body = cursor.getString(cursor.getColumnIndex("msg_body"));
        this.msg_type = cursor.getInt(cursor.getColumnIndex("msg_type"));
        this.msg_body_type = cursor.getInt(cursor.getColumnIndex("msg_body_type"));
        this.timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
        this.read = cursor.getInt(cursor.getColumnIndex("read"));
        this.info = cursor.getString(cursor.getColumnIndex("info"));
        this.app_id = cursor.getString(cursor.getColumnIndex("app_id"));
        this.version = cursor.getString(cursor.getColumnIndex("version"));
        this.update_url = cursor.getString(cursor.getColumnIndex("update_url"));
        this.status = cursor.getInt(cursor.getColumnIndex("status"));
        this.sub_title = cursor.getString(cursor.getColumnIndex("sub_title"));
        this.sub_url = cursor.getString(cursor.getColumnIndex("sub_url"));
    }

    @Override
    public ContentValues getContentValues() {
        // Unlike the other models, these string fields have no empty defaults. A message built in
        // code keeps null until a field is set, and this method then omits that column.
        ContentValues cv = new ContentValues();
        if (_id != null)
            cv.put("_id", _id);
        if (msg_id != null)
            cv.put("msg_id", msg_id);
        if (user_id != null)
            cv.put("user_id", user_id);
        if (msg_title != null)
            cv.put("msg_title", msg_title);
        if (msg_body != null)
            cv.put("msg_body", msg_body);
        // msg_type and msg_body_type are written even if never assigned, so an unset message
        // stores 0 for both, as it does for read and status.
        cv.put("msg_type", msg_type);
        cv.put("msg_body_type", msg_body_type);
        if (timestamp != null)
            cv.put("timestamp", timestamp);
        cv.put("read", read);
        if (info != null)
            cv.put("info", info);
        if (app_id != null)
            cv.put("app_id", app_id);
        if (version != null)
            cv.put("version", version);
        if (update_url != null)
            cv.put("update_url", update_url);
        cv.put("status", status);
        if (sub_title != null)
            cv.put("sub_title", sub_title);
        if (sub_url != null)
            cv.put("sub_url", sub_url);
        return cv;
    }

}
