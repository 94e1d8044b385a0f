package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory. The IWXAPI it makes answers as this device's WeChat
 * app would: with {@link #installed} set (by a test or the start command), WeChat is there and
 * accepts each request, the last kept in {@link #lastRequest}; with none, it is not installed and
 * every request is refused.
 */
public class WXAPIFactory {
    /** Whether this device has the WeChat app. */
    public static boolean installed;
    /** The last request that WeChat accepted, or null. */
    public static BaseReq lastRequest;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            public boolean registerApp(String id) {
                return installed;
            }

            public boolean isWXAppInstalled() {
                return installed;
            }

            public boolean sendReq(BaseReq req) {
                if (installed) {
                    lastRequest = req;
                }
                return installed;
            }
        };
    }
}
