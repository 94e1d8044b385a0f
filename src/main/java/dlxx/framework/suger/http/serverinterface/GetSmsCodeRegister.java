/*
 * Asks the app server to send a verification code to the given phone number, which is posted as
 * the phoneNum field of a JSON body, and reads the server's result code and message into a
 * BaseResponse.
 */
package dlxx.framework.suger.http.serverinterface;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSmsCodeRegister extends HttpDataBase {

    private String url = "extuser/getVerificationCode.do";
    private static final String TAG = "getSmsRegisterCode";
    private String phoneNum;

    public GetSmsCodeRegister(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public String initUrl() {
        return FusionCode.Address.APPSERVER + url;
    }

    @Override
    public String initBody() throws JSONException {
        JSONObject js = new JSONObject();
        js.put("phoneNum", phoneNum);
        return js.toString();
    }

    @Override
    public Object transferDataStr(String response) {

        Logger.d(TAG, "response = " + response);

        BaseResponse baseResponse = new BaseResponse();

        // A BaseResponse is returned even when parsing fails. Fields not reached before the
        // exception stay unset, so a missing msg still leaves resultCode filled.
        try {

            JSONObject jsonObject = new JSONObject(response);
            JSONObject result = jsonObject.getJSONObject("result");
            baseResponse.resultCode = result.getString("code");
            baseResponse.resultDesc = result.getString("msg");

        } catch (JSONException e) {

            e.printStackTrace();
        }

        return baseResponse;
    }
}
