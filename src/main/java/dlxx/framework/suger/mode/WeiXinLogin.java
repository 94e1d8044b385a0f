/*
 * Drives a WeChat sign-in. startLogin checks the network and the installed app, then sends an
 * authorization request through the SDK, or offers a download page when the app is absent. On the
 * next onResume with a login pending, a worker thread trades APP_CODE for a token and openid, then
 * stores the avatar URL and nickname. The caller's Handler gets empty messages: 1 when a request
 * starts, 2 once the profile is stored, 3 on failure or a missing app.
 */
package dlxx.framework.suger.mode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import dlxx.framework.suger.R;

import dlxx.framework.suger.util.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiXinLogin extends BaseLogin {
	/**
	 * Static, so each new instance replaces the API object shared by every instance and returned
	 * by getLoginApi.
	 */
	public static IWXAPI wxApi;

    public static String APP_ID = "YOUR_WX_APP_ID";
    public static String APP_SECRET = "YOUR_WX_APP_SECRET";
    /**
     * Read when the token URL is built on the worker thread; it starts empty and nothing in this
     * class assigns it.
     */
    public static String APP_CODE = "";
    
    String TAG = this.getClass().getSimpleName();
    Handler mHandler = null;

	public WeiXinLogin(Activity actContext, Handler handler) {
		loginActivity = actContext;
		mHandler = handler;
		mLoginType = 4;
		wxApi = WXAPIFactory.createWXAPI(loginActivity, APP_ID, true);
	}

	public void startLogin() {
		super.startLogin();
		// With no network only a toast appears: the Handler gets no message and isLogining is left
		// as it was.
		if (!this.isConnectingToInternet(this.loginActivity)) {
			Toast.makeText(this.loginActivity, R.string.str_networknolink, Toast.LENGTH_SHORT).show();
			return;
		}
		if (mHandler != null) {
			mHandler.sendEmptyMessage(1);
		}
		// Registers APP_ID before each attempt, so the install check and sendReq below use a
		// registered API.
		wxApi.registerApp(APP_ID);
		if (wxApi.isWXAppInstalled()) {
			// Marks a login pending so the next onResume fetches the profile; it is set only on
			// this path, never when the app is missing.
			isLogining = true;
			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "wechat_sdk_demo";
			Log.e(TAG, "wxApi.sendReq");
			wxApi.sendReq(req);
			return;
		} else {
			if (mHandler != null) {
				mHandler.sendEmptyMessage(3);
			}
			AlertDialog build = new AlertDialog.Builder(loginActivity).setTitle(R.string.app_hint)
					.setMessage(R.string.wx_notinstalled_and_go_install)
					.setPositiveButton(R.string.wx_notinstalled_install, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface paramDialogInterface, int paramInt) {
							goToBrowserDownloadWXAPK();
							paramDialogInterface.dismiss();
						}
					})
					.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int paramInt) {
							dialog.dismiss();
						}
					}).create();
			build.show();
		}
	}

	public void onResume() {
		super.onResume();
		// Without the pending flag, every resume of the activity would start the token and profile
		// requests.
		if (isLogining) {
			loadWXUserInfo();
		}
	}

	public Object getLoginApi() {
		return wxApi;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void loadWXUserInfo() {
		// Exchanges the auth code for a token and then fetches the user profile off the UI thread
		new Thread(new Runnable() {
            public void run() {
                String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + APP_ID + "&secret="
                        + APP_SECRET + "&code=" + APP_CODE + "&grant_type=authorization_code";
                String tokenResult = HttpUtil.httpsGet(accessTokenUrl);
                if (tokenResult != null) {
                    try {
                        JSONObject tokenObj = new JSONObject(tokenResult);
                        // getString throws JSONException when a key is absent, so a reply without
                        // access_token or openid lands in the catch and sends message 3.
                        mTokenId = tokenObj.getString("access_token");
                        mUnionId = tokenObj.getString("openid");

                        String strUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + mTokenId
                                + "&openid=" + mUnionId;
                        String wxUserInfo = HttpUtil.httpsGet(strUserInfoUrl);
                        // A null profile reply is turned into a JSONException so it takes the same
                        // failure path as malformed JSON.
                        if (wxUserInfo == null) {
                            throw new JSONException("empty user info response");
                        }
                        JSONObject userObj = new JSONObject(wxUserInfo);
                        mHeadUrl = userObj.getString("headimgurl");
                        mNickName = userObj.getString("nickname");
                        Log.e(TAG, "wxUserInfo=" + wxUserInfo);
                        Log.e(TAG, "mUnionId=" + mUnionId);
                        Log.e(TAG, "mHeadUrl=" + mHeadUrl);
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(2);
                        }
                    } catch (JSONException e1) {
                        Log.e(TAG, "loadWXUserInfo JSONException=" + e1.toString());
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(3);
                        }
                    }
                } else {
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(3);
                    }
                }
            }
        }).start();
		// Runs on the calling thread right after start, so the flag clears before the requests
		// finish and a later resume will not begin a second fetch.
		isLogining = false;
	}

    final void goToBrowserDownloadWXAPK() {
        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://weixin.qq.com/d"));
        // The catch covers devices with no activity able to handle the VIEW intent, showing a
        // short toast instead of crashing.
        try {
            loginActivity.startActivity(browserIntent);
        } catch (Exception e) {
            Toast.makeText(loginActivity, "系统未安装浏览器，无法启动下载", Toast.LENGTH_SHORT).show();
        }
    }
}
