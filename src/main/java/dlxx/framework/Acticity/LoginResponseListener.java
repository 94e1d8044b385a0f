/*
 * Turns the login HTTP listener callbacks into Handler messages posted to a LoginActivity's
 * mHandler. Data responses are sorted by their result code into message code 65537, 65538 or
 * 65545. Receive errors and lost connectivity both post 65538 with the error text. No callback
 * posts anything while mHandler is null.
 */
package dlxx.framework.Acticity;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import dlxx.framework.suger.http.https.IDataHttpListener;
import dlxx.framework.suger.http.response.ExternalLoginResponse;

import java.io.InputStream;

import org.apache.http.Header;

/**
 * <ul>
 * <li>
 * <p>类描述: 登录返回数据监听器</p></li>
 * </ul>
 */
public class LoginResponseListener implements IDataHttpListener {

    // 登录界面，结果通过其 mHandler 发送
    private final LoginActivity activity;

    /**
     * The activity is kept for the listener's lifetime, and its mHandler is read again on every
     * callback, so the handler may be assigned after construction.
     */
    public LoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * <ul>
     * <li>
     * <p>功能描述: 接收返回时 header的回调</p></li>
     * </ul>
     * 
     * @see dlxx.framework.suger.http.https.IDataHttpListener#onReceiveHeaders(org.apache.http.Header[])
     */
    @Override
    public void onReceiveHeaders(Header[] headers) {
        Log.e("LoginActivity", "onReceiveHeaders() headers=" + headers);

    }

    /**
     * <ul>
     * <li>
     * <p>功能描述: 接收返回的数据</p></li>
     * </ul>
     * 
     * @see dlxx.framework.suger.http.https.IDataHttpListener#onReceiveData(java.lang.Object)
     */
    @Override
    public void onReceiveData(Object responseObj) {
        // responseObj must be an ExternalLoginResponse; an object of another type makes this cast
        // throw.
        final ExternalLoginResponse resp = (ExternalLoginResponse) responseObj;

        Message msg = new Message();
        Log.e("LoginActivity", "onReceiveData() responseObj=" + responseObj);
        // TextUtils.isEmpty is also true for a null resultCode. In that case, or with no handler,
        // the method returns without posting, so not even the unknown-error message is sent.
        if ((TextUtils.isEmpty(resp.resultCode)) || (activity.mHandler == null)) {
            return;
        }

        Log.e("LoginActivity", "onReceiveData() resp.resultCode=" + resp.resultCode);

        // The check above guarantees resultCode is non-null here, which a switch on a String
        // requires.
        switch (resp.resultCode) {
            case "000000":
                // Only "000000" passes the whole response object as obj, with what 65537.
                activity.mHandler.sendMessage(activity.mHandler.obtainMessage(65537, resp));
                break;
            case "000001":
            case "000002":
            case "999999":
            case "1000000":
            case "1000037":
            case "1000038":
            case "1000004":
            case "1000007":
                // These eight codes share what 65538 with the server's resultDesc as obj. For
                // example, "999999" posts what=65538 and obj=resultDesc.
                msg.what = 65538;
                msg.obj = resp.resultDesc;
                activity.mHandler.sendMessage(msg);
                break;
            case "1000044":
                // "1000044" carries the same resultDesc text but under its own what, 65545.
                msg.what = 65545;
                msg.obj = resp.resultDesc;
                activity.mHandler.sendMessage(msg);
                break;
            default:
                // Any other code, such as "123", posts 65538 with this fixed text instead of
                // resultDesc.
                activity.mHandler.sendMessage(activity.mHandler.obtainMessage(65538, "未知错误!"));
                break;
        }

    }

    /**
     * <ul>
     * <li>
     * <p>功能描述: 接收返回的错误</p></li>
     * </ul>
     * 
     * @see dlxx.framework.suger.http.https.IDataHttpListener#onReceiveError(int,
     *      java.lang.String)
     */
    @Override
    public void onReceiveError(int errorCode, String errorMsg) {
        Log.e("LoginActivity", "onReceiveError() errorCode=" + errorCode);
        Log.e("LoginActivity", "onReceiveError() errorMsg=" + errorMsg);
        if (activity.mHandler != null) {
            // errorCode is only logged. The message carries just errorMsg, under the same what as
            // the listed failure codes.
            activity.mHandler.sendMessage(activity.mHandler.obtainMessage(65538, errorMsg));
        }

    }

    /**
     * <ul>
     * <li>
     * <p>功能描述: 网络异常</p></li>
     * </ul>
     * 
     * @see dlxx.framework.suger.http.https.IDataHttpListener#onNetNotConnected(int,
     *      java.lang.String)
     */
    @Override
    public void onNetNotConnected(int errorCode, String errorMsg) {
        Log.e("LoginActivity", "onReceiveError() errorCode=" + errorCode);
        Log.e("LoginActivity", "onReceiveError() errorMsg=" + errorMsg);
        if (activity.mHandler != null) {
            // Posted exactly like onReceiveError, so the handler cannot tell a lost connection
            // from a receive error.
            activity.mHandler.sendMessage(activity.mHandler.obtainMessage(65538, errorMsg));
        }

    }

    /**
     * <ul>
     * <li>
     * <p>功能描述: 接收返回的流</p></li>
     * </ul>
     * 
     * @see dlxx.framework.suger.http.https.IDataHttpListener#onReceiveStream(java.io.InputStream)
     */
    @Override
    public void onReceiveStream(InputStream result) {

    }
}
