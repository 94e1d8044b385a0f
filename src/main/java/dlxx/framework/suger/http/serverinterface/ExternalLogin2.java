/*
 * Sends an external user's login request and turns the reply into an ExternalLoginResponse. The
 * public fields set by a constructor are read later by initBody, which packs the name code and
 * password into one AES-encrypted identiCode value, and by transferDataStr, which re-encrypts the
 * password for local storage. On a successful reply, transferDataStr fills an
 * ExternalUserInfoModel, sets FusionField.accountID and records the account through
 * SQLiteUtils.setLastLoginAccount.
 */
package dlxx.framework.suger.http.serverinterface;

import android.text.TextUtils;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.model.ExternalUserInfoModel;
import dlxx.framework.suger.http.response.ExternalLoginResponse;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.util.AES;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.SQLiteUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class ExternalLogin2 extends HttpDataBase {

    private static final String TAG = "LoginExternal";
    private static final SecureRandom RANDOM = new SecureRandom();
    public String nameCode;
    public String pdmm;
    public int userType;
    public String checkCode;
    /**
     * A relative path that initUrl appends to FusionCode.Address.APPSERVER.
     */
    private String url = "extuser/userLoginV2.do";
    public String guid;
    public int autoLogin;


    /**
     * This constructor leaves checkCode and guid null, so initBody sends neither key.
     */
    public ExternalLogin2(String nameCode, String pdmm, int userType,int autoLogin) {
        this.nameCode = nameCode;
        this.pdmm = pdmm;
        this.userType = userType;
        this.autoLogin = autoLogin;
    }

    public ExternalLogin2(String nameCode, String pdmm, int userType, int autoLogin,String checkCode, String guid){
        this.nameCode = nameCode;
        this.pdmm = pdmm;
        this.userType = userType;
        this.checkCode = checkCode;
        this.autoLogin = autoLogin;
        this.guid = guid;
    }




    @Override
    public String initUrl() {
        return FusionCode.Address.APPSERVER + url;
    }

    @Override
    public String initBody() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("identiCode",getLoginDesDecodeString(nameCode,pdmm));
        json.put("userType", userType);
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out
        // rather than sent empty.
        if(!TextUtils.isEmpty(checkCode)){
            json.put("checkCode", checkCode);
        }
        if(!TextUtils.isEmpty(guid)){
            json.put("GUID", guid);
        }
        json.put("autoLogin", autoLogin);
        return json.toString();
    }

    @Override
    public Object transferDataStr(String result) {

        ExternalLoginResponse response = new ExternalLoginResponse();

        Logger.d(TAG,result);

        try {
            JSONObject obj = new JSONObject(result);
            JSONObject resultObj = obj.getJSONObject("result");
            response.resultCode =resultObj.getString("code");
            response.resultDesc = resultObj.getString("msg");
            // User data is read only when the code equals "000000"; otherwise externalUser stays
            // unset and no account is stored.
            if ("000000".equals(response.resultCode)) {
                JSONObject userObj = resultObj.getJSONObject("data");
                if (userObj != null) {

                    String sid;
                    String userid = "";
                    String nameCode = "";
                    String name = "";
                    String telephone = "";
                    String checkCode = "";
                    String email = "";
                    String pwd = "";
                    ExternalUserInfoModel user = new ExternalUserInfoModel();

                    // getString throws on a missing key, so a missing id, nameCode, name, tel,
                    // appStoreVersion or photoUrl stops parsing before externalUser is set or the
                    // account is saved.
                    sid = userObj.getString("id");
                    user.userId = sid;
                    userid = sid;

                    sid = userObj.getString("nameCode");
                    user.nameCode = sid;
                    nameCode = sid;

                    sid = userObj.getString("name");
                    user.name = sid;
                    name = sid;

                    sid = userObj.getString("tel");
                    user.tel = sid;
                    telephone = sid;

                    // optString returns "" for a missing email, so email alone is not required.
                    sid = userObj.optString("email");
                    user.email = sid;
                    email = sid;

                    sid = userObj.getString("appStoreVersion");
                    user.appStoreVersion = sid;

                    sid = userObj.getString("photoUrl");
                    user.pic_url = sid;

                    //扩展数据
                    user.login_type = 0;

                    response.externalUser = user;
                    // accountID is set before the account record is built; that record stores the
                    // password as AES.encrypt under AES.localKey(), checkCode and pwd from the
                    // local variables (both ""), and autoLogin converted to a string.
                    FusionField.accountID = userid;

                    // *********************** 更新登录账户 ********************

                    SQLiteUtils.setLastLoginAccount(new AccountModel(
                            userid,
                            nameCode,
                            name,
                            AES.encrypt(AES.localKey(), pdmm),
                            telephone,
                            email,
                            "0",
                            pwd,
                            "",
                            checkCode,
                            autoLogin+"",
                            "1002",
                            FusionCode.VERSION_TYPE+""));
                }
            }
        } catch (JSONException e) {
            // The error is logged and the response is still returned, never null.
            Logger.e(TAG, "JSONException error...");
            e.printStackTrace();
        }

        return response;
    }


    /**
     * Builds a JSON plaintext holding the name code, the password, a random number from 0 to 999
     * and the current epoch milliseconds, all as strings, and returns it AES-encrypted. For
     * example, a random value of 42 gives "random":"42". A JSONException returns "" without
     * encrypting.
     */
    public static String getLoginDesDecodeString(String nameCode, String pwmm) {
        JSONObject json_E = new JSONObject();
        try {
            json_E.put("nameCode", nameCode);
            json_E.put("password", pwmm);
            json_E.put("random", ""+RANDOM.nextInt(1000));
            json_E.put("timestamp", "" + System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return AES.encrypt("YOUR_AES_KEY",json_E.toString());
    }


}
