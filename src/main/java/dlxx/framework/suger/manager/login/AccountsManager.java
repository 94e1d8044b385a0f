/*
 * Sends account requests (captcha image, external login, SMS code send and check, phone
 * registration, password reset, phone binding) and turns each asynchronous reply into a Message
 * posted to a caller's Handler. Every request method builds a request object, calls
 * sendJsonRequest with an IDataHttpListener and returns at once, so results arrive only through
 * the Handler's message codes. The single shared instance keeps the Context it was first created
 * with. The SMS, registration and reset paths share one listener factory that is parameterised by
 * the success, failure and network-error codes.
 */
package dlxx.framework.suger.manager.login;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.https.IDataHttpListener;
import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.http.login.GetCaptcha2;
import dlxx.framework.suger.http.login.LoginResponse;
import dlxx.framework.suger.http.response.ExternalLoginResponse;
import dlxx.framework.suger.http.serverinterface.ExternalLogin2;
import dlxx.framework.suger.http.serverinterface.GetSmsCodeRegister;
import dlxx.framework.suger.http.serverinterface.GetSmsCodeResetPdmm;
import dlxx.framework.suger.http.serverinterface.RegisterExternalAccount;
import dlxx.framework.suger.http.serverinterface.ResetPdmm;
import dlxx.framework.suger.http.serverinterface.SubmitSmsCode;
import dlxx.framework.suger.http.serverinterface.getVerCodeForBingTel;
import dlxx.framework.suger.http.serverinterface.userBindingTel;

import java.io.InputStream;

import org.apache.http.Header;

/**
 * 用户登陆管理类
 */
public class AccountsManager {

    /**
     * Login-mode flags, kept as constants next to the integer autoLogin argument that
     * sendExternalLogin2Request forwards.
     */
    private static final int AUTO_LOGIN = 1;
    private static final int NOT_AUTO_LOGIN = 0;
    private static final int SMS_LOGIN = 2;

    /**
     * Target for mLoginResponseListener's messages; that listener checks it for null and posts
     * nothing when it is unset.
     */
    Handler mHandler;
    private Context mContext;
    public String TAG = AccountsManager.class.getSimpleName();
    /**
     * Lazily created on the first getInstance call and then reused for the life of the process.
     */
    private static AccountsManager newInstance;

    /**
     * Only the Context from the very first call is stored; contexts passed on later calls are
     * ignored because the existing instance is returned unchanged.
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
     * Login reply handler that reports to the shared mHandler field rather than to a per-call
     * Handler.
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
            // The cast assumes the request that uses this listener delivers a LoginResponse; any
            // other type would throw ClassCastException here.
            LoginResponse resp = (LoginResponse) responseObj;
            Log.e(TAG, "onReceiveData() responseObj=" + responseObj);
            int colonResult = -1;
            // An empty or null resultCode produces no message at all, unlike
            // sendExternalLogin2Request, which reports that case as a failure.
            if (!TextUtils.isEmpty(resp.resultCode)) {
                if (null != mHandler) {
                    Log.e(TAG, "onReceiveData() resp.resultCode=" + resp.resultCode);
                    // First maps the server result code to a small index; a code not listed leaves
                    // colonResult at -1, so it falls through to the default branch below.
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

                    // Second step picks the message: for example "000000" gives index 0 and posts
                    // 65537 with the whole response, "1000037" gives 3 and posts 65538 with
                    // resultDesc, and an unlisted code such as "123" gives -1 and posts 65538 with
                    // the fixed unknown-error text.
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
                // Transport errors use the same failure code 65538 as rejected logins, so the
                // receiver tells them apart only by the text.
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
        // The handler argument is used without a null check in every callback, so callers must
        // pass a non-null Handler.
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
                // Passes the parsed response object through unchanged under code 65536; failures
                // and a missing connection both post 65540 with the error text.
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

        // Note that the constructor takes autoLogin before checkCode and guid, in a different
        // order from this method's own parameters.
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
                // Success requires a non-empty resultCode equal to "000000" and yields 65537 with
                // the response; any other code yields 65538 with resultDesc.
                if (!TextUtils.isEmpty(resp.resultCode) && null != handler) {
                    if (resp.resultCode.equals("000000")) {
                        handler.sendMessage(handler.obtainMessage(65537, resp));
                    } else {
                        handler.sendMessage(handler.obtainMessage(65538, resp.resultDesc));
                    }
                } else if (null != handler) {
                    // A reply with no result code is still reported as failure 65538, with an
                    // empty string as its text, so the caller is never left waiting.
                    handler.sendMessage(handler.obtainMessage(65538, ""));
                }
            }

            @Override
            public void onReceiveError(int errorCode, String errorMsg) {
                // Here, unlike the captcha path, a null handler is tolerated and the error is
                // simply dropped.
                if (handler != null)
                    handler.sendMessage(handler.obtainMessage(65538, errorMsg));
            }

            @Override
            public void onNetNotConnected(int errorCode, String errorMsg) {
                if (handler != null)
                    handler.sendMessage(handler.obtainMessage(65538, errorMsg));
            }
        });

    }

    /**
     * 发送短信验证码：type 0 绑定手机号 (loginType 为第三方登录类型)，1 注册，2 找回密码。
     * 成功 65541，失败 65542 (服务器提示)，网络错误 65544
     */
    public void sendSmsCodeRequest(String phoneNum, int type, String loginType, Handler handler) {
        // Only 0 and 2 are matched explicitly, so type 1 and any other value (for example 5) send
        // the registration code request.
        HttpDataBase request = type == 0 ? new getVerCodeForBingTel(phoneNum, loginType)
                : type == 2 ? new GetSmsCodeResetPdmm(phoneNum) : new GetSmsCodeRegister(phoneNum);
        request.sendJsonRequest(smsListener(handler, 65541, 65542, 65544));
    }

