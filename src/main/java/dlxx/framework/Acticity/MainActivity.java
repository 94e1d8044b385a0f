package dlxx.framework.Acticity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dlxx.framework.Application;
import dlxx.framework.R;
import dlxx.framework.suger.manager.DownloadCallback;
import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.ui.CordovaPopupWindowView;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.framework.suger.util.XmppUtil;
import dlxx.xmpp.IXmppEventListener;
import dlxx.xmpp.IXmppMessageListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;

/**
 * 主页面（弹出菜单版）：标题栏的“更多”打开 CordovaPopupWindowView 菜单
 */
public class MainActivity extends CordovaActivity {

    public CordovaPopupWindowView menu;
    public View mmore;
    public TextView title_text;
    public View.OnClickListener itemsClickListener = new MainActivity$6(this);
    public IXmppEventListener mIXmppEventListener = new MainActivity$1(this);
    public IXmppMessageListener mIXmppMsgListener = new MainActivity$2(this);
    public boolean mPressBack = false;
    /** 当前页面所在的 web view */
    public CordovaWebView onShouldOverrideUrlLoadingListener;
    public Handler mHandler = new MainActivity$4(this);

    private final BroadcastReceiver mXmppConnectionReceiver = new MainActivity$3(this);
    private final BroadcastReceiver mMenuReceiver = new MainActivity$7(this);
    private final BroadcastReceiver mReloadReceiver = new ReloadReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init();
        appView.getEngine().setTitleView(title_text);
        onShouldOverrideUrlLoadingListener = appView;
        menu = new CordovaPopupWindowView(this, itemsClickListener);
        ConfigModel config = SQLiteUtils.getConfig();
        if (new File(config.html_address + "index.html").exists()) {
            loadUrl("file://" + config.html_address + "index.html");
        } else {
            loadUrl("file:///android_asset/news_0603/index.html");
        }
        registerReceiver(mXmppConnectionReceiver, new IntentFilter("BROADCAST_XMPP_SERVICE_CONNECTED"));
        IntentFilter menuFilter = new IntentFilter("com.dlxx.mam.internal.action.APP_MENU");
        menuFilter.addAction("com.dlxx.mam.internal.action.APP_SET_MENU");
        registerReceiver(mMenuReceiver, menuFilter);
        IntentFilter reloadFilter = new IntentFilter("dlxx.framework.permission.RELOAD");
        reloadFilter.addAction("reload_webview");
        reloadFilter.addAction("reload_webview_loginout");
        registerReceiver(mReloadReceiver, reloadFilter);
        synchronized (Application.connection) {
            if (XmppUtil.iservice != null) {
                XmppUtil.addXmppListener(this, mIXmppMsgListener, null, 1);
            }
        }
        DownloadCallback.getInstance(this).checkApkUpdate(mHandler);
    }

    @Override
    public List<View> getAddView() {
        List<View> views = new ArrayList<View>();
        RelativeLayout title = (RelativeLayout) getLayoutInflater().inflate(R.layout.title, null);
        mmore = (Button) title.findViewById(R.id.more);
        mmore.setOnClickListener(new MainActivity$5(this));
        title_text = (TextView) title.findViewById(R.id.title_text);
        views.add(title);
        return views;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mXmppConnectionReceiver);
        unregisterReceiver(mMenuReceiver);
        unregisterReceiver(mReloadReceiver);
        if (XmppUtil.iservice != null) {
            XmppUtil.removeXmppListener(this);
        }
    }
}
