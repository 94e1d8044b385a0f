/*
 * Binds a phone number to a third-party login account using a verification code, and on success
 * records the returned user as the last logged-in account. initBody sends the constructor values
 * as JSON. transferDataStr fills a BaseResponse from the reply's result object. For code 000000 it
 * also parses the user data, sets the shared FusionField.accountID and stores an AccountModel
 * through SQLiteUtils.
 */
package dlxx.framework.suger.http.serverinterface;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.http.model.ExternalUserInfoModel;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.SQLiteUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class userBindingTel extends HttpDataBase {

    private String url = "extuser/userBindingTel.do";

    private String nameCode;

    private String tel;

    private String checkCode;//验证码
    private String loginType;
    private String appCode;

    public userBindingTel(String nameCode, String tel, String checkCode, String loginType, String appCode) {
        this.nameCode = nameCode;
        this.tel = tel;
        this.checkCode = checkCode;
        this.loginType = loginType;
        this.appCode = appCode;
    }

    @Override
    public String initUrl() {
        return FusionCode.Address.APPSERVER + url;
    }

    @Override
    public String initBody() throws JSONException {
        JSONObject body = new JSONObject();
        // nameCode is sent under the key unionId, not nameCode.
        body.put("unionId", nameCode);
        body.put("phoneNum", tel);
        body.put("loginType", loginType);
        body.put("appCode", appCode);
        body.put("checkCode", checkCode);

        return body.toString();
    }

    @Override
    public Object transferDataStr(String strValue) {
        Logger.d("DLFeedback", "response " + strValue);
        BaseResponse baseResponse = new BaseResponse();
        try {
            JSONObject object = new JSONObject(strValue);
            JSONObject result = object.getJSONObject("result");
            baseResponse.resultCode = result.getString("code");
            baseResponse.resultDesc = result.getString("msg");
            // Only code 000000 leads to parsing the user data; any other code returns just the
            // code and message.
            if ("000000".equals(baseResponse.resultCode)) {
                JSONObject data = result.getJSONObject("data");
                if (data != null) {
                    //解析
                    ExternalUserInfoModel mode = new ExternalUserInfoModel();
                    // accountID is written only after the remaining fields are read.
                    mode.userId = data.getString("id");
                    mode.nameCode = data.getString("nameCode");
                    mode.name = data.getString("name");
                    mode.tel = data.getString("tel");
                    // email and the three open ids use optString, so a missing key yields a
                    // default instead of aborting, while the getString and getInt fields must be
                    // present.
                    mode.email = data.optString("email");
                    mode.appStoreVersion = data.getString("appStoreVersion");
                    mode.login_type = data.getInt("regType");//第三方登录类型

                    mode.MMAMID = data.getString("MMAMID");

                    mode.wxopenid = data.optString("wxopenid");
                    mode.qqopenid = data.optString("qqopenid");
                    mode.sinaopenid = data.optString("sinaopenid");
                    String openId = null;

                    // loginType must be a numeric string, and a NumberFormatException from it is
                    // not caught here; types other than 4, 5 and 6 leave openId null.
                    int in_loginType = Integer.valueOf(loginType);
                    if (in_loginType == 4) {  //微信
                        openId = mode.wxopenid;
                    } else if (in_loginType == 5) {  //QQ
                        openId = mode.qqopenid;
                    } else if (in_loginType == 6) {  //微博
                        openId = mode.sinaopenid;
                    }

                    // A JSONException in any required field skips both the accountID write and the
                    // stored account, yet resultCode stays 000000 in the returned response.
                    FusionField.accountID = mode.userId;
                    SQLiteUtils.setLastLoginAccount(new AccountModel(mode.userId, mode.nameCode, mode.name, "", mode.tel, mode.email, loginType + "", openId, "", "", "", "1002", FusionCode.VERSION_TYPE + ""));
                }
            }
        } catch (JSONException e) {
            // Failures only print a stack trace; the caller gets the partly filled BaseResponse.
            e.printStackTrace();
        }
        return baseResponse;
    }


}