    /**
     * 校验短信验证码：通过 65553，否则 65552
     */
    public void sendSubmitSmsCodeRequest(String phoneNum, String smsCode, Handler handler) {
        // Failure and network error share 65552, so the receiver cannot tell a wrong code from a
        // lost connection.
        new SubmitSmsCode(phoneNum, smsCode).sendJsonRequest(smsListener(handler, 65553, 65552, 65552));
    }

    /**
     * 手机号注册 (type 1)、重置密码 (type 2)，或把第三方帐号 unionId 绑定到手机号 (type 0)：
     * 成功 65543，否则 65552
     */
    public void sendPhoneRegisterRequest(String phoneNum, String pdmm, String smsCode, String loginType, String unionId,
                                         Handler handler, int type, String appCode) {
        // Same type selection as sendSmsCodeRequest: unionId and loginType reach the server only
        // for type 0, appCode is not passed for type 2, and any type other than 0 or 2 registers a
        // new account.
        HttpDataBase request = type == 0 ? new userBindingTel(unionId, phoneNum, smsCode, loginType, appCode)
                : type == 2 ? new ResetPdmm(phoneNum, pdmm) : new RegisterExternalAccount(phoneNum, pdmm, appCode);
        request.sendJsonRequest(smsListener(handler, 65543, 65552, 65552));
    }

    /**
     * 短信类请求的回调：000000 发 okWhat (附 BaseResponse)，其他结果码发 failWhat (附 resultDesc)，
     * 网络错误发 errorWhat (附错误信息)
     */
    private IDataHttpListener smsListener(final Handler handler, final int okWhat, final int failWhat, final int errorWhat) {
        // Each call creates a new listener that keeps the given handler and three codes, so
        // concurrent requests report separately.
        return new IDataHttpListener() {
            @Override
            public void onReceiveStream(InputStream result) {
            }

            @Override
            public void onReceiveHeaders(Header[] headers) {
            }

            @Override
            public void onReceiveData(Object responseObj) {
                // Every request routed here must reply with a BaseResponse or a subclass of it,
                // otherwise this cast throws.
                BaseResponse resp = (BaseResponse) responseObj;
                // Calling equals on the literal keeps a null resultCode off the success path; such
                // a reply is sent to failWhat with whatever resultDesc holds.
                if ("000000".equals(resp.resultCode)) {
                    handler.sendMessage(handler.obtainMessage(okWhat, resp));
                } else {
                    handler.sendMessage(handler.obtainMessage(failWhat, resp.resultDesc));
                }
            }

            @Override
            public void onReceiveError(int errorCode, String errorMsg) {
                // There is no null check on handler in this listener, so every public method that
                // uses smsListener needs a non-null Handler.
                handler.sendMessage(handler.obtainMessage(errorWhat, errorMsg));
            }

            @Override
            public void onNetNotConnected(int errorCode, String errorMsg) {
                handler.sendMessage(handler.obtainMessage(errorWhat, errorMsg));
            }
        };
    }
}
