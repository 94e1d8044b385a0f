/*
 * Drives the app's login-related activities under Robolectric. Each test launches the main screen
 * and opens a screen through the menu, a web plugin or a button. It then types into fields,
 * clicks, and waits for toasts, result codes or finishing. Finally it checks stored accounts,
 * started intents and what the web view loads. Accounts, captcha answers and SMS codes come from
 * server, so the tests can type the right values. smsScreen covers the phone and SMS-code steps
 * that registration, password reset and phone binding all pass through.
 */
package dlxx.framework.Acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.Tencent;
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;

import dlxx.framework.R;
import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.http.serverinterface.ExternalLogin2;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.util.AES;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.SQLiteUtils;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login, registration, logout, about and test screens, opened the way the app opens them. */
public class LoginScreensTest extends MainScreenTestBase {

    @Test
    public void loginAnswersLimitsAnEmptyFieldAndAWrongPasswordAndCouplesItsSwitches() throws Exception {
        // Both fields are limited to 20 characters: the input is cut and a toast names the limit,
        // so the 23-character name keeps only its first 20.
        server.addAccount("alice", "secret", "13800000001");
        launch();
        shadowOf(main).clickMenuItem(R.id.login_layout);
        LoginActivity login = next(main, LoginActivity.class);
        View button = login.findViewById(R.id.login_button);
        text(login, R.id.login_name, "alice-is-longer-than-20");
        assertEquals("alice-is-longer-than", login.mEdtxName.getText().toString());
        assertEquals("登录名最多20个字符", ShadowToast.getTextOfLatestToast());
        text(login, R.id.login_password, "123456789012345678901");
        assertEquals(20, login.mEdtxPsd.length());
        assertEquals("密码最多20个字符", ShadowToast.getTextOfLatestToast());
        // With an empty password the login button is disabled.
        text(login, R.id.login_password, "");
        assertFalse(button.isEnabled());

        text(login, R.id.login_name, "alice");
        text(login, R.id.login_password, "wrong");
        // A wrong password shows the captcha row, clears the password, disables the button again
        // and sets result code 1003.
        button.performClick();
        await(() -> "帐号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_captcha_layout).getVisibility());
        assertEquals(0, login.mEdtxPsd.length());
        assertFalse(button.isEnabled());
        assertEquals(1003, shadowOf(login).getResultCode());

        // The two switches are coupled: turning auto-login on turns saving on, and turning saving
        // off turns auto-login off.
        login.mSwth_loginauto.setChecked(true);
        assertTrue(login.mSwth_loginsave.isChecked());
        login.mSwth_loginsave.setChecked(false);
        assertFalse(login.mSwth_loginauto.isChecked());
    }

    @Test
    public void captchaLoginFromThePluginStoresTheAccountTellsThePageAndReturns1002() throws Exception {
        server.addAccount("alice", "secret", "13800000001");
        launch();
        // This history entry lets the test check, after login, that the page is reloaded at this
        // URL.
        shadowOf(webView).pushEntryToHistory("file:///a.html");
        // Login is opened through the web plugin here rather than the menu.
        main.appView.getPluginManager().exec("SugerStartLoginPlugin", "startactivity", "x", "[]");
        LoginActivity login = next(main, LoginActivity.class);
        TextView captcha = login.findViewById(R.id.login_captcha);
        captcha.performClick();
        await(() -> captcha.getBackground() instanceof BitmapDrawable);
        // the countdown ($11) shows the seconds left, then offers a new captcha
        LoginActivity.setCaptchaSeconds(1);
        await(() -> "再次获取验证码".equals(captcha.getText().toString()) && captcha.isClickable());
        // The captcha id is private, so reflection reads it in order to ask server for the
        // matching answer.
        java.lang.reflect.Field guid = LoginActivity.class.getDeclaredField("mGuid");
        guid.setAccessible(true);
        text(login, R.id.login_captcha_input, server.captchaAnswer((String) guid.get(login)));
        text(login, R.id.login_name, "alice");
        text(login, R.id.login_password, "secret");
        login.mSwth_loginauto.setChecked(true);
        login.findViewById(R.id.login_button).performClick();
        // Success finishes the screen with result 1002 and stores the account with autoLogin "1".
        await(login::isFinishing);
        assertEquals("用户登录成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(1002, shadowOf(login).getResultCode());
        AccountModel stored = SQLiteUtils.getLastLoginAccounts();
        assertEquals("alice", stored.nameCode);
        assertEquals("1", stored.autoLogin);
        // the password is kept under this install's own key, not one the code holds
        assertEquals(AES.encrypt(AES.localKey(), "secret"), stored.pwmm);
        assertNotEquals(AES.encrypt("YOUR_AES_KEY", "secret"), stored.pwmm);
        // Runs the pending main-thread work before the web view's last URL is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///a.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void failedCaptchaFetchEndsTheCountdownSoTheRetryStaysOffered() throws Exception {
        launch();
        shadowOf(main).clickMenuItem(R.id.login_layout);
        LoginActivity login = next(main, LoginActivity.class);
        // Without an active network the captcha fetch fails.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        TextView captcha = login.findViewById(R.id.login_captcha);
        captcha.performClick();
        await(() -> "再次获取验证码".equals(captcha.getText().toString()));
        Thread.sleep(1500);                     // the countdown's first tick, one second after the tap
        // After the tick time has passed and the looper has run, the retry text and the clickable
        // state must still be there, so no running countdown overwrote them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再次获取验证码", captcha.getText().toString());
        assertTrue(captcha.isClickable());
    }

    @Test
    public void smsCountdownStartsAt30Again() throws Exception {
        launch();
        shadowOf(main).clickMenuItem(R.id.login_layout);
        LoginActivity login = next(main, LoginActivity.class);
        LoginMobileSmsActivity.setSmsSeconds(28);  // what an SMS screen left during its countdown leaves
        // Even with 28 seconds set beforehand, the new SMS screen's countdown must show 30.
        login.findViewById(R.id.login_register).performClick();
        TextView resend = smsScreen(login, "13900000006").findViewById(R.id.sms_send_code);
        await(() -> resend.getText().toString().endsWith("秒"));
        assertEquals("30秒", resend.getText().toString());
    }

    @Test
    public void thirdPartyLoginOfAnUnboundUserBindsAPhoneThenSignsIn() throws Exception {
        launch();
        shadowOf(main).clickMenuItem(R.id.login_layout);
        LoginActivity login = next(main, LoginActivity.class);
        // The login_wx button answers with a dialog rather than a sign-in.
        login.findViewById(R.id.login_wx).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        // Sets the uid the sign-in is to report. Because that user is not yet bound, login starts
        // a bind screen with type 0 and the uid as unit_id.
        SsoHandler.signedInUid = "wb-1";
        SsoHandler.signedInName = "微博用户";
        login.findViewById(R.id.login_wb).performClick();
        await(login::isFinishing);
        Intent bind = started(login);
        assertEquals(0, bind.getIntExtra("type", -1));
        assertEquals("wb-1", bind.getStringExtra("unit_id"));

        Tencent.signedInOpenId = "qq-1";
        // A fresh login screen is needed, because the previous one finished.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_qq).performClick();
        // The login_qq path leads through smsScreen to phone binding, which a correct SMS code
        // completes.
        LoginMobileSmsActivity sms = smsScreen(login, "13900000003");
        text(sms, R.id.sms_code, server.smsCode("13900000003"));
        sms.findViewById(R.id.sms_submit).performClick();
        await(sms::isFinishing);
        assertEquals("绑定手机号成功", ShadowToast.getTextOfLatestToast());

        // Once the id is bound, the same sign-in logs in directly: result 1002, and the stored
        // account's unionId is the id.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.login_qq).performClick();
        await(again::isFinishing);
        assertEquals(1002, shadowOf(again).getResultCode());
        assertEquals("qq-1", SQLiteUtils.getLastLoginAccounts().unionId);
    }

    @Test
    public void registerByPhoneThenResetThePassword() throws Exception {
        launch();
        shadowOf(main).clickMenuItem(R.id.login_layout);
        LoginActivity login = next(main, LoginActivity.class);
        String[] toasts = {"注册帐号成功", "修改密码成功"};
        // Type 1 is registration and type 2 is password reset. Both use the same phone and the
        // same SMS screen, so the second pass changes the password set by the first.
        for (int type = 1; type <= 2; type++) {
            login.findViewById(type == 1 ? R.id.login_register : R.id.login_forget).performClick();
            LoginMobileSmsActivity sms = smsScreen(login, "13900000005");
            TextView resend = sms.findViewById(R.id.sms_send_code);
            // The resend control is not clickable while its countdown runs after the code is sent.
            assertFalse(resend.isClickable());
            text(sms, R.id.sms_code, server.smsCode("13900000005"));
            sms.findViewById(R.id.sms_submit).performClick();  // no password yet: the code stays valid
            await(() -> "密码不能为空".equals(ShadowToast.getTextOfLatestToast()));
            text(sms, R.id.sms_password, "pw" + type);
            sms.findViewById(R.id.sms_submit).performClick();
            await(sms::isFinishing);
            assertEquals(toasts[type - 1], ShadowToast.getTextOfLatestToast());
        }
        // Sends the login request directly with the new password, pw2, so the result code shows
        // that the reset reached the server.
        assertEquals("000000", ((BaseResponse) send(new ExternalLogin2("13900000005", "pw2", 1001, 0)).obj).resultCode);
    }

    @Test
    public void logoutFromTheMenuForgetsTheAccountAndTellsThePage() throws Exception {
        // Seeds a last-login account, which logout must clear.
        SQLiteUtils.setLastLoginAccount(new AccountModel("1", "alice", "alice", "", "", "", "0", "", "", "", "0", "1002", "1001"));
        launch();
        shadowOf(webView).pushEntryToHistory("file:///a.html");
        main.findViewById(R.id.more).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        ContextMenuDialogFragment menu = (ContextMenuDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ContextMenuDialogFragment.TAG);
        ((ViewGroup) ((ViewGroup) menu.getView()).getChildAt(0)).getChildAt(4).performClick();
        LoginOutActivity logout = next(main, LoginOutActivity.class);
        logout.findViewById(R.id.logout_confirm).performClick();
        // Confirming finishes the screen at once. After the looper runs, the page loads the
        // bundled home page and LoginOut() is evaluated in it.
        assertTrue(logout.isFinishing());
        assertNull(SQLiteUtils.getLastLoginAccounts());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/news_0603/index.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("LoginOut()", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void aboutScreenReportsAndClearsTheLog() throws Exception {
        launch();
        shadowOf(main).clickMenuItem(R.id.about_layout);
        AboutActivity about = next(main, AboutActivity.class);
        ListView list = about.findViewById(R.id.about_list);
        // Clicks the second row (position 1), and the screen records it as mSelectItem.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(1, about.mSelectItem);
        // the device's part: its SD card is mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The checkbox is clicked before the report, and the upload must then hold a file named
        // Logger.LOG_FILE_NAME.
        about.findViewById(R.id.dev_checkbox).performClick();
        about.findViewById(R.id.log_report).performClick();
        await(() -> "日志上报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.upload(Logger.LOG_FILE_NAME));
        // It is clicked again before clearing. Clearing deletes the log file, so the next report
        // toasts that the log is empty.
        about.findViewById(R.id.dev_checkbox).performClick();
        about.findViewById(R.id.log_clear).performClick();
        assertFalse(new File(Logger.LOG_FILE_PATH).exists());
        about.findViewById(R.id.log_report).performClick();
        await(() -> "日志为空!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the login screen's phone step (started by login) to the SMS screen, once the code is sent. */
    private LoginMobileSmsActivity smsScreen(LoginActivity login, String phone) throws InterruptedException {
        // Waits until login has started its next activity, the phone step, before taking it.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        LoginMobileRegActivity reg = next(login, LoginMobileRegActivity.class);
        text(reg, R.id.reg_phone, phone);
        reg.findViewById(R.id.reg_next).performClick();
        LoginMobileSmsActivity sms = next(reg, LoginMobileSmsActivity.class);
        TextView hint = sms.findViewById(R.id.sms_hint);
        // The hint appears once the code is sent, and it must name the phone that was typed.
        await(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals("已向手机" + phone + "发送验证码,请查收!", hint.getText().toString());
        return sms;
    }

    /**
     * Goes through setText, so text watchers on the field run as they would with typing.
     */
    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
