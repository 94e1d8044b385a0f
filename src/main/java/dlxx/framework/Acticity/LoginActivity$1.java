/*
 * Turns login-flow messages on the owning LoginActivity into UI changes, choosing the work by
 * msg.what. Codes 1, 2 and 3 show the loading dialog, send the third-party login request, or drop
 * the dialog after a failure. On code 2 an ExternalLogin4 request is built from the static
 * mThridPartyLogin state. Codes 65537 and 65538 close the screen or reset the form after a login
 * result. Codes 65536 and 65540 refresh the captcha, the two large codes drive the captcha
 * countdown, and 65545 opens mobile registration. The constructor and handleMessage first check
 * $change and, when it is set, hand the call to it instead of running their own bodies.
 */
package dlxx.framework.Acticity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Printer;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.login.ImageResponse;
import dlxx.framework.suger.http.serverinterface.ExternalLogin4;
import dlxx.framework.suger.plugins.SugerStartLoginPlugin;
import dlxx.framework.suger.util.Util;

public class LoginActivity$1 extends Handler {
    /**
     * Hook read at the start of the constructor and handleMessage. While null, the bodies below
     * run as written. Otherwise the call goes to its access$dispatch with a signature string and
     * boxed arguments.
     */
    public static volatile IncrementalChange $change;

    /**
     * The activity whose views, dialog, result and transitions this handler changes. It is
     * assigned before the $change check, so it is held even when construction is dispatched.
     */
    public final LoginActivity activity;

