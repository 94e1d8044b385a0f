/*
 * Holds one account row and converts it to and from the local database through the two overrides
 * of Model. reflectFromCursor fills the fields from the cursor's current row, and getContentValues
 * turns them back into column values for an insert or update. Column names match the field names
 * exactly, including the inherited _id. The cursor must already be positioned on a row before
 * reflectFromCursor runs, and allowedAppList lives only in memory.
 */
package dlxx.framework.suger.mode;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

public class AccountModel extends Model {

    public String id;
    public String nameCode;
    public String name;
    public String pwmm;
    public String tel;
    public String email;
    public String loginType;
    public String unionId;
    public String nickName;
    public String headUrl;
    public String autoLogin;
    public  String userType;


    public String SYSID;




    /**
     * Starts empty for every instance; neither toString nor either database method in this class
     * reads or writes it.
     */
    public ArrayList<String> allowedAppList = new ArrayList<String>();


    public AccountModel(){

    }



    /**
     * Copies each argument into its same-named field, with the last argument, sysid, going into
     * SYSID; _id and allowedAppList are left unchanged.
     */
    public AccountModel(String id, String nameCode, String name, String pwmm, String tel, String email, String loginType, String unionId, String nickName, String headUrl, String autoLogin,String userType,String sysid) {
        this.id = id;
        this.nameCode = nameCode;
        this.name = name;
        this.pwmm = pwmm;
        this.tel = tel;
        this.email = email;
        this.loginType = loginType;
        this.unionId = unionId;
        this.autoLogin = autoLogin;
        this.nickName = nickName;
        this.headUrl = headUrl;
        this.userType=userType;
        this.SYSID=sysid;
    }

    /**
     * Joins id, nameCode, name, pwmm, tel, unionId, nickName, headUrl and email as name=value
     * pairs ending in a trailing comma; loginType, autoLogin, userType and SYSID are left out, and
     * a null field prints as "null".
     */
    public String toString() {
        String str = "";
        str += "AccountModel: id=" + id + ",nameCode=" + nameCode + ",name=" + name + ",pwmm=" + pwmm + ","
                + "tel=" + tel + ","
                + "unionId="+ unionId + ","
                + "nickName=" + nickName + ","
                + "headUrl=" + headUrl + ","
                +"email=" + email + ",";
        return str;
    }
    @Override
    public void reflectFromCursor(Cursor cursor) {
            // Every column named below must be in the cursor's projection, since getColumnIndex
            // returns -1 for a name it does not know.
            _id= cursor.getString(cursor.getColumnIndex("_id"));
            id=cursor.getString(cursor.getColumnIndex("id"));
            nameCode=cursor.getString(cursor.getColumnIndex("nameCode"));
            userType=cursor.getString(cursor.getColumnIndex("userType"));
            pwmm=cursor.getString(cursor.getColumnIndex("pwmm"));
            name=cursor.getString(cursor.getColumnIndex("name"));
            tel=cursor.getString(cursor.getColumnIndex("tel"));
            email=cursor.getString(cursor.getColumnIndex("email"));
            loginType=cursor.getString(cursor.getColumnIndex("loginType"));
            unionId=cursor.getString(cursor.getColumnIndex("unionId"));
            headUrl=cursor.getString(cursor.getColumnIndex("headUrl"));
            nickName=cursor.getString(cursor.getColumnIndex("nickName"));
            autoLogin=cursor.getString(cursor.getColumnIndex("autoLogin"));
            SYSID = cursor.getString(cursor.getColumnIndex("SYSID"));
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues=new ContentValues();
        // Each field is added only when non-null, so a null field leaves its column out entirely:
        // an update keeps the stored value and an insert falls back to the column default.
        if(_id!=null) {
            contentValues.put("_id", _id);
        }
        if(id!=null) {
            contentValues.put("id", id);
        }
        if(nameCode!=null){
            contentValues.put("nameCode", nameCode);
        }
        if(userType!=null){
            contentValues.put("userType", userType);
        }
        if(SYSID!=null){
            contentValues.put("SYSID", SYSID);
        }
        if(pwmm!=null){
            contentValues.put("pwmm", pwmm);
        }

        if(name!=null){
            contentValues.put("name", name);
        }
        if(tel!=null){
            contentValues.put("tel", tel);
        }
        if(email!=null){
            contentValues.put("email", email);
        }

        if(loginType!=null){
            contentValues.put("loginType", loginType);
        }
        if(unionId!=null){
            contentValues.put("unionId", unionId);
        }
        if(headUrl!=null){
            contentValues.put("headUrl", headUrl);
        }
        if(nickName!=null){
            contentValues.put("nickName", nickName);
        }
        if(autoLogin!=null){
            contentValues.put("autoLogin", autoLogin);
        }
        return contentValues;
    }
}
