/*
 * Logs in with a third-party account. The constructor copies the login type, union id, avatar URL
 * and nickname from a BaseLogin. initUrl and initBody build the request to the app server, and
 * transferDataStr parses the reply into an ExternalLoginResponse. On the success code it builds an
 * ExternalUserInfoModel, stores the user id in the shared FusionField.accountID and saves the
 * account as the last login through SQLiteUtils. The key, nickname and avatar URL are kept as
 * fields so the parser can save them with the account.
 */
package dlxx.framework.suger.http.serverinterface;

import android.util.Log;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.model.ExternalUserInfoModel;
import dlxx.framework.suger.http.response.ExternalLoginResponse;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.mode.BaseLogin;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.framework.suger.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalLogin4 extends HttpDataBase{
	private static final String TAG="ExternalLogin4";
	private String url="extuser/userLoginV4.do";//外部系统第三方帐号登录接口
	public int appCode;
	public int loginType;
	public String key;
	public String headUrl;
	public String nickName;
	/**
	 * Copies the login's values at construction, so later reassignment of the BaseLogin fields
	 * does not change this request.
	 */
	public ExternalLogin4(int appCode, BaseLogin login){
		this.appCode=appCode;
		this.loginType=login.mLoginType;
		this.key=login.mUnionId;
		this.headUrl=login.mHeadUrl;
		this.nickName=login.mNickName;
	}

	@Override
	public String initUrl() {
		return FusionCode.Address.APPSERVER + url;
	}

	@Override
	public String initBody() throws JSONException {
		JSONObject json = new JSONObject();
		// The union id is not sent as is: it passes through StringUtil.getLoginDesDecodeString2
		// and goes out as identiCode.
		json.put("identiCode", StringUtil.getLoginDesDecodeString2(key));
		json.put("appCode", appCode);
		json.put("loginType", loginType);
		return json.toString();
	}
	@Override
	public Object transferDataStr(String responseStr) {
		ExternalLoginResponse response=new ExternalLoginResponse();
		Log.e(TAG, "transferDataStr() responseStr="+responseStr);
		try {

			JSONObject obj = new JSONObject(responseStr);
			//返回码解析
			JSONObject resultObj = obj.getJSONObject("result");
			// Both code and msg are required; if either key is missing, an exception is thrown,
			// caught below, and the response keeps only what was set before it.
			response.resultCode = resultObj.getString("code");
			response.resultDesc = resultObj.getString("msg");
			if("000000".equals(response.resultCode)){
				JSONObject jsonObject = resultObj.getJSONObject("data");
				Log.e(TAG, "transferDataStr() jsonObject="+jsonObject);
				if(null!=jsonObject){

					//解析基本数据
					ExternalUserInfoModel externalUser=new ExternalUserInfoModel();
					externalUser.userId = jsonObject.getString("id");
					externalUser.nameCode = jsonObject.getString("nameCode");
					externalUser.name = jsonObject.getString("name");
					externalUser.tel = jsonObject.getString("tel");
					externalUser.email = jsonObject.optString("email");
					externalUser.appStoreVersion=jsonObject.getString("appStoreVersion");
					// login_type comes from the request, not from the reply.
					externalUser.login_type=loginType;
					externalUser.MMAMID=jsonObject.getString("MMAMID");
					externalUser.wxopenid=jsonObject.optString("wxopenid");
					externalUser.qqopenid=jsonObject.optString("qqopenid");
					externalUser.sinaopenid=jsonObject.optString("sinaopenid");
					// Global state: after a successful parse, the user id is visible across the
					// app through FusionField.accountID.
					FusionField.accountID = externalUser.userId;
					response.externalUser=externalUser;
					//设置当前登陆的帐号
					SQLiteUtils.setLastLoginAccount(new AccountModel(externalUser.userId,externalUser.nameCode,externalUser.name,"",externalUser.tel,externalUser.email,loginType+"",key,nickName,headUrl,"","1002",FusionCode.VERSION_TYPE+""));
				}

			}else if("1000044".equals(response.resultCode)){
				// Replaces the server's msg with fixed local text; any other non-success code
				// keeps the server msg and leaves externalUser unset.
				response.resultDesc = "未绑定帐号";
			}
		} catch (JSONException e) {
			// Parse errors are only logged and the partly filled response is still returned, so
			// callers must check resultCode and externalUser.
			Logger.e(TAG,"JSONException error...");
			e.printStackTrace();
		}
		return response;
	}
}
