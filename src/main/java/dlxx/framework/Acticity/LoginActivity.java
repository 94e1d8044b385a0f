package dlxx.framework.Acticity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import dlxx.framework.R;
import dlxx.framework.suger.manager.login.AccountsManager;
import dlxx.framework.suger.mode.BaseLogin;
import dlxx.framework.suger.ui.dialog.CustomProgressDialog;
import dlxx.framework.suger.util.FusionCode;

import java.util.Timer;

/**
 * 登录界面：帐号密码 (附图片验证码) 登录，微信、QQ、微博登录，注册和找回密码的入口。
 * 登录成功返回 1002，失败 1003 (SugerStartLoginPlugin)。
 */
public class LoginActivity extends Activity implements View.OnClickListener {
    /** 当前的第三方登录 */
    public static BaseLogin mThridPartyLogin;
    /** 验证码倒计时的秒数 (LoginActivity$11) */
    private static int mCaptchaSeconds = 60;

    public Handler mHandler = new CaptchaHandler(this);
    public EditText mEdtxName;
    public EditText mEdtxPsd;
    public CompoundButton mSwth_loginsave;
    public CompoundButton mSwth_loginauto;
    private TextView mTxtCaptcha;
    private EditText mEdtxCaptcha;
    private View mCaptchaLayout;
    private View mBtnLogin;
    private String mCheckCode;
    private String mGuid;
    /** 可以获取新的验证码 */
    private boolean mCanGetCaptcha = true;
    private final Timer mTimer = new Timer();
    private LoginActivity$11 mCountdown;
    private CustomProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mEdtxName = (EditText) findViewById(R.id.login_name);
        mEdtxPsd = (EditText) findViewById(R.id.login_password);
        mSwth_loginsave = (CompoundButton) findViewById(R.id.login_save);
        mSwth_loginauto = (CompoundButton) findViewById(R.id.login_auto);
        mTxtCaptcha = (TextView) findViewById(R.id.login_captcha);
        mEdtxCaptcha = (EditText) findViewById(R.id.login_captcha_input);
        mCaptchaLayout = findViewById(R.id.login_captcha_layout);
        mBtnLogin = findViewById(R.id.login_button);
        findViewById(R.id.login_back).setOnClickListener(new LoginActivity$2(this));
        findViewById(R.id.login_wx).setOnClickListener(new LoginActivity$3(this));
        findViewById(R.id.login_qq).setOnClickListener(new LoginActivity$4(this));
        findViewById(R.id.login_wb).setOnClickListener(new WeiboLoginClickListener(this));
        findViewById(R.id.login_password_show).setOnTouchListener(new PasswordVisibilityTouchListener(this));
        mEdtxName.addTextChangedListener(new LoginNameTextWatcher(this));
        mEdtxPsd.addTextChangedListener(new LoginActivity$10(this));
        mSwth_loginauto.setOnCheckedChangeListener(new CheckChangeListener(this));
        mSwth_loginsave.setOnCheckedChangeListener(new UncheckChangeListener(this));
        mTxtCaptcha.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        findViewById(R.id.login_register).setOnClickListener(this);
        findViewById(R.id.login_forget).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mThridPartyLogin != null) {
            mThridPartyLogin.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        mTimer.cancel();
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_button) {
            mEdtxName.setEnabled(false);
            mEdtxPsd.setEnabled(false);
            mBtnLogin.setEnabled(false);
            showLoadingDialog(getString(R.string.third_party_login_loading));
            AccountsManager.getInstance(this).sendExternalLogin2Request(mEdtxName.getText().toString(),
                    mEdtxPsd.getText().toString(), FusionCode.VERSION_TYPE, mEdtxCaptcha.getText().toString(), mGuid,
                    mSwth_loginauto.isChecked() ? 1 : 0, mHandler);
        } else if (id == R.id.login_captcha) {
            if (mCanGetCaptcha) {
                mCanGetCaptcha = false;
                mTxtCaptcha.setEnabled(false);
                AccountsManager.getInstance(this).sendCaptcha2Request(mHandler);
                // 验证码 60 秒后可重新获取，倒计时显示在验证码上
                if (mCountdown != null) {
                    mCountdown.cancel();
                }
                mCaptchaSeconds = 60;
                mCountdown = new LoginActivity$11(this);
                mTimer.schedule(mCountdown, 1000, 1000);
                mTimer.schedule(new LoginActivity$12(this), 60000);
            }
        } else {
            Intent intent = new Intent(this, LoginMobileRegActivity.class);
            intent.putExtra("type", id == R.id.login_forget ? 2 : 1);
            startActivity(intent);
        }
    }

    /**
     * 帐号和密码都填写后登录按钮才可用
     */
    public void refreshLogBtn() {
        mBtnLogin.setEnabled(mEdtxName.length() > 0 && mEdtxPsd.length() > 0);
    }

    public void showLoadingDialog(String text) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomProgressDialog(this);
        }
        mLoadingDialog.setDialogText(text);
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public static TextView getCaptchaView(LoginActivity activity) {
        return activity.mTxtCaptcha;
    }

    public static String setCheckCode(LoginActivity activity, String checkCode) {
        return activity.mCheckCode = checkCode;
    }

    public static String setGuid(LoginActivity activity, String guid) {
        return activity.mGuid = guid;
    }

    public static void setCaptchaImage(LoginActivity activity, Drawable captcha) {
        activity.mTxtCaptcha.setBackground(captcha);
    }

    public static View getCaptchaLayout(LoginActivity activity) {
        return activity.mCaptchaLayout;
    }

    public static EditText getPasswordInput(LoginActivity activity) {
        return activity.mEdtxPsd;
    }

    public static View getNameInput(LoginActivity activity) {
        return activity.mEdtxName;
    }

    public static View getLoginButton(LoginActivity activity) {
        return activity.mBtnLogin;
    }

    public static void refreshLoginButton(LoginActivity activity) {
        activity.refreshLogBtn();
    }

    public static boolean setCanGetCaptcha(LoginActivity activity, boolean canGetCaptcha) {
        return activity.mCanGetCaptcha = canGetCaptcha;
    }

    public static int getCaptchaSeconds() {
        return mCaptchaSeconds;
    }

    public static int setCaptchaSeconds(int seconds) {
        return mCaptchaSeconds = seconds;
    }

    public static void cancelCountdown(LoginActivity activity) {
        activity.mCountdown.cancel();
    }

    /** LoginActivity$1; 验证码获取失败 (65540) 也结束倒计时，"再次获取验证码" 保持可点 */
    private static class CaptchaHandler extends LoginActivity$1 {
        CaptchaHandler(LoginActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 65540 && activity.mCountdown != null) {
                activity.mCountdown.cancel();
                activity.mTxtCaptcha.setClickable(true);
            }
            super.handleMessage(msg);
        }
    }
}
