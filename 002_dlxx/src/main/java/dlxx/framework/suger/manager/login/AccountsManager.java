package dlxx.framework.suger.manager.login;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import dlxx.framework.suger.http.https.IDataHttpListener;
import dlxx.framework.suger.http.login.GetCaptcha2;
import dlxx.framework.suger.http.login.LoginResponse;
import dlxx.framework.suger.http.response.ExternalLoginResponse;
import dlxx.framework.suger.http.serverinterface.ExternalLogin2;

import java.io.InputStream;

import org.apache.http.Header;

/**
 * 用户登陆管理类
 */
public class AccountsManager {

    private static final int AUTO_LOGIN = 1;
    private static final int NOT_AUTO_LOGIN = 0;
    private static final int SMS_LOGIN = 2;

    Handler mHandler;
    private Context mContext;
    public String TAG = AccountsManager.class.getSimpleName();
    private static AccountsManager newInstance;

    /**
     * The first caller's context is kept for the life of the process. Contexts passed in later
     * calls are ignored.
     */
    public static AccountsManager getInstance(Context context) {
        if (newInstance == null) {
            newInstance = new AccountsManager(context);
        }
        return newInstance;

    }

    private AccountsManager(Context context) {
        mContext = context;
    }

    /**
     * This one listener serves every login request made through this instance. It answers with
     * 65537 and the whole LoginResponse on success, or 65538 and a String otherwise.
     */
    private IDataHttpListener mLoginResponseListener = new IDataHttpListener() {
        @Override
        public void onReceiveStream(InputStream result) {

        }

        @Override
        public void onReceiveHeaders(Header[] headers) {
            Log.e(TAG, "onReceiveHeaders() headers=" + headers);
        }

        @Override
        public void onReceiveData(Object responseObj) {
            // This cast throws ClassCastException if the request delivers any type other than
            // LoginResponse.
            LoginResponse resp = (LoginResponse) responseObj;
            Log.e(TAG, "onReceiveData() responseObj=" + responseObj);
            int colonResult = -1;
            // A null or empty resultCode sends nothing at all, so the handler waits with no reply.
            // The external login listener sends an empty failure message in that case instead.
            if (!TextUtils.isEmpty(resp.resultCode)) {
                // mHandler is read when the response arrives, not when the request is sent. If it
                // is null then, the result is only logged and dropped.
                if (null != mHandler) {
                    Log.e(TAG, "onReceiveData() resp.resultCode=" + resp.resultCode);
                    switch (resp.resultCode) {
                        case "000000":
                            colonResult=0;
                            break;
                        case "000001":
                            colonResult=1;
                            break;
                        case "1000037":
                            colonResult=3;
                            break;
                        case "1000038":
                            colonResult=4;
                            break;
                        case "000002":
                            colonResult=2;
                            break;
                        case "1000000":
                            colonResult=5;
                            break;
                        case "999999":
                            colonResult=6;
                            break;
                        case "1000004":
                            colonResult=7;
                            break;
                        case "1000007":
                            colonResult=8;
                            break;
                    }

                    // Every recognised failure code takes the same path, sending 65538 with the
                    // server's resultDesc. Any code not listed above leaves colonResult at -1 and
                    // reaches the default branch.
                    switch (colonResult) {
                        case 0:
                            mHandler.sendMessage(mHandler.obtainMessage(
                                    65537,
                                    resp));
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            Message msg = new Message();
                            msg.what = 65538;
                            msg.obj = resp.resultDesc;
                            mHandler.sendMessage(msg);
                            break;
                        default:
                            mHandler.sendMessage(mHandler.obtainMessage(
                                    65538, "未知错误!"));
                            break;
                    }
                }
            }
        }

        @Override
        public void onReceiveError(int errorCode, String errorMsg) {
            Log.e(TAG, "onReceiveError() errorCode=" + errorCode);
            Log.e(TAG, "onReceiveError() errorMsg=" + errorMsg);
            if (null != mHandler) {
                mHandler.sendMessage(mHandler.obtainMessage(
                        65538, errorMsg));
            }
        }

        @Override
        public void onNetNotConnected(int errorCode, String errorMsg) {
            Log.e(TAG, "onReceiveError() errorCode=" + errorCode);
            Log.e(TAG, "onReceiveError() errorMsg=" + errorMsg);
            if (null != mHandler) {
                mHandler.sendMessage(mHandler.obtainMessage(
                        65538, errorMsg));
            }
        }
    };

