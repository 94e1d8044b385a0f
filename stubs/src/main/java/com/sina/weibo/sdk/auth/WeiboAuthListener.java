package com.sina.weibo.sdk.auth;

import android.os.Bundle;

/**
 * Stand-in for the Weibo SDK's WeiboAuthListener: the answer to a Weibo sign-in.
 */
public interface WeiboAuthListener {
    /** Signed in: values holds "uid" and "access_token". */
    void onComplete(Bundle values);

    void onCancel();
}
