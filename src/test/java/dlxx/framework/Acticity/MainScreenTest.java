/*
 * Drives the main screen under Robolectric. Most tests call launch() from the base class, which
 * walks from StartActivity through WelcomeActivity into an AnimationMainActivity, and then work
 * its WebView, its "more" menu fragment, its options menu, the BACK key and broadcasts. They check
 * the URLs loaded, the scripts evaluated and the activities started. The helpers openMenu,
 * menuList and click all act on the shared main field. click reattaches the
 * ContextMenuDialogFragment when it is gone, clicks a row by index, and then flushes fragment
 * transactions and the main looper so the result can be asserted at once. Two tests build
 * StartActivity and MainActivity directly instead.
 */
package dlxx.framework.Acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;

import dlxx.framework.R;
import dlxx.framework.suger.util.FusionField;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen, reached from the launcher: its page, title, menus, BACK key and broadcasts. */
public class MainScreenTest extends MainScreenTestBase {
    /**
     * The asset page the main screen loads first; launch's first check compares the WebView's last
     * loaded URL with it.
     */
    private static final String START_PAGE = "file:///android_asset/news_0603/index.html";

    @Test
    public void launcherOpensWelcomeThenTheStartPageWithItsTitle() {
        launch();
        assertEquals(START_PAGE, shadowOf(webView).getLastLoadedUrl());
        // The shadow WebView renders no page, so the test plays the engine's part and hands a
        // title to the chrome client; idling lets any posted update reach title_text.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "首页");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("首页", main.title_text.getText().toString());
    }

    @Test
    public void moreMenuGoesForwardBackRefreshesLogsOutExitsAndRunsAPageItem() throws Exception {
        launch();
        // The device's part: an installed package is signed (the forward item logs the signature).
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).signatures =
                new Signature[] {new Signature("00")};
        // Five built-in items in this order; the click indexes below rely on it: 0 forward, 1
        // back, 2 exit, 3 refresh, 4 log out.
        assertEquals("[前进, 后退, 退出, 刷新, 退出登录]", openMenu().toString());
        // Two history entries leave the view at b.html, so back (index 1) moves to a.html and
        // forward (index 0) returns to b.html.
        shadowOf(webView).pushEntryToHistory("file:///a.html");
        shadowOf(webView).pushEntryToHistory("file:///b.html");
        click(1);
        assertEquals("file:///a.html", webView.getUrl());
        click(0);
        assertEquals("file:///b.html", webView.getUrl());
        // Refresh reloads the current URL, so the last loaded URL becomes b.html.
        click(3);
        assertEquals("file:///b.html", shadowOf(webView).getLastLoadedUrl());
        click(4);
        assertEquals(LoginOutActivity.class.getName(), started(main).getComponent().getClassName());
        // This exit does not finish the screen itself; it starts StartActivity with isFinish true,
        // and startActivityFinishesOnIsFinish shows that StartActivity then closes.
        click(2);
        Intent exit = started(main);
        assertEquals(StartActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("isFinish", false));

