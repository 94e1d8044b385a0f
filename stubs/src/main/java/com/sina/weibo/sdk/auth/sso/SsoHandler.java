package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

/**
 * Stand-in for the Weibo SDK's SsoHandler (a sign-in service, not rebuilt). authorize() answers the
 * way the Weibo app of this device would, on the main thread: with the Weibo user signed in there
 * ({@link #signedInUid}, {@link #signedInName}, set by a test or the start command) and a fresh
 * access token; with none, the user cancels. UsersAPI shows that user.
 */
public class SsoHandler {
    /** The uid and screen name of the Weibo user signed in on this device, or null. */
    public static String signedInUid;
    public static String signedInName;

    public SsoHandler(Activity activity, String appKey) {
    }

    public void authorize(final WeiboAuthListener listener) {
        final String uid = signedInUid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (uid == null) {
                    listener.onCancel();
                    return;
                }
                Bundle values = new Bundle();
                values.putString("uid", uid);
                values.putString("access_token", UUID.randomUUID().toString());
                listener.onComplete(values);
            }
        });
    }
}
