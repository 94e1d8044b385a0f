/*
 * Registers an account by posting the phone number, pdmm and appCode as JSON to
 * extuser/registerAccount2.do on the app server, then reads the reply's result object into a
 * BaseResponse. On success the user id, not the message, ends up in resultDesc.
 */
package dlxx.framework.suger.http.serverinterface;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterExternalAccount extends HttpDataBase {

    private final static String TAG = "getSmsRegisterCode";
    private String url = "extuser/registerAccount2.do";
    private String phoneNum;
    private String pdmm;
    private String appCode;

    public RegisterExternalAccount(String phoneNum, String pdmm, String appCode) {
        this.phoneNum = phoneNum;
        this.pdmm = pdmm;
        this.appCode = appCode;
    }


    @Override
    public String initUrl() {
        return FusionCode.Address.APPSERVER + url;
    }

    @Override
    public String initBody() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("phoneNum", phoneNum);
        body.put("pdmm", pdmm);
        body.put("appCode", appCode);
        return body.toString();
    }

    @Override
    public Object transferDataStr(String jsonStr) {

        Logger.d(TAG, "response = " + jsonStr);

        BaseResponse baseResponse = new BaseResponse();

        try {
            JSONObject tmpObj = new JSONObject(jsonStr).getJSONObject("result");
            baseResponse.resultCode = tmpObj.getString("code");
            baseResponse.resultDesc = tmpObj.getString("msg");
            // Only the code "000000" counts as success; the msg already stored in resultDesc is
            // then replaced by data.userId, so callers read the new id from resultDesc.
            if (baseResponse.resultCode.equals("000000")) {
                // If data or userId is absent, the JSONException is printed and resultDesc keeps
                // the msg text stored just above.
                String userid = tmpObj.getJSONObject("data").getString("userId");
                baseResponse.resultDesc = userid;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseResponse;
    }


}