        // addMenu takes an id, a title and a script; after showMenu the page item follows the five
        // built-ins, at index 5, and clicking it evaluates its script.
        page("AppMenuCordovaPlugin", "addMenu", "[\"1\",\"分享\",\"share()\"]");
        page("AppMenuCordovaPlugin", "showMenu", "[true]");
        assertEquals("[前进, 后退, 退出, 刷新, 退出登录, 分享]", openMenu().toString());
        click(5);
        assertEquals("share()", shadowOf(webView).getLastEvaluatedJavascript());
        // An app item (icon, title, script) lands after the page item, at index 6.
        page("AppMenuCordovaPlugin", "addAppMenu", "[\"news.png\",\"新闻\",\"news()\"]");
        page("AppMenuCordovaPlugin", "showMenu", "[true]");
        click(6);
        assertEquals("news()", shadowOf(webView).getLastEvaluatedJavascript());
        page("AppMenuCordovaPlugin", "removeAppMenu", "[]");
    }

    @Test
    public void optionsMenuOpensLoginAndAboutAndExits() {
        launch();
        // started() pops the next queued intent, so each assertion sees only the activity started
        // by the click just before it.
        shadowOf(main).clickMenuItem(R.id.login_layout);
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.about_layout);
        assertEquals(AboutActivity.class.getName(), started(main).getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.exit_layout);
        // Exit from the options menu finishes this activity directly, unlike the more menu's exit,
        // which goes through StartActivity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void backGoesBackInThePageThenAsksOnceAndExits() {
        launch();
        shadowOf(webView).pushEntryToHistory("file:///a.html");
        shadowOf(webView).pushEntryToHistory("file:///b.html");
        // First BACK: the page has history, so the WebView steps back to a.html and nothing is
        // started.
        pressBack();
        assertEquals("file:///a.html", webView.getUrl());
        // Second BACK: with no page history left, the screen only shows a toast and starts no
        // activity.
        pressBack();
        assertEquals("再按返回键退出应用", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(main));
        // Third BACK, with the toast already shown, exits the same way as the menu's exit item.
        pressBack();
        Intent exit = started(main);
        assertEquals(StartActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("isFinish", false));
    }

    @Test
    public void broadcastsReloadRebuildTheMenuAndExit() throws Exception {
        launch();
        shadowOf(webView).pushEntryToHistory("file:///a.html");
        // reload_webview reloads the current page; the receiver runs on the main looper, hence the
        // idle before the check.
        main.sendBroadcast(new Intent("reload_webview"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///a.html", shadowOf(webView).getLastLoadedUrl());

        page("AppMenuCordovaPlugin", "addMenu", "[\"1\",\"分享\",\"share()\"]");
        // The menu broadcast is sent only after a toast containing "code" has shown, so the item
        // from addMenu is in place when APP_SET_MENU arrives.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("code"));
        // APP_SET_MENU rebuilds the more menu: with the page item it has six entries, and after
        // removeAppMenu it has five.
        main.sendBroadcast(new Intent("com.dlxx.mam.internal.action.APP_SET_MENU"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, openMenu().size());
        page("AppMenuCordovaPlugin", "removeAppMenu", "[]");
        main.sendBroadcast(new Intent("com.dlxx.mam.internal.action.APP_SET_MENU"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, openMenu().size());

        // A logged-in state is set first so the exit broadcast can be seen resetting it to 0.
        FusionField.loginState = 1;
        main.sendBroadcast(new Intent("com.dlxx.mam.internal.action.APP_EXIT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, FusionField.loginState);
        Intent exit = started(main);
        assertEquals(StartActivity.class.getName(), exit.getComponent().getClassName());
        // CLEAR_TOP with NEW_TASK brings StartActivity up in a task, with the activities above it
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, exit.getFlags());
    }

    @Test
    public void startActivityFinishesOnIsFinish() {
        // Built with isFinish true, StartActivity finishes during setup and starts nothing
        // further.
        StartActivity start = org.robolectric.Robolectric.buildActivity(StartActivity.class,
                new Intent().putExtra("isFinish", true)).setup().get();
        assertTrue(start.isFinishing());
        assertEquals(null, started(start));
    }

    @Test
    public void mainActivityStartsFromItsLauncherEntryWithItsTitleAndPopupRows() {
        // The launcher query a home screen makes; setPackage limits the results to this app.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("dlxx.framework");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // More than one launcher activity may match; the filter picks MainActivity's entry, and
        // get() fails the test if there is none.
        ResolveInfo entry = pm.queryIntentActivities(launcher, 0).stream()
                .filter(info -> info.activityInfo.name.equals(MainActivity.class.getName())).findFirst().get();
        assertEquals("dlxx（弹出菜单版）", entry.loadLabel(pm).toString());
        // The launcher intent is aimed at the resolved component, so MainActivity starts as the
        // launcher would start it.
        MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class,
                launcher.setClassName(entry.activityInfo.packageName, entry.activityInfo.name)).setup().get();
        WebView view = (WebView) activity.appView.getView();
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "首页");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("首页", activity.title_text.getText().toString());
        // Six built-in rows, read by rows() from the popup's visible TextView children.
        assertEquals("[前进, 后退, 退出登录, 屏幕方向, 刷新, 关闭]", rows(activity).toString());
        activity.appView.getPluginManager().exec("AppMenuCordovaPlugin", "addMenu", "page", "[\"1\",\"分享\",\"share()\"]");
        shadowOf(Looper.getMainLooper()).idle();
        // The page item is inserted as the fourth row, between the third and fourth built-ins, not
        // appended at the end.
        assertEquals("[前进, 后退, 退出登录, 分享, 屏幕方向, 刷新, 关闭]", rows(activity).toString());
        activity.appView.getPluginManager().exec("AppMenuCordovaPlugin", "addAppMenu", "page", "[\"yd_app_p1.png\",\"新闻\",\"news()\"]");
        shadowOf(Looper.getMainLooper()).idle();
        // An app item fills the cordova_pop_menu_app4 row, at the same text size as the forward
        // row.
        TextView app = activity.menu.getContentView().findViewById(R.id.cordova_pop_menu_app4);
        assertEquals("新闻", app.getText().toString());
        assertEquals(((TextView) activity.menu.getContentView().findViewById(R.id.cordova_pop_menu_forward)).getTextSize(),
                app.getTextSize(), 0);
        activity.appView.getPluginManager().exec("AppMenuCordovaPlugin", "removeAppMenu", "page", "[]");
        shadowOf(Looper.getMainLooper()).idle();
        // mmore opens the popup; clicking a row runs its action and dismisses the popup.
        activity.mmore.performClick();
        assertTrue(activity.menu.isShowing());
        shadowOf(view).pushEntryToHistory("file:///a.html");
        shadowOf(view).pushEntryToHistory("file:///b.html");
        activity.menu.getContentView().findViewById(R.id.cordova_pop_menu_goback).performClick();
        assertFalse(activity.menu.isShowing());
        assertEquals("file:///a.html", view.getUrl());
        activity.menu.getContentView().findViewById(R.id.cordova_pop_menu_loginout).performClick();
        assertEquals(LoginOutActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    /** The texts of the rows that MainActivity's popup shows. */
    private static List<String> rows(MainActivity activity) {
        // Hidden rows and children that are not TextViews are skipped, so the list holds only what
        // a user would see.
        ViewGroup layout = (ViewGroup) activity.menu.getContentView();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View row = layout.getChildAt(i);
            if (row instanceof TextView && row.getVisibility() == View.VISIBLE) {
                rows.add(((TextView) row).getText().toString());
            }
        }
        return rows;
    }

    private void pressBack() {
        // A single ACTION_UP event counts as one BACK press here; each call moves the screen one
        // step in the test above.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Opens the "more" menu; returns its items' titles. */
    private List<String> openMenu() {
        // The click adds the menu fragment in a transaction; executing pending transactions
        // attaches it so its view exists before menuList reads it.
        main.findViewById(R.id.more).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        ViewGroup list = menuList();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child of the item list is read as a TextView holding one item's title.
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private ViewGroup menuList() {
        ContextMenuDialogFragment menu = (ContextMenuDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ContextMenuDialogFragment.TAG);
        assertNotNull(menu);
        View view = menu.getView();
        // The fragment's root holds the item list as its first child.
        return (ViewGroup) ((ViewGroup) view).getChildAt(0);
    }

    private void click(int position) {
        // A click on an item dismisses the menu, so the menu is reopened before any click that
        // finds it gone.
        if (main.getSupportFragmentManager().findFragmentByTag(ContextMenuDialogFragment.TAG) == null) {
            openMenu();
        }
        menuList().getChildAt(position).performClick();
        // Flushing transactions and the looper lets the item's action and the dismissal finish
        // before the next assertion or click.
        main.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
