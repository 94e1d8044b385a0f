package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK's Tencent entry point (a sign-in service, not rebuilt). login() answers
 * the way the QQ app of this device would, on the main thread: with the QQ user signed in there,
 * {@link #signedInOpenId} (set by a test or the start command), and a fresh access token; with
 * none, the user cancels.
 */
public class Tencent {
    /** The openid of the QQ user signed in on this device, or null. */
    public static String signedInOpenId;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final String openId = signedInOpenId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (openId == null) {
                    listener.onCancel();
                    return;
                }
                try {
                    listener.onComplete(new JSONObject().put("openid", openId)
                            .put("access_token", UUID.randomUUID().toString()).put("expires_in", 7776000));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        return 0;
    }
}
