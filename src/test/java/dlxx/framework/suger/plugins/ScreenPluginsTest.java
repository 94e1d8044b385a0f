/*
 * Checks the plugins that start other screens, build the "more" menu, place calls or act on the
 * web view. Each test sends actions through the plugin bridge and matches the answer string or the
 * started intent. Answers have the shape isSuccess,status,[message],keepCallback, so a success
 * reads true,1, and the failures seen here use statuses 3, 4 and 5. Some actions start a screen
 * and answer only when its result is fed back with receiveResult; others answer nothing, which
 * assertNoAnswer checks.
 */
package dlxx.framework.suger.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;

import dlxx.framework.Acticity.AboutActivity;
import dlxx.framework.Acticity.LoginActivity;
import dlxx.framework.Acticity.LoginMobileRegActivity;
import dlxx.framework.Acticity.LoginOutActivity;
import dlxx.framework.Acticity.StartActivity;
import dlxx.framework.R;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.util.DeviceUtil;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.SQLiteUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The plugins that open screens, menus and calls, and those that answer nothing. */
public class ScreenPluginsTest extends PluginTestBase {

    @Test
    public void sugerStartLogin() throws Exception {
        send("SugerStartLoginPlugin", "startactivity", "[]");
        IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1001, login.requestCode);
        // Feeding back a cancelled result is what makes the plugin answer; without it answer()
        // would keep waiting.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals("false,5,[\"登录失败\"],false", answer());

