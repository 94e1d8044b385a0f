/*
 * Builds a JSON request that makes one bound external account the user's default, sends it to the
 * app server's setDefault endpoint, and turns the reply into a BaseResponse. initUrl and initBody
 * give the address and body, and transferDataStr reads the reply's result code and message.
 */
package dlxx.framework.suger.manager.login;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalBindingSetDefault extends HttpDataBase {

    private static final String TAG = "ExternalBindingSetDefault";

    // 用户id
    public String userId;
    // 账号
    public String account;
    // 用户选择类型
    public String atype;
    // 外部用户类型
    public String userType;

    private String url;

    public ExternalBindingSetDefault(String userId, String account,
                                     String atype, String userType) {
        this.url = "extuser/setDefault.do";
        this.userId = userId;
        this.account = account;
        this.atype = atype;
        this.userType = userType;
    }

    public String initUrl() {
        return FusionCode.Address.APPSERVER + "extuser/setDefault.do";
    }

    /**
     * The four public fields are copied unchanged into a flat JSON object; org.json removes a key
     * whose value is null, so a null field is simply absent from the body.
     */
    public String initBody() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("userId", this.userId);
        object.put("atype", this.atype);
        object.put("account", this.account);
        object.put("userType", this.userType);
        return object.toString();
    }

    public Object transferDataStr(String responseStr) {
        BaseResponse result = new BaseResponse();
        Logger.d(TAG, responseStr);
        JSONObject rootobj;
        // A missing "result", "code" or "msg" throws, and the catch only logs. The caller then
        // gets a BaseResponse filled up to the failing key: for example, resultCode is set but
        // resultDesc is not when only "msg" is missing.
        try {
            rootobj = new JSONObject(responseStr);
            JSONObject object = rootobj.getJSONObject("result");
            result.resultCode = object.getString("code");
            result.resultDesc = object.getString("msg");
        } catch (JSONException e) {
            Logger.e(TAG, "JSONException error...");
            e.printStackTrace();
        }
        return result;
    }

}
