/*
 * Builds the request that asks the server to send an SMS message and reads the server's reply. The
 * URL is the configured host plus a fixed path. The JSON body sends the user type and an
 * identifier built by StringUtil from the name code and password. The reply's "result" object is
 * copied into a LoginResponse, and VIPCODE is read only when the code reports success.
 */
package dlxx.framework.suger.http.login;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 第一次登陆参数实体
 *
 */
public class FirstLogin extends HttpDataBase {

	public FirstLogin(String nameCode,String pwmm,int usertype) {
		url = "user/sendSMSMessageV2.do"; // 发送短信的url
		this.nameCode = nameCode;
		this.pwmm = pwmm;
		this.userType = usertype;

	}
	@Override
	public String initUrl() {
		return FusionCode.Address.SG_HTTP_HOST_NAME + "user/sendSMSMessageV2.do";
	}

	public String initBody() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("identiCode", StringUtil
			.getLoginDesDecodeString(nameCode, pwmm, ""));
		jsonObject.put("userType", userType);
		return jsonObject.toString();
	}

	/**
	 * If the text is not valid JSON or a required key is missing, the error is logged and the
	 * partly filled response is still returned, never null.
	 */
	public Object transferDataStr(String datastr) {
		Logger.d(TAG, datastr);
		LoginResponse info = new LoginResponse();
		try {
			JSONObject jsonObject = new JSONObject(datastr);
			JSONObject resultObj = jsonObject.getJSONObject("result");
				info.resultCode = resultObj.getString("code");
				info.resultDesc = resultObj.getString("msg");
				if ("000000"
						.equals(info.resultCode)) {// resultCode=000000为成功
					// When the key is absent, VIPCODE becomes an empty string instead of an
					// exception being thrown.
					info.VIPCODE = resultObj.optString(
						"VIPCODE", "");

				}
		} catch (JSONException e) {
			Logger.e(TAG, "JSONException error...");
			e.printStackTrace();
		}
		return info;
	}

	public String nameCode; // 用户名称编码

	public String pwmm; // 密码

	public int userType;

	private String url;

	private static final String TAG = "FirstLogin";

	private static final int SMS_LOGIN = 2;

}
