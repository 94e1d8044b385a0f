/*
 * Builds a login request to the platform service and turns its JSON reply into a LoginResponse. A
 * constructor picks the mode: account and password, third-party union ID, or automatic login with
 * a check code and GUID. initBody packs these fields into JSON, leaving out an empty check code or
 * GUID and a negative autoLogin. On a success code, transferDataStr builds the account and saves
 * it as the last login account.
 */
package dlxx.framework.suger.http.login;

import android.text.TextUtils;
import android.util.Log;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.util.AES;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.framework.suger.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends HttpDataBase {
	private static final String TAG = "DLLogin";

	public static int USERTYPE_PULBIC = 1000;
	public static int USERTYPE_INTERNAL = 1001;

	public static int LOGIN_TYPE_USR_PWD = 0;

	public static int LOGIN_TYPE_WEIXIN = 4;
	public static int LOGIN_TYPE_QQ = 5;
	public static int LOGIN_TYPE_WEIBO = 6;

	/**
	 * Only the third-party constructor takes this from the caller; the other two end with
	 * LOGIN_TYPE_USR_PWD.
	 */
	public int loginType;
	public String checkCode;
	public String GUID;

	public String nameCode;
	public String password;
	public String unionId;// 第三方用户ID
	public int userType;
	/**
	 * 0 for account login, 1 for automatic login and -1 for third-party login; -1 keeps the field
	 * out of the request body.
	 */
	public int autoLogin;

	private String url = "netplatform-web/service/appuser/userLogin.do";

	public Login(String account, String password) {
		this.nameCode = account;
		this.password = password;

		this.unionId = "";
		this.userType = USERTYPE_PULBIC;
		this.loginType = LOGIN_TYPE_USR_PWD;
		this.autoLogin = 0;

		this.checkCode="";
		this.GUID = "";
	}

	public Login(int loginType, String unionId) {
		this.unionId = unionId;
		this.userType = USERTYPE_PULBIC;
		this.loginType = loginType;
		this.autoLogin = -1;

		this.nameCode = "";
		this.password = "";

		this.checkCode="";
		this.GUID="";
	}

	/**
	 * 自动登录
	 */
	public Login(String userName, String pwd, int autoTag ,String checkCode,String GUID) {
		this.nameCode = userName;
		this.password = pwd;
		this.loginType = autoTag;

		this.unionId = "";
		this.userType = USERTYPE_PULBIC;
		this.loginType = LOGIN_TYPE_USR_PWD;
		this.autoLogin = 1;
		this.checkCode = checkCode;
		this.GUID = GUID;
	}

	@Override
	public String initUrl() {
		return FusionCode.Address.SG_HTTP_HOST_NAME + url;
	}

	@Override
	public String initBody() throws JSONException {
		JSONObject jsonObj = new JSONObject();
		jsonObj.put("loginType", loginType);
		// The identity code is derived from the name, password and union ID together, so
		// third-party logins pass an empty name and password.
		jsonObj.put("identiCode",
				StringUtil.getLoginDesDecodeString(nameCode, password, unionId));
		jsonObj.put("userType", userType);
		jsonObj.put("appCode", "3");
		if(!TextUtils.isEmpty(checkCode)){
			jsonObj.put("checkCode", checkCode);
		}
		if(!TextUtils.isEmpty(GUID)){
			jsonObj.put("GUID", GUID);
		}
		if(autoLogin>=0){
			jsonObj.put("autoLogin", autoLogin);
		}
		return jsonObj.toString();
	}

	public Object transferDataStr(String json) {
		Log.e(TAG,"transferDataStr()");
		LoginResponse res = new LoginResponse();
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONObject resultObj = jsonObject.getJSONObject("result");
			res.resultCode = resultObj.getString("code");
			res.resultDesc = resultObj.getString("msg");

			// Any code other than "000000" is a failure, and its data is kept as a raw string for
			// the caller.
			if (!"000000".equals(res.resultCode)) {
				// getString throws if data is absent; the catch below then returns res with only
				// the code and message set.
				res.data = resultObj.getString("data");
			} else {
				jsonObject = resultObj.getJSONObject("data");
				AccountModel accountModel = new AccountModel();
				// SYS_ID is read from the result object, not from the nested data object.
				if (resultObj.has("SYS_ID"))
					accountModel.SYSID = resultObj.getString("SYS_ID");
				accountModel.id = jsonObject.getString("id");
				accountModel.name = jsonObject.getString("name");
				accountModel.nameCode = jsonObject.getString("nameCode");
				accountModel.tel = jsonObject.getString("tel");
				accountModel.email = jsonObject.optString("email");
				accountModel.loginType = loginType+"";
				accountModel.unionId = unionId;
				accountModel.autoLogin = autoLogin+"";
				accountModel.userType = userType+"";

				// The null default tells a missing field apart, and "a,b" becomes the list [a, b],
				// replacing any earlier entries.
				String temp = jsonObject.optString("allowedApp", null);

				if (temp != null) {
					accountModel.allowedAppList.clear();
					String[] appid = temp.split(",");

					if (appid != null && appid.length > 0) {
						for (int i = 0; i < appid.length; i++) {
							accountModel.allowedAppList.add(appid[i]);
						}
					}
				}
                
				// The stored copy holds the password AES-encrypted under the local key rather than
				// as plain text.
				SQLiteUtils.setLastLoginAccount(new AccountModel(
						accountModel.id, accountModel.nameCode,
						accountModel.name, AES.encrypt(
								AES.localKey(), password),
						accountModel.tel, accountModel.email,
						accountModel.loginType, accountModel.unionId,
						accountModel.nickName, accountModel.headUrl,
						accountModel.autoLogin, accountModel.userType,
						accountModel.SYSID));
				Log.e(TAG, "111");
			}

		} catch (JSONException e) {
			Logger.e(TAG, "JSONException error...");
			e.printStackTrace();
		}

		// On a JSON error res is still returned, holding whatever fields were filled before the
		// failure.
		return res;
	}

}
