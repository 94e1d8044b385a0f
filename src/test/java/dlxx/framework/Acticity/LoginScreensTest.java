package dlxx.framework.Acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.tauth.Tencent;

import dlxx.framework.R;
import dlxx.framework.suger.http.AppServerTestBase;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.util.SQLiteUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login, registration and logout screens against the app-server stand-in. */
public class LoginScreensTest extends AppServerTestBase {

    @Test
    public void passwordLogin() throws Exception {
        server.addAccount("alice", "secret", "13800000001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = login.findViewById(R.id.login_button);
        text(login, R.id.login_name, "alice");
        assertFalse(button.isEnabled());
        text(login, R.id.login_password, "wrong");
        button.performClick();
        await(() -> "帐号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_captcha_layout).getVisibility());
        assertEquals(1003, shadowOf(login).getResultCode());

        TextView captcha = login.findViewById(R.id.login_captcha);
        captcha.performClick();
        await(() -> captcha.isEnabled());
        java.lang.reflect.Field guid = LoginActivity.class.getDeclaredField("mGuid");
        guid.setAccessible(true);
        text(login, R.id.login_captcha_input, server.captchaAnswer((String) guid.get(login)));
        text(login, R.id.login_password, "secret");
        login.mSwth_loginauto.setChecked(true);
        assertTrue(login.mSwth_loginsave.isChecked());
        button.performClick();
        await(() -> login.isFinishing());
        System.out.println(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqUnboundThenBound() throws Exception {
        Tencent.signedInOpenId = "qq-1";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_qq).performClick();
        await(() -> login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(0, next.getIntExtra("type", -1));
        LoginMobileRegActivity reg = Robolectric.buildActivity(LoginMobileRegActivity.class, next).setup().get();
        text(reg, R.id.reg_phone, "13900000003");
        reg.findViewById(R.id.reg_next).performClick();
        LoginMobileSmsActivity sms = Robolectric.buildActivity(LoginMobileSmsActivity.class, shadowOf(reg).getNextStartedActivity()).setup().get();
        TextView hint = sms.findViewById(R.id.sms_hint);
        await(() -> hint.getVisibility() == View.VISIBLE);
        System.out.println(hint.getText());
        text(sms, R.id.sms_code, server.smsCode("13900000003"));
        sms.findViewById(R.id.sms_submit).performClick();
        await(() -> sms.isFinishing());
        System.out.println(ShadowToast.getTextOfLatestToast());
        LoginActivity login2 = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login2.findViewById(R.id.login_qq).performClick();
        await(() -> login2.isFinishing());
        assertEquals(1002, shadowOf(login2).getResultCode());
        assertEquals("qq-1", SQLiteUtils.getLastLoginAccounts().unionId);
    }

    @Test
    public void registerThenResetPassword() throws Exception {
        for (int type = 1; type <= 2; type++) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(type == 1 ? R.id.login_register : R.id.login_forget).performClick();
            LoginMobileRegActivity reg = Robolectric.buildActivity(LoginMobileRegActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            text(reg, R.id.reg_phone, "13900000005");
            reg.findViewById(R.id.reg_next).performClick();
            LoginMobileSmsActivity sms = Robolectric.buildActivity(LoginMobileSmsActivity.class, shadowOf(reg).getNextStartedActivity()).setup().get();
            await(() -> server.smsCode("13900000005") != null);
            text(sms, R.id.sms_code, server.smsCode("13900000005"));
            text(sms, R.id.sms_password, "pw" + type);
            sms.findViewById(R.id.sms_submit).performClick();
            await(() -> sms.isFinishing());
            System.out.println(ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void logoutAndAbout() throws Exception {
        LoginOutActivity out = Robolectric.buildActivity(LoginOutActivity.class).setup().get();
        out.findViewById(R.id.logout_confirm).performClick();
        assertTrue(out.isFinishing());
        assertNull(SQLiteUtils.getLastLoginAccounts());
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.dev_checkbox).performClick();
        about.findViewById(R.id.log_report).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println(ShadowToast.getTextOfLatestToast());
        about.findViewById(R.id.dev_checkbox).performClick();
        about.findViewById(R.id.log_clear).performClick();
        about.findViewById(R.id.log_report).performClick();
        await(() -> "日志为空!".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