        // With an account on the test server, the real login screen is run from the plugin's own
        // intent, so its result carries the account back.
        String id = server.addAccount("alice", "secret", "13800000001");
        send("SugerStartLoginPlugin", "startactivity", "[]");
        login = shadowOf(main).getNextStartedActivityForResult();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        ((EditText) screen.findViewById(R.id.login_name)).setText("alice");
        ((EditText) screen.findViewById(R.id.login_password)).setText("secret");
        screen.findViewById(R.id.login_button).performClick();
        // Waits for the screen to finish after the login click, so its result code and intent are
        // set before they are passed back.
        await(screen::isFinishing);
        shadowOf(main).receiveResult(login.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The success answer carries the server's account id and the login name.
        assertEquals("true,1,[{\"nameId\":\"" + id + "\",\"nameCode\":\"alice\"}],false", answer());
        send("SugerStartLoginPlugin", "startactivity", "[]");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("false,5,[\"登录失败\"],false", answer());

        // LoginOut and Register only start their screens, with request codes 1004 and 10005, and
        // give no answer.
        send("SugerStartLoginPlugin", "LoginOut", "[]");
        login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginOutActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1004, login.requestCode);
        send("SugerStartLoginPlugin", "Register", "[]");
        login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginMobileRegActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(10005, login.requestCode);
        assertNoAnswer();
    }

    @Test
    public void loadConfig() throws Exception {
        // With no last login account stored, loginsession reports no bound account, and
        // getAccountNumber falls back to the device id with login false.
        assertEquals("true,1,[{\"result\":\"无帐号绑定！\"}],false", call("LoadConfig", "loginsession", "[]"));
        assertEquals("true,1,[{\"login\":false,\"accountID\":\"" + DeviceUtil.getDeviceId() + "\"}],false",
                call("LoadConfig", "getAccountNumber", "[]"));
        AccountModel account = new AccountModel();
        account.id = "7";
        account.nameCode = "bob";
        // Once a last login account is stored, both actions report its id and name instead.
        SQLiteUtils.setLastLoginAccount(account);
        assertEquals("true,1,[{\"id\":\"7\",\"name\":\"bob\"}],false", call("LoadConfig", "loginsession", "[]"));
        assertEquals("true,1,[{\"login\":true,\"accountID\":\"7\"}],false", call("LoadConfig", "getAccountNumber", "[]"));
        send("LoadConfig", "getUserInfo", "[]");
        send("LoadConfig", "launchSetting", "[]");
        // getUserInfo and launchSetting answer nothing. launchSetting starts the about screen from
        // the application context, with FLAG_ACTIVITY_NEW_TASK as its only flag.
        assertNoAnswer();
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, about.getFlags());
    }

    @Test
    public void appMenu() throws Exception {
        assertEquals("true,1,[{\"result\":true}],false", call("AppMenuCordovaPlugin", "addMenu", "[\"1\",\"分享\",\"share()\"]"));
        String added = call("AppMenuCordovaPlugin", "addAppMenu", "[\"news.png\",\"新闻\",\"news()\"]");
        assertEquals("true,1,[{\"result\":true,\"msg\":\"添加成功\"}],false", added);
        // Adding the same app menu a second time fails with status 5.
        assertEquals("false,5,[{\"result\":false,\"msg\":\"menu已添加\"}],false",
                call("AppMenuCordovaPlugin", "addAppMenu", "[\"news.png\",\"新闻\",\"news()\"]"));
        assertEquals("true,1,[{\"result\":true}],false", call("AppMenuCordovaPlugin", "showMenu", "[true]"));
        // The show flag goes out by broadcast, so the looper is idled before the last sent intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.get(sent.size() - 1).getBooleanExtra("isshow", false));
        // The menu lists the five fixed items first, then the added items in the order they were
        // added.
        assertEquals("[前进, 后退, 退出, 刷新, 退出登录, 分享, 新闻]", menu().toString());
        // A show flag that is not a boolean gives status 4 with JSON_EXCEPTION.
        assertEquals("false,4,[\"JSON_EXCEPTION\"],false", call("AppMenuCordovaPlugin", "showMenu", "[\"是\"]"));

        assertEquals("true,1,[{\"result\":true}],false", call("AppMenuCordovaPlugin", "removeAppMenu", "[]"));
        // removeAppMenu empties the shared app menu map, so the menu falls back to the five fixed
        // items.
        assertTrue(FusionField.cordova_app_map.isEmpty());
        send("AppMenuCordovaPlugin", "showMenu", "[true]");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[前进, 后退, 退出, 刷新, 退出登录]", menu().toString());
        // exitApp starts the start screen with isFinish set.
        assertEquals("true,1,[{\"result\":true}],false", call("AppMenuCordovaPlugin", "exitApp", "[]"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent exit = started(main);
        assertEquals(StartActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("isFinish", false));
    }

    @Test
    public void phone() throws Exception {
        assertEquals("true,1,[\"执行跳转成功...\"],false", call("PhoneCordovaPlugin", "action_go_to_dial", "[\"10086\"]"));
        Intent dial = started(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        assertEquals("true,1,[\"执行跳转成功...\"],false", call("PhoneCordovaPlugin", "action_calling", "[\"10086\"]"));
        assertEquals(Intent.ACTION_CALL, started(main).getAction());
        // An empty number fails with status 5 and message 2, and a missing argument with message
        // 4; an unknown action gives status 3.
        assertEquals("false,5,[2],false", call("PhoneCordovaPlugin", "action_calling", "[\"\"]"));
        assertEquals("false,5,[4],false", call("PhoneCordovaPlugin", "action_go_to_dial", "[]"));
        assertEquals("false,3,[\"INVALID_ACTION\"],false", call("PhoneCordovaPlugin", "sms", "[]"));
    }

    @Test
    public void coreAndroid() throws Exception {
        // Two history entries let backHistory move from b.html back to a.html.
        shadowOf(webView).pushEntryToHistory("file:///a.html");
        shadowOf(webView).pushEntryToHistory("file:///b.html");
        assertEquals("true,1,[\"OK\"],false", call("CoreAndroid", "backHistory", "[]"));
        assertEquals("file:///a.html", webView.getUrl());
        call("CoreAndroid", "clearCache", "[]");
        assertTrue(shadowOf(webView).wasClearCacheCalled());
        call("CoreAndroid", "clearHistory", "[]");
        assertEquals(0, webView.copyBackForwardList().getSize());
        assertEquals("true,1,[\"OK\"],false", call("CoreAndroid", "show", "[]"));
        // For exitApp, CoreAndroid answers INVALID_ACTION, unlike AppMenuCordovaPlugin.
        assertEquals("false,3,[\"INVALID_ACTION\"],false", call("CoreAndroid", "exitApp", "[]"));
    }

    /** Opens the main screen's "more" menu; returns its items' titles. */
    private List<String> menu() {
        main.findViewById(R.id.more).performClick();
        // Runs the pending fragment transaction so the dialog's view exists before it is read.
        main.getSupportFragmentManager().executePendingTransactions();
        // The first child of the fragment's view holds the rows; each row is a TextView whose text
        // is the item's title.
        ViewGroup list = (ViewGroup) ((ViewGroup) main.getSupportFragmentManager()
                .findFragmentByTag(ContextMenuDialogFragment.TAG).getView()).getChildAt(0);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }
}