    public LoginActivity$1(LoginActivity loginActivity) {
        final IncrementalChange $change = LoginActivity$1.$change;
        this.activity = loginActivity;
        if ($change != null) {
            final Object[] initArgs = new Object[2];
            initArgs[0] = initArgs;
            initArgs[1] = loginActivity;
            $change.access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/Acticity/LoginActivity;)Ljava/lang/Object;", initArgs);
            // Slot 1 is read back after dispatch. The field keeps the value assigned above.
            loginActivity = (LoginActivity) initArgs[1];
        }
        if ($change != null) {
            $change.access$dispatch("init$body.(Ldlxx/framework/Acticity/LoginActivity$1;Ldlxx/framework/Acticity/LoginActivity;)V", new Object[] { this, loginActivity });
            return;
        }
        // The early return above skips this line when init$body is dispatched, so resultMsg starts
        // empty only on the normal path.
        resultMsg = "";
    }

    /**
     * Last message text taken from msg.obj in cases 65538 and 65540. It is kept after the message
     * has been handled.
     */
    public String resultMsg;

    @Override
    public void handleMessage(final Message msg) {
        final IncrementalChange $change = LoginActivity$1.$change;
        if ($change != null) {
            $change.access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[] { this, msg });
            return;
        }
        switch (msg.what) {
            case 2: {
                Log.e("LoginActivity", "MSG_LOADING_SUCC");
                // With no pending third-party login state, the success message is only logged and
                // no request is sent. isLogining is cleared before the request goes out.
                if (LoginActivity.mThridPartyLogin != null) {
                    LoginActivity.mThridPartyLogin.isLogining = false;
                    // The token is masked in the log, showing "***" when present and "null"
                    // otherwise. The union id, head URL and nickname are logged as they are.
                    Log.e("LoginActivity", "mTokenId=" + (LoginActivity.mThridPartyLogin.mTokenId != null ? "***" : null));
                    Log.e("LoginActivity", "mUnionId=" + LoginActivity.mThridPartyLogin.mUnionId);
                    Log.e("LoginActivity", "mHeadUrl=" + LoginActivity.mThridPartyLogin.mHeadUrl);
                    Log.e("LoginActivity", "mNickName=" + LoginActivity.mThridPartyLogin.mNickName);
                    final ExternalLogin4 sessionGetRequest = new ExternalLogin4(2, LoginActivity.mThridPartyLogin);
                    // The reply goes to LoginResponseListener, which answers through this handler.
                    sessionGetRequest.sendJsonRequest(new LoginResponseListener(this.activity));
                }
                break;
            }
            case 1: {
                Log.e("LoginActivity", "MSG_3PART_LOGIN_START");
                // The dialog text comes from a string resource. Case 3, 65537, 65538 or 65540
                // dismisses the dialog later.
                this.activity.showLoadingDialog(this.activity.getResources().getString(2131165321));
                break;
            }
            case 3: {
                Log.e("LoginActivity", "MSG_3PART_LOGIN_FAILED");
                if (LoginActivity.mThridPartyLogin != null) {
                    LoginActivity.mThridPartyLogin.isLogining = false;
                }
                // The dialog is dismissed even when there is no third-party login state to clear.
                this.activity.dismissLoadingDialog();
                break;
            }
            case 5: {
                Log.e("LoginActivity", "MSG_LOAD_IMAGE +++");
                break;
            }
            case 65537: {
                // Success path: dismiss the dialog, toast, set GET_LOGIN_DATA_SUCCESS, broadcast
                // "reload_webview", then finish. setResult comes before finish so the caller sees
                // the result.
                this.activity.dismissLoadingDialog();
                Toast.makeText(this.activity, "用户登录成功!", 0).show();
                Log.d("cooker", "---FusionCode.LoginWhat.LOGIN_SUCCESS---");
                this.activity.setResult(SugerStartLoginPlugin.GET_LOGIN_DATA_SUCCESS);
                final Intent intent = new Intent();
                intent.setAction("reload_webview");
                this.activity.sendBroadcast(intent);
                this.activity.finish();
                // Called after finish, with 0 for the enter animation and an animation resource
                // for the exit.
                this.activity.overridePendingTransition(0, 2131034131);
                break;
            }
            case 65538: {
                this.activity.dismissLoadingDialog();
                // msg.obj must be a non-null String here, since equals is called on it next.
                this.resultMsg = (String)msg.obj;
                // An empty message falls back to a fixed server-error toast. Any other text is
                // shown as it is.
                if (this.resultMsg.equals("")) {
                    Toast.makeText(this.activity, "服务器异常", 0).show();
                }
                else {
                    Toast.makeText(this.activity, this.resultMsg, 0).show();
                }
                // A visibility of 0 is View.VISIBLE, so the hidden captcha layout is shown again.
                if (LoginActivity.getCaptchaLayout(this.activity).getVisibility() != 0) {
                    LoginActivity.getCaptchaLayout(this.activity).setVisibility(0);
                }
                // After a failure, the password input is cleared and the inputs are re-enabled so the
                // user can try again. Result 1003 is set, but the activity stays open.
                LoginActivity.getPasswordInput(this.activity).setText("");
                LoginActivity.getNameInput(this.activity).setEnabled(true);
                LoginActivity.getPasswordInput(this.activity).setEnabled(true);
                LoginActivity.getLoginButton(this.activity).setEnabled(true);
                // Runs after the three inputs are re-enabled, so the button refresh sees their new
                // state.
                LoginActivity.refreshLoginButton(this.activity);
                this.activity.setResult(SugerStartLoginPlugin.GET_LOGIN_DATA_FAIL);
                // The transition is set but finish is not called, so the login screen remains.
                this.activity.overridePendingTransition(0, 2131034131);
                break;
            }
            case 65540: {
                this.activity.dismissLoadingDialog();
                // The captcha view is re-enabled with retry text, and the flag set through
                // setCanGetCaptcha is turned on. msg.obj must be a String for the toast.
                LoginActivity.setCaptchaImage(this.activity, this.activity.getResources().getDrawable(2130837620));
                LoginActivity.getCaptchaView(this.activity).setText("再次获取验证码");
                LoginActivity.getCaptchaView(this.activity).setTextColor(this.activity.getResources().getColor(2131492913));
                LoginActivity.getCaptchaView(this.activity).setEnabled(true);
                LoginActivity.setCanGetCaptcha(this.activity, true);
                this.resultMsg = (String)msg.obj;
                Toast.makeText(this.activity, this.resultMsg, 0).show();
                break;
            }
            case 65536: {
                Log.e("LoginActivity", "MSG LOGIN_INDENTIFY");
                LoginActivity.getCaptchaView(this.activity).setEnabled(true);
                // msg.obj must be an ImageResponse here. The captcha view is re-enabled before the
                // image is decoded, whatever the result of decoding.
                final ImageResponse imageResponse = (ImageResponse)msg.obj;
                // A null or empty checkCode keeps the check code already stored. guid is always
                // overwritten, including with null.
                if (!TextUtils.isEmpty(imageResponse.checkCode)) {
                    LoginActivity.setCheckCode(this.activity, imageResponse.checkCode);
                }
                LoginActivity.setGuid(this.activity, imageResponse.guid);
                // imageData is decoded by Util.getBitmapFromString. A null result is handled
                // below.
                final Bitmap bitmapFromString = Util.getBitmapFromString(imageResponse.imageData);
                // If imageData does not decode to a bitmap, nothing is replaced and the captcha view
                // keeps its current text.
                if (bitmapFromString != null) {
                    Log.e("LoginActivity", "LOGIN_INDENTIFY bitmap=" + bitmapFromString);
                    LoginActivity.setCaptchaImage(this.activity, new BitmapDrawable(bitmapFromString));
                    // The text is cleared so that only the new image shows in the captcha view.
                    LoginActivity.getCaptchaView(this.activity).setText("");
                }
                break;
            }
            // Captcha countdown of LoginActivity$11: each tick shows the seconds left, then counts
            // one down; at the end a new captcha may be fetched.
            case 286326801: {
                // Worked example: with getCaptchaSeconds() at 60, the view shows "60秒" and the
                // counter becomes 59, so the next tick shows "59秒". Clickable is set to false on
                // every tick, so taps are ignored while counting.
                LoginActivity.getCaptchaView(this.activity).setText(LoginActivity.getCaptchaSeconds() + "秒");
                LoginActivity.getCaptchaView(this.activity).setClickable(false);
                LoginActivity.setCaptchaSeconds(LoginActivity.getCaptchaSeconds() - 1);
                break;
            }
            case 286326802: {
                // Restores the retry text and makes the view clickable again. The seconds counter
                // is not reset here.
                LoginActivity.getCaptchaView(this.activity).setText("再次获取验证码");
                LoginActivity.getCaptchaView(this.activity).setClickable(true);
                break;
            }
            case 65545: {
                // Opens LoginMobileRegActivity with type 0 and the third-party union id under
                // "unit_id", then finishes this screen. mThridPartyLogin must be non-null when
                // this code arrives.
                final Intent regIntent = new Intent();
                regIntent.setClass(this.activity, LoginMobileRegActivity.class);
                regIntent.putExtra("type", 0);
                regIntent.putExtra("unit_id", LoginActivity.mThridPartyLogin.mUnionId);
                Log.d("cooker", "------s-" + LoginActivity.mThridPartyLogin.mLoginType);
                this.activity.startActivity(regIntent);
                this.activity.finish();
                break;
            }
            default:
                break;
        }
    }

    // Instant Run entry point for calling the superclass implementation by signature
    public static Object access$super(LoginActivity$1 handler, String methodSignature, Object... args) {
        try {
            Object result;
            // Matches on the String hash of the signature. Each case unboxes args, calls the
            // matching super$ bridge, and boxes a primitive result. Void calls yield null. A
            // signature with no case raises InstantReloadException naming it and its hash.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = handler.super$toString();
                    break;
                case -2100490980:
                    handler.super$removeCallbacksAndMessages(args[0]);
                    result = null;
                    break;
                case -1943593085:
                    result = new Boolean(handler.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue()));
                    break;
                case -1921215897:
                    result = new Boolean(handler.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue()));
                    break;
                case -1829913693:
                    result = handler.super$getLooper();
                    break;
                case -1759533234:
                    result = new Boolean(handler.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(), ((Number) args[1]).longValue()));
                    break;
                case -1600833221:
                    handler.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    handler.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    handler.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    handler.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -842766737:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue());
                    break;
                case -756875587:
                    result = new Boolean(handler.super$sendMessage((Message) args[0]));
                    break;
                case -732574752:
                    result = handler.super$obtainMessage();
                    break;
                case -712101345:
                    handler.super$notifyAll();
                    result = null;
                    break;
                case -686646420:
                    handler.super$removeMessages(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -580870615:
                    result = new Boolean(handler.super$post((Runnable) args[0]));
                    break;
                case -430052461:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                    break;
                case -99070389:
                    handler.super$removeCallbacks((Runnable) args[0], args[1]);
                    result = null;
                    break;
                case 40891567:
                    result = new Boolean(handler.super$sendMessageAtTime((Message) args[0], ((Number) args[1]).longValue()));
                    break;
                case 72182663:
                    handler.super$dispatchMessage((Message) args[0]);
                    result = null;
                    break;
                case 201261558:
                    result = handler.super$getClass();
                    break;
                case 244142972:
                    handler.super$wait();
                    result = null;
                    break;
                case 312901767:
                    handler.super$dump((Printer) args[0], (String) args[1]);
                    result = null;
                    break;
                case 417794120:
                    handler.super$removeMessages(((Number) args[0]).intValue(), args[1]);
                    result = null;
                    break;
                case 459287294:
                    result = new Boolean(handler.super$sendEmptyMessage(((Number) args[0]).intValue()));
                    break;
                case 474783820:
                    result = new Boolean(handler.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(), ((Number) args[1]).longValue()));
                    break;
                case 620931958:
                    result = new Boolean(handler.super$hasMessages(((Number) args[0]).intValue(), args[1]));
                    break;
                case 655322159:
                    handler.super$removeCallbacks((Runnable) args[0]);
                    result = null;
                    break;
                case 673877017:
                    handler.super$handleMessage((Message) args[0]);
                    result = null;
                    break;
                case 684780417:
                    result = new Boolean(handler.super$sendMessageAtFrontOfQueue((Message) args[0]));
                    break;
                case 729126170:
                    result = new Boolean(handler.super$hasMessages(((Number) args[0]).intValue()));
                    break;
                case 739937715:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue(), args[3]);
                    break;
                case 794156929:
                    result = new Boolean(handler.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue()));
                    break;
                case 876961291:
                    result = new Boolean(handler.super$sendMessageDelayed((Message) args[0], ((Number) args[1]).longValue()));
                    break;
                case 1115937034:
                    result = handler.super$getMessageName((Message) args[0]);
                    break;
                case 1306133805:
                    result = new Boolean(handler.super$postAtFrontOfQueue((Runnable) args[0]));
                    break;
                case 1403628309:
                    result = new Integer(handler.super$hashCode());
                    break;
                case 1515933839:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue());
                    break;
                case 1814730534:
                    result = new Boolean(handler.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = handler.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "dlxx/framework/Acticity/LoginActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any throwable from a bridge, checked ones included, leaves through rethrow$
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is while
        // no checked exception is declared. The RuntimeException return type lets callers write
        // "throw rethrow$(...)".
        throw (T) thrown;
    }

    /**
     * Private bridges from here on each forward to the superclass method of the same name through
     * super. This lets the static dispatcher reach Handler and Object behaviour that an instance
     * call would route through overrides.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$removeCallbacksAndMessages(Object token) {
        super.removeCallbacksAndMessages(token);
    }

    private boolean super$postAtTime(Runnable runnable, long uptimeMillis) {
        return super.postAtTime(runnable, uptimeMillis);
    }

    private boolean super$postAtTime(Runnable runnable, Object token, long uptimeMillis) {
        return super.postAtTime(runnable, token, uptimeMillis);
    }

    private Looper super$getLooper() {
        return super.getLooper();
    }

    private boolean super$sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return super.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    private void super$wait(long millis, int nanos) throws InterruptedException {
        super.wait(millis, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
    }

    private Message super$obtainMessage(int what) {
        return super.obtainMessage(what);
    }

    private boolean super$sendMessage(Message message) {
        return super.sendMessage(message);
    }

    private Message super$obtainMessage() {
        return super.obtainMessage();
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private void super$removeMessages(int what) {
        super.removeMessages(what);
    }

    private boolean super$post(Runnable runnable) {
        return super.post(runnable);
    }

    private Message super$obtainMessage(int what, Object obj) {
        return super.obtainMessage(what, obj);
    }

    private void super$removeCallbacks(Runnable runnable, Object token) {
        super.removeCallbacks(runnable, token);
    }

    private boolean super$sendMessageAtTime(Message message, long uptimeMillis) {
        return super.sendMessageAtTime(message, uptimeMillis);
    }

    private void super$dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$dump(Printer printer, String prefix) {
        super.dump(printer, prefix);
    }

    private void super$removeMessages(int what, Object obj) {
        super.removeMessages(what, obj);
    }

    private boolean super$sendEmptyMessage(int what) {
        return super.sendEmptyMessage(what);
    }

    private boolean super$sendEmptyMessageDelayed(int what, long delayMillis) {
        return super.sendEmptyMessageDelayed(what, delayMillis);
    }

    private boolean super$hasMessages(int what, Object obj) {
        return super.hasMessages(what, obj);
    }

    private void super$removeCallbacks(Runnable runnable) {
        super.removeCallbacks(runnable);
    }

    /**
     * Reaches Handler.handleMessage directly, bypassing the override above.
     */
    private void super$handleMessage(Message message) {
        super.handleMessage(message);
    }

    private boolean super$sendMessageAtFrontOfQueue(Message message) {
        return super.sendMessageAtFrontOfQueue(message);
    }

    private boolean super$hasMessages(int what) {
        return super.hasMessages(what);
    }

    private Message super$obtainMessage(int what, int arg1, int arg2, Object obj) {
        return super.obtainMessage(what, arg1, arg2, obj);
    }

    private boolean super$postDelayed(Runnable runnable, long delayMillis) {
        return super.postDelayed(runnable, delayMillis);
    }

    private boolean super$sendMessageDelayed(Message message, long delayMillis) {
        return super.sendMessageDelayed(message, delayMillis);
    }

    private String super$getMessageName(Message message) {
        return super.getMessageName(message);
    }

    private boolean super$postAtFrontOfQueue(Runnable runnable) {
        return super.postAtFrontOfQueue(runnable);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Message super$obtainMessage(int what, int arg1, int arg2) {
        return super.obtainMessage(what, arg1, arg2);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
