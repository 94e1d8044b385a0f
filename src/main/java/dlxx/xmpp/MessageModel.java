/*
 * Holds one message record and moves it between three forms: an Android Parcel, a database Cursor
 * row and a ContentValues map for writes. writeToParcel and readFromParcel (reached through
 * CREATOR and the private constructor) exchange the same eighteen values in the same order, so the
 * two lists must change together. reflectFromCursor and getContentValues work by column name and
 * cover sixteen values, leaving out id and isOffLineMsg. Each of the five instance methods first
 * checks the static $change hook; when it is set, the call is passed to it with a signature string
 * and the local body is skipped.
 */
package dlxx.xmpp;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.mode.Model;

public class MessageModel extends Model implements Parcelable {

    public String app_id;
    public String info;
    public String msg_body;
    public int    msg_body_type;
    public String msg_id;
    public String msg_title;
    public int    msg_type;
    public int    read;
    public int    status;
    public String sub_title;
    public String sub_url;
    public String timestamp;
    public String update_url;
    public String user_id;
    public String version;
    /**
     * Defaults to 0 and travels only through a Parcel, so a freshly constructed model filled from
     * a Cursor keeps 0 here, and getContentValues never stores it.
     */
    public  int    isOffLineMsg = 0;

    @Override
    public int describeContents() {
        if ($change != null) {
            return ((Number) $change.access$dispatch("describeContents.()I", new Object[] { this })).intValue();
        }
        // Returns 0 because the parcel carries only strings and ints, with no file descriptors or
        // other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if ($change != null) {
            $change.access$dispatch("writeToParcel.(Landroid/os/Parcel;I)V", new Object[] { this, dest, new Integer(flags) });
        } else {
            // The order here is the parcel format: readFromParcel reads in exactly this sequence.
            // For example, inserting a string after msg_id here without doing the same there
            // shifts every later value, so user_id would receive the new string. id and _id are
            // inherited fields, written first.
            dest.writeString(this.id);
            dest.writeString(this._id);
            dest.writeString(this.msg_id);
            dest.writeString(this.user_id);
            dest.writeString(this.msg_title);
            dest.writeString(this.msg_body);
            dest.writeInt(this.msg_type);
            dest.writeInt(this.msg_body_type);
            dest.writeString(this.timestamp);
            dest.writeInt(this.read);
            dest.writeString(this.info);
            dest.writeString(this.app_id);
            dest.writeString(this.version);
            dest.writeString(this.update_url);
            dest.writeInt(this.status);
            dest.writeString(this.sub_title);
            dest.writeString(this.sub_url);
            dest.writeInt(this.isOffLineMsg);
        }
    }

    public MessageModel() {
    }

    /**
     * Used only by CREATOR; it delegates to readFromParcel so parcel decoding lives in one place.
     */
    private MessageModel(Parcel in) {
        super();
        this.readFromParcel(in);
    }

    /**
     * Public, so it can also refill an existing instance. It overwrites all eighteen fields and
     * expects the Parcel to be positioned at the start of a record written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        if ($change != null) {
            $change.access$dispatch("readFromParcel.(Landroid/os/Parcel;)V", new Object[] { this, in });
        } else {
            this.id = in.readString();
            this._id = in.readString();
            this.msg_id = in.readString();
            this.user_id = in.readString();
            this.msg_title = in.readString();
            this.msg_body = in.readString();
            this.msg_type = in.readInt();
            this.msg_body_type = in.readInt();
            this.timestamp = in.readString();
            this.read = in.readInt();
            this.info = in.readString();
            this.app_id = in.readString();
            this.version = in.readString();
            this.update_url = in.readString();
            this.status = in.readInt();
            this.sub_title = in.readString();
            this.sub_url = in.readString();
            this.isOffLineMsg = in.readInt();
        }
    }

    /**
     * Reads the cursor's current row by column name, so the column order of the query does not
     * matter. id and isOffLineMsg are left untouched.
     */
    public void reflectFromCursor(Cursor cursor) {
        if ($change != null) {
            $change.access$dispatch("reflectFromCursor.(Landroid/database/Cursor;)V", new Object[] { this, cursor });
        } else {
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
    }

    public ContentValues getContentValues() {
        ContentValues values;
        if ($change != null) {
            values = (ContentValues) $change.access$dispatch("getContentValues.()Landroid/content/ContentValues;", new Object[] { this });
        } else {
            values = new ContentValues();
            // Null strings are left out of the map rather than stored as null, so an update does
            // not overwrite those columns. For example, a model with only msg_id and msg_title set
            // yields those two keys plus the four int columns.
            if (this._id != null) {
                values.put("_id", this._id);
            }
            if (this.msg_id != null) {
                values.put("msg_id", this.msg_id);
            }
            if (this.user_id != null) {
                values.put("user_id", this.user_id);
            }
            if (this.msg_title != null) {
                values.put("msg_title", this.msg_title);
            }
            if (this.msg_body != null) {
                values.put("msg_body", this.msg_body);
            }
            // The four int fields are always written because primitives cannot be null; an unset
            // model writes 0 for each.
            values.put("msg_type", Integer.valueOf(this.msg_type));
            values.put("msg_body_type", Integer.valueOf(this.msg_body_type));
            if (this.timestamp != null) {
                values.put("timestamp", this.timestamp);
            }
            values.put("read", Integer.valueOf(this.read));
            if (this.info != null) {
                values.put("info", this.info);
            }
            if (this.app_id != null) {
                values.put("app_id", this.app_id);
            }
            if (this.version != null) {
                values.put("version", this.version);
            }
            if (this.update_url != null) {
                values.put("update_url", this.update_url);
            }
            values.put("status", Integer.valueOf(this.status));
            if (this.sub_title != null) {
                values.put("sub_title", this.sub_title);
            }
            if (this.sub_url != null) {
                values.put("sub_url", this.sub_url);
            }
        }
        return values;
    }

    /**
     * Lets Android rebuild MessageModel instances and typed arrays when unparcelling;
     * createFromParcel goes through the private constructor.
     */
    public static final Parcelable.Creator<MessageModel> CREATOR = new Parcelable.Creator<MessageModel>() {

        public MessageModel createFromParcel(Parcel source) {
            return new MessageModel(source);
        }

        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };
    /**
     * When non-null, every guarded method above forwards to this object instead of running its own
     * body. It is volatile so that a value set from another thread is seen.
     */
    public static volatile IncrementalChange $change;

}
