package dlxx.framework.Acticity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import dlxx.framework.R;

/**
 * 输入手机号：type 0 绑定第三方帐号 (unit_id)，1 注册，2 找回密码；下一步是短信验证码界面
 */
public class LoginMobileRegActivity extends Activity implements View.OnClickListener {
    /** 输入的手机号 (SmsHandler) */
    public static String Phone_Num;
    private EditText mEdtxPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_mobile_reg);
        mEdtxPhone = (EditText) findViewById(R.id.reg_phone);
        mEdtxPhone.addTextChangedListener(new LoginMobileRegActivity$2(this));
        findViewById(R.id.reg_back).setOnClickListener(new LoginMobileRegActivity$1(this));
        findViewById(R.id.reg_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Phone_Num = mEdtxPhone.getText().toString().trim();
        Intent intent = new Intent(this, LoginMobileSmsActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    public static EditText getPhoneInput(LoginMobileRegActivity activity) {
        return activity.mEdtxPhone;
    }
}
