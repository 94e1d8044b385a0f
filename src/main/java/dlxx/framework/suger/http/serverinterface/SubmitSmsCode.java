/*
 * Sends a phone number and an SMS code as JSON to the extuser/validateSMSCode.do path on the app
 * server, and reads the reply into a BaseResponse. The constructor stores the inputs, initBody
 * serialises them, and transferDataStr parses result.code and result.msg.
 */
package dlxx.framework.suger.http.serverinterface;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitSmsCode extends HttpDataBase {

    private static final String TAG = "getSmsRegisterCode";
    private String url = "extuser/validateSMSCode.do";
    private String phoneNum;
    private String smsCode;

    /**
     * 构造函数
     */
    public SubmitSmsCode(String phoneNumInput,String smsCodeInput) {
        this.phoneNum = phoneNumInput;
        this.smsCode = smsCodeInput;
    }

    @Override
    public String initUrl() {
        // Plain concatenation, so no separator is inserted between the APPSERVER base and the
        // relative path.
        return FusionCode.Address.APPSERVER + url;
    }

    @Override
    public String initBody() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("phoneNum", phoneNum);
        json.put("smsCode", smsCode);
        return json.toString();
    }

    @Override
    public Object transferDataStr(String string) {
        Logger.d(TAG, "response = " + string);
        BaseResponse response = new BaseResponse();
        try {
            JSONObject json = new JSONObject(string);
            JSONObject resultJson = json.getJSONObject("result");
            // For {"result":{"code":"0","msg":"ok"}} this sets resultCode to "0" and resultDesc to
            // "ok". If code is missing, the exception skips both assignments.
            response.resultCode = resultJson.getString("code");
            response.resultDesc = resultJson.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return response;
    }
}
