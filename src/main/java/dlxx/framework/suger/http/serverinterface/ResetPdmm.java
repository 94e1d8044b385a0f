/*
 * Sends a phone number and a pdmm value as a JSON body to the extuser/changePd2.do path on the app
 * server, and maps the reply's result object to a BaseResponse. The constructor only stores the
 * two values, and initBody reads them later.
 */
package dlxx.framework.suger.http.serverinterface;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPdmm extends HttpDataBase {

    private static final String TAG = "ResetPdmm";
    private String url = "extuser/changePd2.do";
    private String phoneNum;
    private String pdmm;

    /**
     * 构造函数
     */
    public ResetPdmm(String phoneNumInput,String pdmmInput) {
        this.phoneNum = phoneNumInput;
        this.pdmm = pdmmInput;
    }

    @Override
    public String initUrl() {
        return FusionCode.Address.APPSERVER + url;
    }

    @Override
    public String initBody() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("phoneNum", phoneNum);
        // A null argument makes JSONObject.put drop that key rather than send it.
        json.put("pdmm", pdmm);
        return json.toString();
    }

    @Override
    public Object transferDataStr(String string) {
        Logger.d(TAG, "response = " + string);
        BaseResponse response = new BaseResponse();
        try {
            JSONObject json = new JSONObject(string);
            // A missing key or malformed text is caught below, so a BaseResponse is still
            // returned, holding only the fields set before the failure.
            JSONObject resultJson = json.getJSONObject("result");
            response.resultCode = resultJson.getString("code");
            response.resultDesc = resultJson.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return response;
    }
}
