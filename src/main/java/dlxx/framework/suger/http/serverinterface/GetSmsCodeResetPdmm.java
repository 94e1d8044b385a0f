/*
 * Sends a phone number to the app server's extuser/getCodeByForget.do endpoint and turns the reply
 * into a BaseResponse. The three overrides supply the full address, the JSON request body and the
 * parsing of the reply text.
 */
package dlxx.framework.suger.http.serverinterface;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改pdmm
 */
public class GetSmsCodeResetPdmm extends HttpDataBase {
    private final static String TAG = "getSmsRegisterCode";
    private String url = "extuser/getCodeByForget.do";
    private String phoneNum;

    public GetSmsCodeResetPdmm(String phoneNum) {
        this.phoneNum = phoneNum;
    }


    @Override
    public String initUrl() {
        return FusionCode.Address.APPSERVER + url;
    }

    @Override
    public String initBody() throws JSONException {
        JSONObject body = new JSONObject();
        // The body is a one-field object; with org.json, a null phoneNum removes the key, so an
        // empty object is sent.
        body.put("phoneNum", phoneNum);
        return body.toString();
    }

    @Override
    public Object transferDataStr(String jsonStr) {

        Logger.d(TAG, "response = " + jsonStr);

        BaseResponse baseResponse = new BaseResponse();

        try {
            // A parse failure, such as non-JSON text or a missing result, code or msg, is only
            // printed, and the BaseResponse is returned with whatever fields were set before it.
            JSONObject tmpObj = new JSONObject(jsonStr).getJSONObject("result");
            baseResponse.resultCode = tmpObj.getString("code");
            baseResponse.resultDesc = tmpObj.getString("msg");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseResponse;
    }


}
