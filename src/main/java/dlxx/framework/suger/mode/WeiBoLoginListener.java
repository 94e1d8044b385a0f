/*
 * Handles the reply to a Weibo user-info request. It stores the avatar URL and nickname on the
 * shared WeiBoLogin object, then tells WeiBoLogin's handler the outcome with an empty message: 2
 * on success, 3 on any failure. The handler may be null, so each send is guarded.
 */
package dlxx.framework.suger.mode;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.models.ErrorInfo;
import com.sina.weibo.sdk.openapi.models.User;

import dlxx.framework.suger.util.FusionField;

public class WeiBoLoginListener implements RequestListener {

    private final WeiBoLogin weiBoLogin;

    public WeiBoLoginListener(WeiBoLogin weiBoLogin) {
        this.weiBoLogin = weiBoLogin;
    }

    @Override
    public void onComplete(String response) {
        Log.e(WeiBoLogin.getLogTag(weiBoLogin), "mUserInfoListener() response=" + response);
        // An empty response skips parsing and goes straight to failure code 3, with no toast
        // shown.
        if (!TextUtils.isEmpty(response)) {
            // 调用 User#parse 将JSON串解析成User对象
            User user = User.parse(response);
            if (user != null) {
                Log.e(WeiBoLogin.getLogTag(weiBoLogin), "获取User信息成功，用户昵称：" + user.screen_name);
                Log.e(WeiBoLogin.getLogTag(weiBoLogin), "获取User信息成功，用户头像：" + user.avatar_large);
                // Both fields are written before message 2 is sent, so the handler can read them
                // when it handles that message.
                weiBoLogin.mHeadUrl = user.avatar_large;
                weiBoLogin.mNickName = user.screen_name;
                // 2: user info loaded
                if (weiBoLogin.mHandler != null) {
                    weiBoLogin.mHandler.sendEmptyMessage(2);
                }
            } else {
                Log.e(WeiBoLogin.getLogTag(weiBoLogin), "获取User信息失败!");
                // When parsing fails, the raw response text is what the user sees in the toast.
                Toast.makeText(FusionField.mAppContext, response, Toast.LENGTH_LONG).show();
                // 3: loading user info failed
                if (weiBoLogin.mHandler != null) {
                    weiBoLogin.mHandler.sendEmptyMessage(3);
                }
            }
        } else {
            if (weiBoLogin.mHandler != null) {
                weiBoLogin.mHandler.sendEmptyMessage(3);
            }
        }
    }

    @Override
    public void onWeiboException(WeiboException e) {
        Log.e(WeiBoLogin.getLogTag(weiBoLogin), "onWeiboException() Exception=" + e.getMessage());
        // The exception message is parsed into error info, and its string form is toasted before
        // code 3 is sent.
        ErrorInfo info = ErrorInfo.parse(e.getMessage());
        Toast.makeText(FusionField.mAppContext, info.toString(), Toast.LENGTH_LONG).show();
        if (weiBoLogin.mHandler != null) {
            weiBoLogin.mHandler.sendEmptyMessage(3);
        }
    }
}
