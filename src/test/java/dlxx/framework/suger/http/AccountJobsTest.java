/*
 * Drives account requests against the AppServer that AppServerTestBase starts. Each request goes
 * through send, or through a manager with the shared handler. Assertions check result codes,
 * response objects, the saved last-login account, FusionField values, broadcasts and toasts.
 * Server state set by one step, such as SMS codes, the lock flag or bound accounts, feeds the next
 * step, so the steps inside a test depend on their order.
 */
package dlxx.framework.suger.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Message;

import dlxx.framework.Application;
import dlxx.framework.R;
import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.http.response.ExternalLoginResponse;
import dlxx.framework.suger.http.serverinterface.ExternalLogin2;
import dlxx.framework.suger.http.serverinterface.ExternalLogin4;
import dlxx.framework.suger.http.serverinterface.GetSmsCodeRegister;
import dlxx.framework.suger.http.serverinterface.RegisterExternalAccount;
import dlxx.framework.suger.http.serverinterface.SubmitSmsCode;
import dlxx.framework.suger.http.serverinterface.getVerCodeForBingTel;
import dlxx.framework.suger.http.serverinterface.userBindingTel;
import dlxx.framework.suger.manager.login.ExternalBindingAccountManager;
import dlxx.framework.suger.manager.login.ExternalBindingSetDefault;
import dlxx.framework.suger.manager.login.QueryBindingAccountListResponse;
import dlxx.framework.suger.mode.BaseLogin;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.SQLiteUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registration, password reset, phone binding, the device lock and bound accounts. */
public class AccountJobsTest extends AppServerTestBase {

    @Test
    public void registrationAnswersTheNewUserId() throws Exception {
        // Registration needs a confirmed SMS code first, so the code the server generated for the
        // number is read back and submitted before RegisterExternalAccount runs.
        code(new GetSmsCodeRegister("13900000001"));
        code(new SubmitSmsCode("13900000001", server.smsCode("13900000001")));
        BaseResponse registered = (BaseResponse) send(new RegisterExternalAccount("13900000001", "pw1", "3")).obj;
        ExternalLoginResponse login = (ExternalLoginResponse) send(new ExternalLogin2("13900000001", "pw1", 1001, 0)).obj;
        // The registration answer's resultDesc must equal the userId that a later login with the
        // same number and password returns.
        assertEquals(login.externalUser.userId, registered.resultDesc);
    }

    @Test
    public void bindPhoneThenThirdPartyLogin() throws Exception {
        BaseLogin weixin = new BaseLogin();
        weixin.mLoginType = 4;
        weixin.mUnionId = "wx-union-1";
        // Before any phone is bound, a type-4 login with this unionId returns the not-bound text
        // rather than an error callback.
        ExternalLoginResponse login = (ExternalLoginResponse) send(new ExternalLogin4(2, weixin)).obj;
        assertEquals("未绑定帐号", login.resultDesc);

        assertEquals("000000", code(new getVerCodeForBingTel("13900000003", "4")));
        // A wrong code ("x") answers 1000037 and binds nothing. Only the code the server sent to
        // the number succeeds, and that bind stores the unionId as the last login account.
        assertEquals("1000037", code(new userBindingTel("wx-union-1", "13900000003", "x", "4", "2")));
        assertEquals("000000", code(new userBindingTel("wx-union-1", "13900000003", server.smsCode("13900000003"), "4", "2")));
        assertEquals("wx-union-1", SQLiteUtils.getLastLoginAccounts().unionId);

        // Once bound, the same third-party login returns a user whose id becomes
        // FusionField.accountID. Asking for a binding code again then reports the phone as already
        // bound.
        login = (ExternalLoginResponse) send(new ExternalLogin4(2, weixin)).obj;
        assertEquals("wx-union-1", login.externalUser.wxopenid);
        assertEquals(login.externalUser.userId, FusionField.accountID);
        assertEquals("已绑定手机号", ((BaseResponse) send(new getVerCodeForBingTel("13900000003", "4")).obj).resultDesc);
    }

    @Test
    public void deviceLockIsCheckedAtStartAndShown() throws Exception {
        // the app's start checked the unlocked device: its broadcast, no toast
        Application app = (Application) RuntimeEnvironment.getApplication();
        // The app start run by startApp sends a broadcast carrying an isLockMobile extra. Waiting
        // for it ensures the lock check finished, with no toast for an unlocked device.
        await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> i.hasExtra("isLockMobile")));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Locking the device on the server and rerunning initUsuallyConfig makes the check show
        // the device_locked toast and set lockStatus to 1. The lock is reset at the end because
        // all tests in the class share the server.
        server.setLocked(true);
        app.initUsuallyConfig();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.device_locked), ShadowToast.getTextOfLatestToast());
        assertEquals(1, FusionField.lockStatus);
        server.setLocked(false);
    }

    @Test
    public void boundAccountsListAndDefault() throws Exception {
        String userId = server.addAccount("carol", "pw", "13900000004");
        server.addBoundAccount(userId, 1, "银行卡", "6222001", "11", "借记卡", "工资卡");
        server.addBoundAccount(userId, 1, "银行卡", "6222002", "11", "借记卡", "");
        ExternalBindingAccountManager manager = ExternalBindingAccountManager.getInstance(RuntimeEnvironment.getApplication());
        manager.sendQueryBindingAccountListRequest(userId, "1001", handler);
        Message msg = await();
        assertEquals(65569, msg.what);
        QueryBindingAccountListResponse list = (QueryBindingAccountListResponse) msg.obj;

        // Making the second card the default answers 000000. An unregistered card number answers
        // 1000000.
        assertEquals("000000", code(new ExternalBindingSetDefault(userId, "6222002", "11", "1001")));
        assertEquals("1000000", code(new ExternalBindingSetDefault(userId, "6229999", "11", "1001")));
        manager.sendQueryBindingAccountListRequest(userId, "1001", handler);
        list = (QueryBindingAccountListResponse) await().obj;
        // The new default shows up as isDefault "1" on the second bound account of the first group
        // in the re-queried list.
        assertEquals("1", list.infos.get(0).bindingUserList.get(1).isDefault);

        // An empty user id fails in two ways. With a handler, the error text arrives in msg.obj.
        // Without one, the manager shows the binding_account_list_failed toast instead.
        manager.sendQueryBindingAccountListRequest("", "1001", handler);
        assertEquals("用户不能为空", await().obj);
        manager.sendQueryBindingAccountListRequest("", "1001");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.binding_account_list_failed), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the resultCode of the BaseResponse that send delivers. An error answer carries its
     * message String in obj, so the cast throws on that path.
     */
    private String code(dlxx.framework.suger.http.https.HttpDataBase request) throws InterruptedException {
        return ((BaseResponse) send(request).obj).resultCode;
    }
}
