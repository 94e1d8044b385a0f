/*
 * Holds one stored login entry (name, password, userid) and converts it to and from a database row
 * whose column names match the field names.
 */
package dlxx.framework.suger.mode;

import android.content.ContentValues;
import android.database.Cursor;

public class LoginModel extends Model {

    public String name;
    public String password;
    public String userid;
    {
        // Empty-string defaults keep these fields non-null, so a new object contributes every
        // column to getContentValues.
        name = "";
        password = "";
        userid = "";
    }
    
    @Override
    public void reflectFromCursor(Cursor cursor) {
        this._id = cursor.getString(cursor.getColumnIndex("_id"));
        this.name = cursor.getString(cursor.getColumnIndex("name"));
        this.password = cursor.getString(cursor.getColumnIndex("password"));
        this.userid = cursor.getString(cursor.getColumnIndex("userid"));
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        // _id is included only when it is set, so a new record without one leaves the id column
        // out.
        if (_id != null)
            cv.put("_id", _id);
        if (name != null)
            cv.put("name", name);
        if (password != null)
            cv.put("password", password);
        if (userid != null)
            cv.put("userid", userid);
        return cv;
    }

}
