package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's IUiListener: the answer to a QQ sign-in.
 */
public interface IUiListener {
    /** Signed in: response is a JSONObject holding openid, access_token and expires_in. */
    void onComplete(Object response);

    void onCancel();
}
