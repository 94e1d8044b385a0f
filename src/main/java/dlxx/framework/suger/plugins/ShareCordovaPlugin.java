package dlxx.framework.suger.plugins;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXMusicObject;
import com.tencent.mm.sdk.modelmsg.WXVideoObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import dlxx.framework.R;
import dlxx.framework.suger.mode.WeiXinLogin;
import dlxx.framework.suger.util.TwoDimensionCodeUtil;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/**
 * 分享插件：
 * shareToWeiXinFriend / shareToWeiXinFriendCircle [url] 把网页分享给微信好友 / 朋友圈；
 * shareImageToWeiXinFriend / shareMusicToWeiXinFriend / shareVideoToWeiXinFriend [图片路径或地址] 分享给微信好友；
 * showDimen [url, 应用名] 显示下载该应用的二维码；
 * startApp [包名数组, 位置, 是否在微信群] 确认后打开该位置的应用。
 */
public class ShareCordovaPlugin extends CordovaPlugin {
    public String curUrl = "";
    public String NOTE = "";
    public boolean inWeixinGroup = false;
    public String[] packageNameStr = new String[0];
    /** 二维码对话框及其内容 */
    public Dialog dialog_showFullJar;
    public View dialog;
    private Bitmap dimenBitmap;
    private IWXAPI api;
    private CallbackContext callbackContext;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        Runnable task;
        if ("startApp".equals(action)) {
            JSONArray packages = args.getJSONArray(0);
            final int position = args.getInt(1);
            packageNameStr = new String[packages.length()];
            for (int i = 0; i < packageNameStr.length; i++) {
                packageNameStr[i] = packages.getString(i);
            }
            inWeixinGroup = args.optBoolean(2);
            task = () -> new AlertDialog.Builder(cordova.getActivity()).setMessage("是否打开应用？")
                    .setPositiveButton("打开", new ShareCordovaPlugin$8(this, position))
                    .setNegativeButton("取消", new ShareCordovaPlugin$7(this, position)).show();
        } else {
            String url = args.getString(0);
            if ("shareToWeiXinFriend".equals(action)) {
                task = new ShareCordovaPlugin$1(this);
            } else if ("shareToWeiXinFriendCircle".equals(action)) {
                task = new ShareCordovaPlugin$2(this);
            } else if ("shareImageToWeiXinFriend".equals(action)) {
                task = new ShareCordovaPlugin$3(this);
            } else if ("shareMusicToWeiXinFriend".equals(action)) {
                task = new ShareCordovaPlugin$4(this);
            } else if ("shareVideoToWeiXinFriend".equals(action)) {
                task = new ShareCordovaPlugin$5(this);
            } else if ("showDimen".equals(action)) {
                NOTE = args.getString(1);
                task = new ShareCordovaPlugin$6(this);
            } else {
                return false;
            }
            curUrl = url;
        }
        this.callbackContext = callbackContext;
        cordova.getActivity().runOnUiThread(task);
        return true;
    }

    /** 网页分享：timeline 为 true 时到朋友圈，否则到好友 */
    public void shareToWeiXinFriendCircle(boolean timeline, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        send(new WXMediaMessage(webpage), timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    /** 把 curUrl 所指的图片、音乐或视频（WXMediaMessage.IMediaObject 的类型号）分享给好友 */
    public void shareToWeiXinFriend(int type) {
        WXMediaMessage.IMediaObject media;
        if (type == WXMediaMessage.IMediaObject.TYPE_IMAGE) {
            WXImageObject image = new WXImageObject();
            image.imagePath = curUrl;
            media = image;
        } else if (type == WXMediaMessage.IMediaObject.TYPE_MUSIC) {
            WXMusicObject music = new WXMusicObject();
            music.musicUrl = curUrl;
            media = music;
        } else {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = curUrl;
            media = video;
        }
        send(new WXMediaMessage(media), SendMessageToWX.Req.WXSceneSession);
    }

    private void send(WXMediaMessage message, int scene) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(cordova.getActivity(), WeiXinLogin.APP_ID, true);
            api.registerApp(WeiXinLogin.APP_ID);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        if (api.sendReq(req)) {
            callbackContext.success("分享成功");
        } else {
            callbackContext.error("分享失败");
        }
    }

    /** 准备二维码对话框，生成 curUrl 的二维码 */
    public void queryDimen() {
        if (dialog_showFullJar == null) {
            dialog = LayoutInflater.from(cordova.getActivity()).inflate(R.layout.share_dimen_dialog, null);
            dialog.setOnClickListener(new ShareCordovaPlugin$10(this));
            dialog_showFullJar = new Dialog(cordova.getActivity());
            dialog_showFullJar.setContentView(dialog);
            dialog_showFullJar.setOnDismissListener(new ShareCordovaPlugin$9(this));
        }
        try {
            dimenBitmap = TwoDimensionCodeUtil.Create2DCode(curUrl);
        } catch (WriterException e) {
            dimenBitmap = null;
        }
    }

    /** 显示二维码，回复页面 */
    public void refreshDimenView() {
        ((ImageView) dialog.findViewById(R.id.dimen_iv)).setImageBitmap(dimenBitmap);
        if (dimenBitmap != null) {
            callbackContext.success(curUrl);
        } else {
            callbackContext.error("二维码生成失败");
        }
    }

    /** 打开 packageNameStr[position] 的应用 */
    public void startApk(int position) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageNameStr[position]);
        List<ResolveInfo> apps = cordova.getActivity().getPackageManager().queryIntentActivities(main, 0);
        if (apps.isEmpty()) {
            callbackContext.error("未安装该应用");
        } else {
            startRes(apps.get(0), false);
        }
    }

    /** 启动 res 所指的应用：byPackage 时只按包名找其启动界面 */
    public void startRes(ResolveInfo res, boolean byPackage) {
        PackageManager pm = cordova.getActivity().getPackageManager();
        Intent intent = byPackage ? pm.getLaunchIntentForPackage(res.activityInfo.packageName)
                : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(res.activityInfo.packageName, res.activityInfo.name);
        if (intent == null) {
            callbackContext.error("未安装该应用");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cordova.getActivity().startActivity(intent);
        callbackContext.success(res.activityInfo.packageName);
    }
}
