package com.sina.weibo.sdk.openapi;

import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Weibo SDK's UsersAPI (users/show). It knows the user signed in on this device
 * (SsoHandler) and answers on the main thread: that user's JSON, or a "User does not exists!"
 * error for any other uid.
 */
public class UsersAPI {
    public UsersAPI(String accessToken) {
    }

    public void show(final String uid, final RequestListener listener) {
        final String name = uid.equals(SsoHandler.signedInUid) ? SsoHandler.signedInName : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (name == null) {
                    listener.onWeiboException(new WeiboException("{\"error\":\"User does not exists!\",\"error_code\":20003}"));
                    return;
                }
                try {
                    listener.onComplete(new JSONObject().put("idstr", uid).put("screen_name", name).put("avatar_large", "").toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
