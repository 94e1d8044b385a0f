/*
 * Asks the app server for a verification code for a phone number and login type. initUrl joins the
 * relative path to FusionCode.Address.APPSERVER, initBody sends both constructor values as a JSON
 * object, and transferDataStr reads the reply's result object into a BaseResponse that holds the
 * server code and message.
 */
package dlxx.framework.suger.http.serverinterface;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class getVerCodeForBingTel extends HttpDataBase {

    private String url = "extuser/getVerCodeForBingTel.do";

    private String phoneNum;
    private String loginType;

    public getVerCodeForBingTel(String phoneNum, String loginType) {
        this.phoneNum = phoneNum;
        this.loginType = loginType;
    }

    @Override
    public String initUrl() {
        return FusionCode.Address.APPSERVER + url;
    }

    @Override
    public String initBody() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("phoneNum", phoneNum);
        body.put("loginType", loginType);
        return body.toString();
    }


    @Override
    public Object transferDataStr(String strValue) {
        Logger.d("getVerCodeForBingTel", "response = " + strValue);
        BaseResponse baseResponse = new BaseResponse();
        try {
            JSONObject object = new JSONObject(strValue);
            // The code and message sit inside the nested result object, not at the top level of
            // the reply.
            JSONObject result = object.getJSONObject("result");
            baseResponse.resultCode = result.getString("code");
            baseResponse.resultDesc = result.getString("msg");
            // Code 1000041 replaces the server message with a fixed Chinese text saying the phone
            // number is already bound.
            if ("1000041".equals(baseResponse.resultCode)) {
                baseResponse.resultDesc = "已绑定手机号";
            }
        } catch (JSONException e) {
            // On malformed JSON the response is still returned, with only the fields set before
            // the failure.
            e.printStackTrace();
        }
        return baseResponse;
    }
}
