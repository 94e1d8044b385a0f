/*
 * Asks the version service about the app build. initBody sends fixed flags plus the build's user
 * type and FusionField.APK_VERSION_CODE, and transferDataStr maps the reply's result.data object
 * onto a CheckAppVersionResponse.
 */
package dlxx.framework.suger.http.serverinterface;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.response.CheckAppVersionResponse;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function:获取app version
 */
public class GetAppVersion extends HttpDataBase {

	private String url="app/getAppVersion.do";

	@Override
	public String initUrl() {
		return FusionCode.Address.SG_HTTP_HOST_NAME + url;
	}

	@Override
	public String initBody() throws JSONException {
		JSONObject jsonObject=new JSONObject();
		// These two numbers are the same on every request; only userType and curVersion vary with
		// the build.
		jsonObject.put("appStoreFlag", 1);
		jsonObject.put("osType", 2);
		jsonObject.put("userType", FusionCode.VERSION_TYPE);
		jsonObject.put("curVersion", FusionField.APK_VERSION_CODE);
		return jsonObject.toString();
	}

	@Override
	public Object transferDataStr(String resultStr) {


		CheckAppVersionResponse response = new CheckAppVersionResponse();
		try {
			JSONObject obj = new JSONObject(resultStr);
			Logger.d( "DLGetAppVersion resp =>" + resultStr);
			//返回码解析

			JSONObject resultObj = obj.getJSONObject("result");
			response.resultCode = resultObj.getString("code");
			response.resultDesc = resultObj.getString("msg");
			// data is read whatever the result code is, so a reply without it stops parsing here,
			// after code and msg are already set.
			JSONObject dataObj = resultObj.getJSONObject("data");
			//版本号码字符串
			response.version = dataObj.getString("version");
			// fileId and score arrive as JSON numbers and are narrowed from double to float, which
			// can lose precision for large ids.
			response.fileId = (float) dataObj.getDouble("fileId");
			response.score = (float) dataObj.getDouble("score");
			response.description = dataObj.getString("description");
			response.languages = dataObj.getString("languages");
			response.updateDate = dataObj.getString("updateDate");
			response.company = dataObj.getString("company");
			response.hashValue = dataObj.getString("hashValue");
			response.path = dataObj.getString("path");
			// Set to 2 on every reply that parses this far; it is not taken from the server.
			response.isUpdate = 2;
			response.updateContent = dataObj.getString("updateDesc");
			response.versionName = dataObj.getString("versionName");
		} catch (JSONException e) {
			// A missing or mistyped key stops parsing at that field, and the response is returned
			// with only the fields read before it.
			e.printStackTrace();
		}
		return response;
	}


}