    /**
     * 获取验证码图片
     */
    public void sendCaptcha2Request(final Handler handler) {
        Log.e(TAG, "sendCaptcha2Request() +++");
        GetCaptcha2 dlGetCaptcha = new GetCaptcha2();
        dlGetCaptcha.sendJsonRequest(new IDataHttpListener() {
            @Override
            public void onReceiveStream(InputStream result) {

            }

            @Override
            public void onReceiveHeaders(Header[] headers) {
                Log.e(TAG, "onReceiveHeaders() +++");
            }

            @Override
            public void onReceiveData(Object responseObj) {
                Log.e(TAG, "onReceiveData() responseObj=" + responseObj);
                // The parsed response object is passed on unchanged under 65536. A transport error
                // or lost network sends 65540 with the error text instead.
                handler.sendMessage(handler.obtainMessage(65536, responseObj));
            }

            @Override
            public void onReceiveError(int errorCode, String errorMsg) {
                Log.e(TAG, "onReceiveError() errorCode=" + errorCode);
                Log.e(TAG, "onReceiveError() errorMsg=" + errorMsg);
                handler.sendMessage(handler.obtainMessage(
                        65540, errorMsg));
            }

            @Override
            public void onNetNotConnected(int errorCode, String errorMsg) {
                Log.e(TAG, "onNetNotConnected() errorCode=" + errorCode);
                Log.e(TAG, "onNetNotConnected() errorMsg=" + errorMsg);
                handler.sendMessage(handler.obtainMessage(65540, errorMsg));
            }
        });
    }

    /**
     * 外部登陆的请求逻辑
     */
    public void sendExternalLogin2Request(final String username, String pwmm, int usertype, String checkCode, String guid, int autoLogin, final Handler handler) {

        // ExternalLogin2 takes autoLogin before checkCode and guid, which is not the order of this
        // method's parameters.
        ExternalLogin2 externallogin = new ExternalLogin2(username, pwmm, usertype, autoLogin, checkCode, guid);
        externallogin.sendJsonRequest(new IDataHttpListener() {
            @Override
            public void onReceiveStream(InputStream result) {

            }

            @Override
            public void onReceiveHeaders(Header[] headers) {
            }

            @Override
            public void onReceiveData(Object responseObj) {
                ExternalLoginResponse resp = (ExternalLoginResponse) responseObj;
                // On success the handler gets the whole ExternalLoginResponse under 65537. On any
                // other code it gets only resultDesc under 65538.
                if (!TextUtils.isEmpty(resp.resultCode) && null != handler) {
                    if (resp.resultCode.equals("000000")) {
                        handler.sendMessage(handler.obtainMessage(65537, resp));
                    } else {
                        handler.sendMessage(handler.obtainMessage(65538, resp.resultDesc));
                    }
                } else if (null != handler) {
                    // A missing resultCode is reported as a failure with an empty message, so the
                    // receiver must handle an empty string.
                    handler.sendMessage(handler.obtainMessage(65538, ""));
                }
            }

            @Override
            public void onReceiveError(int errorCode, String errorMsg) {
                if (handler != null)
                    handler.sendMessage(handler.obtainMessage(65538, errorMsg));
            }

            @Override
            public void onNetNotConnected(int errorCode, String errorMsg) {
                handler.sendMessage(handler.obtainMessage(65538, errorMsg));
            }
        });

    }

}
