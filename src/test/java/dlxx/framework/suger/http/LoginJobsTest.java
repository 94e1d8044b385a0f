/*
 * Runs the login requests against the test AppServer, using an account seeded before each test.
 * Manager calls report through the shared handler, and assertFailure checks their failures.
 * Request objects sent directly go through send and are checked on their LoginResponse or
 * BaseResponse. The captcha guid from one reply is passed to the next login, so those steps must
 * stay in order.
 */
package dlxx.framework.suger.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Message;

import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.http.login.FirstLogin;
import dlxx.framework.suger.http.login.ImageResponse;
import dlxx.framework.suger.http.login.Login;
import dlxx.framework.suger.http.login.LoginResponse;
import dlxx.framework.suger.http.login.Logout;
import dlxx.framework.suger.manager.login.AccountsManager;
import dlxx.framework.suger.util.SQLiteUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Captcha, account/password logins, the first-login SMS and logout against the stand-in. */
public class LoginJobsTest extends AppServerTestBase {
    private AccountsManager manager;

    /**
     * Seeds the account that every test logs in with, and takes the AccountsManager instance for
     * the application.
     */
    @Before
    public void seed() {
        server.addAccount("alice", "secret", "13800000001");
        manager = AccountsManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void externalLoginRefusesWrongPasswordWrongCaptchaAndEmptyField() throws Exception {
        manager.sendExternalLogin2Request("alice", "wrong", 1001, "", "", 0, handler);
        assertFailure("帐号或密码错误");
        // A real captcha is fetched so its guid is valid. The correct password with the wrong
        // answer "x" then fails on the captcha, not on the password.
        manager.sendCaptcha2Request(handler);
        ImageResponse image = (ImageResponse) await().obj;
        manager.sendExternalLogin2Request("alice", "secret", 1001, "x", image.guid, 0, handler);
        assertFailure("验证码错误");
        manager.sendExternalLogin2Request("alice", "", 1001, "", "", 0, handler);
        assertFailure("帐号或密码不能为空");
    }

    @Test
    public void platformLoginFirstLoginSmsAndLogout() throws Exception {
        LoginResponse login = (LoginResponse) send(new Login("alice", "secret")).obj;
        assertEquals("000000", login.resultCode);
        assertEquals("alice", SQLiteUtils.getLastLoginAccounts().nameCode);
        // A wrong password on the platform login does not take the error path. It comes back as
        // resultCode 000001 with the message in data.
        login = (LoginResponse) send(new Login("alice", "wrong")).obj;
        assertEquals("000001", login.resultCode);
        assertEquals("帐号或密码错误", login.data);

        // First login makes the server record an SMS code for the seeded phone number, which is
        // why it is non-null afterwards.
        assertEquals("000000", ((LoginResponse) send(new FirstLogin("alice", "secret", 1001)).obj).resultCode);
        assertNotNull(server.smsCode("13800000001"));
        assertEquals("000000", ((BaseResponse) send(new Logout("alice", 1001)).obj).resultCode);
    }

    /**
     * Takes the next handler message and expects what 65538 with exactly this text in obj.
     */
    private void assertFailure(String text) throws InterruptedException {
        Message msg = await();
        assertEquals(65538, msg.what);
        assertEquals(text, msg.obj);
    }
}
