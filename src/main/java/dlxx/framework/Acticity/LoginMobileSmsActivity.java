package dlxx.framework.Acticity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dlxx.framework.R;
import dlxx.framework.suger.manager.login.AccountsManager;
import dlxx.framework.suger.manager.login.SmsContent;
import dlxx.framework.suger.util.CustomProgressDialog;
import dlxx.framework.suger.util.FusionCode;

import java.util.Timer;

/**
 * 短信验证码界面：向 LoginMobileRegActivity.Phone_Num 发送验证码 (30 秒后可重发)，
 * 再按 type 绑定第三方帐号 (0)、注册 (1) 或重置密码 (2)，结果由 SmsHandler 处理
 */
public class LoginMobileSmsActivity extends Activity implements View.OnClickListener {
    /** 重发验证码的倒计时秒数 (SmsCountdownTask) */
    private static int mSmsSeconds = 30;

    public Handler mHandler = new SmsHandler(this);
    private TextView mTxtHint;
    private TextView mBtnSendCode;
    private EditText mEdtxPsd;
    private EditText mEdtxCode;
    private int mType;
    private String mUnionId;
    private final Timer mTimer = new Timer();
    private SmsCountdownTask mCountdown;
    private SmsContent mSmsContent;
    private CustomProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_mobile_sms);
        mType = getIntent().getIntExtra("type", 1);
        mUnionId = getIntent().getStringExtra("unit_id");
        mTxtHint = (TextView) findViewById(R.id.sms_hint);
        mBtnSendCode = (TextView) findViewById(R.id.sms_send_code);
        mEdtxPsd = (EditText) findViewById(R.id.sms_password);
        mEdtxCode = (EditText) findViewById(R.id.sms_code);
        mEdtxPsd.addTextChangedListener(new PasswordWatcher(this, mEdtxPsd));
        findViewById(R.id.sms_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.sms_to_login).setOnClickListener(new LoginClickListener(this));
        findViewById(R.id.sms_submit).setOnClickListener(this);
        mBtnSendCode.setOnClickListener(this);
        // 收到的验证码短信自动填入
        mSmsContent = new SmsContent(this, mHandler, mEdtxCode);
        getContentResolver().registerContentObserver(Uri.parse(SmsContent.SMS_URI_INBOX), true, mSmsContent);
        onClick(mBtnSendCode);
    }

    @Override
    protected void onDestroy() {
        getContentResolver().unregisterContentObserver(mSmsContent);
        mTimer.cancel();
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomProgressDialog(this);
        }
        mLoadingDialog.show();
        String loginType = mType == 0 ? "" + LoginActivity.mThridPartyLogin.mLoginType : "0";
        if (v == mBtnSendCode) {
            mBtnSendCode.setClickable(false);
            getAccountsManager(this).sendSmsCodeRequest(LoginMobileRegActivity.Phone_Num, mType, loginType, mHandler);
        } else if (mType == 0) {
            getAccountsManager(this).sendPhoneRegisterRequest(LoginMobileRegActivity.Phone_Num, mEdtxPsd.getText().toString(),
                    mEdtxCode.getText().toString().trim(), loginType, mUnionId, mHandler, 0, "" + FusionCode.VERSION_TYPE);
        } else {
            // 验证码通过 (65553) 后 SmsHandler 注册或重置密码
            getAccountsManager(this).sendSubmitSmsCodeRequest(LoginMobileRegActivity.Phone_Num,
                    mEdtxCode.getText().toString().trim(), mHandler);
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public static TextView getHintView(LoginMobileSmsActivity activity) {
        return activity.mTxtHint;
    }

    public static void startCountdown(LoginMobileSmsActivity activity) {
        mSmsSeconds = 30;
        activity.mCountdown = new SmsCountdownTask(activity);
        activity.mTimer.schedule(activity.mCountdown, 0, 1000);
    }

    public static TextView getSendCodeButton(LoginMobileSmsActivity activity) {
        return activity.mBtnSendCode;
    }

    public static Context getContext(LoginMobileSmsActivity activity) {
        return activity;
    }

    public static int getSmsSeconds() {
        return mSmsSeconds;
    }

    public static int setSmsSeconds(int seconds) {
        return mSmsSeconds = seconds;
    }

    public static int countDownSmsSeconds() {
        return mSmsSeconds--;
    }

    public static int getType(LoginMobileSmsActivity activity) {
        return activity.mType;
    }

    public static EditText getPasswordInput(LoginMobileSmsActivity activity) {
        return activity.mEdtxPsd;
    }

    public static EditText getCodeInput(LoginMobileSmsActivity activity) {
        return activity.mEdtxCode;
    }

    public static AccountsManager getAccountsManager(LoginMobileSmsActivity activity) {
        return AccountsManager.getInstance(activity);
    }

    public static void cancelCountdown(LoginMobileSmsActivity activity) {
        activity.mCountdown.cancel();
    }
}
