/*
 * Opens a native login, logout or mobile-registration screen at the request of the Cordova web
 * layer and reports the login result back to JavaScript. execute picks the screen by action name,
 * stores the callback in mcallback and launches the screen with a request code. onActivityResult
 * later reads that shared callback to answer, so a reply is only possible after execute has run.
 */
package dlxx.framework.suger.plugins;

import android.app.Activity;
import android.content.Intent;

import dlxx.framework.Acticity.LoginActivity;
import dlxx.framework.Acticity.LoginMobileRegActivity;
import dlxx.framework.Acticity.LoginOutActivity;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.util.SQLiteUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SugerStartLoginPlugin extends CordovaPlugin {
	/**
	 * Request codes let onActivityResult tell which screen returned; only GET_LOGIN_DATA gets a
	 * reply there.
	 */
	private static final int GET_LOGIN_DATA = 1001;
	private static final int GET_REGISTER_DATA = 10005;
	private static final int GET_LOGIN_OUT_DATA = 1004;
	public static final int GET_LOGIN_DATA_SUCCESS = 1002;
	public static final int GET_LOGIN_DATA_FAIL = 1003;
	public int i = 0;
	public CallbackContext mcallback;

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		// Kept in a field because the reply is sent later from onActivityResult; a second call
		// before the screen closes replaces it, so only the newest caller is answered.
		mcallback = callbackContext;
		if (action.equals("startactivity")) {
			Intent in = new Intent();
			in.setClass(cordova.getActivity(), LoginActivity.class);
			// Passing this as the plugin makes Cordova route the screen's result back to this
			// object's onActivityResult.
			cordova.startActivityForResult(this, in, GET_LOGIN_DATA);
			return true;
		}
		if (action.equals("LoginOut")) {
			Intent in = new Intent();
			in.setClass(cordova.getActivity(), LoginOutActivity.class);
			cordova.startActivityForResult(this, in, GET_LOGIN_OUT_DATA);
			return true;
		}
		if (action.equals("Register")) {
			Intent in = new Intent();
			in.setClass(cordova.getActivity(), LoginMobileRegActivity.class);
			cordova.startActivityForResult(this, in, GET_REGISTER_DATA);
			return true;
		}
		return false;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The reply comes from the last stored login account, not from the returned Intent;
		// a cancelled login screen is answered with an error even if an account is saved.
		AccountModel amd = SQLiteUtils.getLastLoginAccounts();
		switch (requestCode) {
		case GET_LOGIN_DATA:
			if (amd != null && resultCode != Activity.RESULT_CANCELED) {
				JSONObject obj = new JSONObject();
				try {
					obj.put("nameId", amd.id);
					obj.put("nameCode", amd.nameCode);
				} catch (JSONException e) {
				mcallback.error("登录失败");
				}
				mcallback.success(obj);
			
			} else {
				 mcallback.error("登录失败");
			}
			break;

		// Results from the logout and register screens arrive here and send nothing back.
		default:
			break;
		}

	}
}
