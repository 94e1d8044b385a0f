package dlxx.framework.suger.mode;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.openapi.UsersAPI;

/**
 * 微博登录：授权后 mUnionId 为 uid，再由 WeiBoLoginListener 读取用户昵称和头像；结果以 1 (开始)、
 * 2 (成功)、3 (失败) 发给 mHandler
 */
public class WeiBoLogin extends BaseLogin implements WeiboAuthListener {
    public static String APP_KEY = "YOUR_WB_APP_KEY";
    private static final String TAG = "WeiBoLogin";

    public WeiBoLogin(Activity actContext, Handler handler) {
        loginActivity = actContext;
        mHandler = handler;
        mLoginType = 6;
    }

    public void startLogin() {
        super.startLogin();
        if (mHandler != null) {
            mHandler.sendEmptyMessage(1);
        }
        isLogining = true;
        new SsoHandler(loginActivity, APP_KEY).authorize(this);
    }

    @Override
    public void onComplete(Bundle values) {
        mTokenId = values.getString("access_token");
        mUnionId = values.getString("uid");
        new UsersAPI(mTokenId).show(mUnionId, new WeiBoLoginListener(this));
    }

    @Override
    public void onCancel() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(3);
        }
    }

    public static String getLogTag(WeiBoLogin weiBoLogin) {
        return TAG;
    }
}
