/*
 * Supplies the URL, JSON request body and response parser for one HttpDataBase request that sends
 * the user's nameCode and userType to the user/cancleLogin.do path. The response's "result" object
 * is turned into a BaseResponse carrying its code and message.
 */
package dlxx.framework.suger.http.login;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class Logout extends HttpDataBase {
	private static final String TAG = "DLLogout";
	private String url;
	private String nameCode;
	private int userType;

	public Logout(String nameCode, int userType) {
		this.url = "user/cancleLogin.do";
		this.nameCode = nameCode;
		this.userType = userType;
	}

	@Override
	public String initUrl() {
		// The relative path is appended directly to the host constant, with no separator added
		// here.
		return FusionCode.Address.SG_HTTP_HOST_NAME + url;
	}

	@Override
	public String initBody() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("nameCode", nameCode);
		// userType goes in as a JSON number, e.g. {"nameCode":"abc","userType":2}.
		jsonObject.put("userType", userType);
		return jsonObject.toString();
	}

	@Override
	public Object transferDataStr(String response) {
		Logger.d(TAG, "response = " + response);

		BaseResponse data = new BaseResponse();
		try {
			JSONObject jsonObject = new JSONObject(response);
			JSONObject result = jsonObject.getJSONObject("result");
			data.resultCode = result.getString("code");
			data.resultDesc = result.getString("msg");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}

}
