/*
 * Drives dialog-showing plugins from the page side with send or call, acts on the shown dialog
 * with press, and reads the answer string isSuccess,status,[message],keepCallback. Notification
 * and the Dialogs copy are checked for button indexes, prompt input, spinner, toast and progress
 * dialogs, whose fields are cleared once the dialogs close. ShareCordovaPlugin is checked with
 * WXAPIFactory switched between not installed and installed, reading the request it recorded. Its
 * QR dialog is checked too, and so is launching the first installed package from a list.
 */
package dlxx.framework.suger.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXMusicObject;
import com.tencent.mm.sdk.modelmsg.WXVideoObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import dlxx.framework.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The plugins that show dialogs: Notification, the dialogs copy (Dialogs) and ShareCordovaPlugin. */
public class DialogPluginsTest extends PluginTestBase {

    @Test
    public void notification() throws Exception {
        send("Notification", "alert", "[\"消息\",\"标题\",\"好\"]");
        // alert's single button is the neutral one and answers index 0.
        press(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("true,1,[0],false", answer());
        send("Notification", "confirm", "[\"消息\",\"标题\",[\"一\",\"二\",\"三\"]]");
        // Three labels map to the positive, neutral and negative buttons; neutral answers 2, so
        // confirm counts buttons from 1.
        press(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("true,1,[2],false", answer());
        send("Notification", "prompt", "[\"消息\",\"标题\",[\"确定\"],\"默认\"]");
        ((EditText) shadowOf(dialog()).getView()).setText("输入");
        // The text typed into the prompt's EditText comes back as input1 along with the pressed
        // button's index.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("true,1,[{\"buttonIndex\":1,\"input1\":\"输入\"}],false", answer());
        // alert with no arguments cannot read them and answers status 4 with JSON_EXCEPTION.
        assertEquals("false,4,[\"JSON_EXCEPTION\"],false", call("Notification", "alert", "[]"));

        Notification notification = (Notification) plugin("Notification");
        assertEquals("true,1,[\"OK\"],false", call("Notification", "activityStart", "[\"标题\",\"请稍候\"]"));
        // spinnerDialog holds the shown spinner; activityStop sets it back to null.
        assertTrue(notification.spinnerDialog.isShowing());
        call("Notification", "activityStop", "[]");
        assertNull(notification.spinnerDialog);
        call("Notification", "toast", "[\"你好\",0]");
        // The toast uses a custom view, so its text is read from that view's R.id.message.
        assertEquals("你好", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText());
        call("Notification", "progressStart", "[\"下载\",\"请稍候\"]");
        call("Notification", "progressValue", "[40]");
        assertEquals(40, notification.progressDialog.getProgress());
        // The progressDialog field is only null once the main looper has run after the cancel.
        notification.progressDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notification.progressDialog);
    }

    @Test
    public void dialogsCopy() throws Exception {
        assertEquals("true,1,[\"OK\"],false", call("Dialogs", "beep", "[1]"));
        send("Dialogs", "alert", "[\"消息\",\"标题\",\"好\"]");
        // In this copy, alert's button is the positive one, still answering 0.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("true,1,[0],false", answer());
        send("Dialogs", "confirm", "[\"消息\",\"标题\",[\"是\"]]");
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("true,1,[1],false", answer());
        org.apache.cordova.dialogs.Notification dialogs = (org.apache.cordova.dialogs.Notification) plugin("Dialogs");
        call("Dialogs", "progressStart", "[\"下载\",\"请稍候\"]");
        call("Dialogs", "progressValue", "[30]");
        assertEquals(30, dialogs.progressDialog.getProgress());
        dialogs.progressDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialogs.progressDialog);
    }

    @Test
    public void share() throws Exception {
        // a device without WeChat
        assertEquals("false,5,[\"分享失败\"],false", call("ShareCordovaPlugin", "shareToWeiXinFriendCircle", "[\"https://a.example/n.html\"]"));
        assertEquals("false,5,[\"分享失败\"],false", call("ShareCordovaPlugin", "shareImageToWeiXinFriend", "[\"/sdcard/a.png\"]"));
        // with WeChat: each share is accepted and carries what the page asked for
        WXAPIFactory.installed = true;
        try {
            // Friend shares are sent with scene 0 and the circle share with scene 1.
            assertEquals("n.html", ((WXWebpageObject) shared("shareToWeiXinFriend", "n.html", 0)).webpageUrl);
            assertEquals("c.html", ((WXWebpageObject) shared("shareToWeiXinFriendCircle", "c.html", 1)).webpageUrl);
            assertEquals("/sdcard/a.png", ((WXImageObject) shared("shareImageToWeiXinFriend", "/sdcard/a.png", 0)).imagePath);
            assertEquals("m.mp3", ((WXMusicObject) shared("shareMusicToWeiXinFriend", "m.mp3", 0)).musicUrl);
            assertEquals("v.mp4", ((WXVideoObject) shared("shareVideoToWeiXinFriend", "v.mp4", 0)).videoUrl);
        } finally {
            WXAPIFactory.installed = false;
        }

        // The answer echoes the URL, with its slashes escaped by the JSON encoding.
        assertEquals("true,1,[\"https:\\/\\/a.example\\/app.apk\"],false",
                call("ShareCordovaPlugin", "showDimen", "[\"https://a.example/app.apk\",\"新闻\"]"));
        ShareCordovaPlugin share = (ShareCordovaPlugin) plugin("ShareCordovaPlugin");
        assertTrue(share.dialog_showFullJar.isShowing());
        // The label joins a fixed prompt with the app name from the second argument.
        assertEquals("请扫描上方二维码\n下载 “新闻”APP", ((TextView) share.dialog.findViewById(R.id.dimeninfo_tv)).getText().toString());
        assertNotNull(((ImageView) share.dialog.findViewById(R.id.dimen_iv)).getDrawable());
        // Clicking the QR view dismisses the full-screen dialog.
        share.dialog.performClick();
        assertFalse(share.dialog_showFullJar.isShowing());
        assertEquals("false,4,[\"JSON_EXCEPTION\"],false", call("ShareCordovaPlugin", "showDimen", "[]"));

        ComponentName app = new ComponentName("com.example.app", "com.example.app.Main");
        // Registers com.example.app with a launcher intent filter so that the package manager can
        // resolve it as an installed app.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(app, launcher);
        // com.none is not installed, so the next entry, com.example.app, is the one launched and
        // answered.
        send("ShareCordovaPlugin", "startApp", "[[\"com.none\",\"com.example.app\"],1]");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("true,1,[\"com.example.app\"],false", answer());
        assertEquals(app, started(main).getComponent());
        send("ShareCordovaPlugin", "startApp", "[[\"com.none\"],0]");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("false,5,[\"未安装该应用\"],false", answer());
        // None of the listed packages is registered in this test, so the answer is the
        // not-installed error.
        send("ShareCordovaPlugin", "startApp", "[[\"a\",\"b\",\"c\",\"d\",\"e\",\"com.tencent.mm\"],3,true]");
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("false,5,[\"未安装该应用\"],false", answer());
    }

    /** Shares through the page's bridge; returns what WeChat got, sent to the scene. */
    private WXMediaMessage.IMediaObject shared(String action, String url, int scene) throws Exception {
        assertEquals("true,1,[\"分享成功\"],false", call("ShareCordovaPlugin", action, "[\"" + url + "\"]"));
        // lastRequest is the request the factory's API last received; its scene shows which target
        // the share went to.
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.lastRequest;
        assertEquals(scene, req.scene);
        return req.message.mediaObject;
    }
}
