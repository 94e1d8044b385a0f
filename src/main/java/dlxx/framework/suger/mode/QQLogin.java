/*
 * Signs in with a QQ account through the Tencent SDK and reports progress to mHandler. startLogin
 * posts 1 and opens the SDK's login with a QQLoginListener; initOpenidAndToken keeps the access
 * token and openid from the result, then posts 2, or 3 when a key is missing. BaseUiListener posts
 * 3 for an empty result or a cancel.
 */
package dlxx.framework.suger.mode;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ登录：QQ 帐号授权后 mUnionId 为 openid，结果以 1 (开始)、2 (成功)、3 (失败) 发给 mHandler
 */
public class QQLogin extends BaseLogin {
    public static String APP_ID = "YOUR_QQ_APP_ID";
    private static final String TAG = "QQLogin";
    public static Tencent mTencent;

    public QQLogin(Activity actContext, Handler handler) {
        loginActivity = actContext;
        mHandler = handler;
        mLoginType = 5;
        // mTencent is static, so each new QQLogin replaces the instance that every QQLogin uses.
        mTencent = Tencent.createInstance(APP_ID, actContext.getApplicationContext());
    }

    public void startLogin() {
        super.startLogin();
        if (mHandler != null) {
            mHandler.sendEmptyMessage(1);
        }
        isLogining = true;
        mTencent.login(loginActivity, "all", new QQLoginListener(this));
    }

    /**
     * 保存授权结果 (openid, access_token)
     */
    public void initOpenidAndToken(JSONObject values) {
        try {
            // Both keys are required: for a result with access_token but no openid, mTokenId is
            // already set when the exception sends 3.
            mTokenId = values.getString("access_token");
            mUnionId = values.getString("openid");
        } catch (JSONException e) {
            Log.e(TAG, "initOpenidAndToken JSONException=" + e);
            sendMessage(3);
            return;
        }
        sendMessage(2);
    }

    /**
     * The argument is ignored; TAG is always returned.
     */
    public static String getLogTag(QQLogin qqLogin) {
        return TAG;
    }

    private void sendMessage(int what) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(what);
        }
    }

    /**
     * 授权回调：成功时交给 doComplete，空结果或取消时发 3
     */
    public class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            // An empty JSON object ({}, length 0) counts as a failure, the same as null.
            if (response == null || ((JSONObject) response).length() == 0) {
                sendMessage(3);
                return;
            }
            doComplete((JSONObject) response);
        }

        /**
         * Does nothing here, so a non-empty result sends no message unless a subclass overrides
         * this.
         */
        protected void doComplete(JSONObject values) {
        }

        @Override
        public void onCancel() {
            Log.e(TAG, "onCancel()");
            sendMessage(3);
        }
    }
}
