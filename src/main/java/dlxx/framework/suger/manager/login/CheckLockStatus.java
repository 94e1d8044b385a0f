/*
 * Asks the app server whether the device is locked and reduces the JSON reply to the code string
 * nested under its result object.
 */
package dlxx.framework.suger.manager.login;

import android.util.Log;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckLockStatus extends HttpDataBase {
    private String url = "user/checkDeviceLocked.do";

    @Override
    public String initUrl() {
        return FusionCode.Address.APPSERVER + "user/checkDeviceLocked.do";
    }

    @Override
    public String initBody() throws JSONException {
        // The request sends an empty body, so the address alone identifies the call.
        return "";
    }

    @Override
    public Object transferDataStr(String responseStr) {
        Log.e("LockStatus","transferDataStr() responseStr="+responseStr);
        JSONObject json = null;
        String lockStatusString = null;
        try {
            json = new JSONObject(responseStr);
            Logger.d("DLCheckLockStatus =>"
                    + responseStr);

            // For a reply such as {"result":{"code":"1"}} this yields "1"; invalid JSON, or a
            // missing result or code, throws JSONException, which is caught, so null is returned.
            JSONObject result = (JSONObject) json.getJSONObject("result");
            lockStatusString = result.getString("code");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return lockStatusString;
    }
}
