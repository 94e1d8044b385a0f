/*
 * Hosts the Cordova web app. onCreate loads index.html from the configured html_address directory,
 * or a bundled asset page when that file is missing. It then registers broadcast receivers, starts
 * an APK update check and builds the pop-up context menu. Each menu entry carries a method string:
 * onMenuItemClick runs a native action for known strings and sends any other string into the web
 * view as JavaScript. mHandler receives update-check results and the timer that closes the
 * double-back-to-exit window. The back key walks web history or returns to StartActivity, and
 * broadcasts can rebuild the menu, run an HTTP request or exit to StartActivity.
 */
package dlxx.framework.Acticity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;
import com.yalantis.contextmenu.lib.MenuObject;
import com.yalantis.contextmenu.lib.MenuParams;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemLongClickListener;

import dlxx.framework.Application;
import dlxx.framework.R;
import dlxx.framework.suger.http.response.CheckAppVersionResponse;
import dlxx.framework.suger.manager.DownloadCallback;
import dlxx.framework.suger.manager.http.EasyListener;
import dlxx.framework.suger.manager.http.HttpConnectionManager;
import dlxx.framework.suger.manager.http.InputListener;
import dlxx.framework.suger.manager.http.Request;
import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.ui.CordovaPopupWindowView;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.framework.suger.util.XmppUtil;
import dlxx.xmpp.IXmppEventListener;
import dlxx.xmpp.IXmppMessageListener;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.LOG;

public class AnimationMainActivity extends CordovaActivity implements OnMenuItemClickListener, OnMenuItemLongClickListener, View.OnClickListener {

    private ArrayList<String> DialogButtons;

    /**
     * Pop-up window that onConfigurationChanged dismisses whenever it is showing during a
     * configuration change.
     */
    private CordovaPopupWindowView cppv;

    /**
     * Set at the very start of onCreate. The receivers, the HTTP listener callbacks and the menu
     * click handler use it as their Context.
     */
    private Context mcontext;

    /**
     * title_text is filled by getAddView. onCreate hands it to the web engine right after
     * super.init(), so the engine only gets a real view if getAddView has run by then.
     */
    public RelativeLayout mtitle;
    public TextView title_text;

    private FragmentManager fragmentManager;
    private ContextMenuDialogFragment mMenuDialogFragment;

    /**
     * Shared between getMenuObjects, which clears and refills it, and onMenuItemClick, which
     * indexes it by click position. The order it is filled in must match the order of the entries
     * in the menu fragment.
     */
    public List<MenuObject> menuObjects = new ArrayList<MenuObject>();


    /**
     * Handler message code whose case in mHandler does nothing.
     */
    public static final int XMPP_MESSAGE = 0x01;
    public IXmppEventListener mIXmppEventListener = new AnimationMainActivityEventListener(this);
    public IXmppMessageListener mIXmppMsgListener = new AnimationMainActivityMessageListener(this);
    /**
     * Listens for the XMPP-service-connected broadcast and attaches the message listener then.
     * This covers the case where initdata ran before the service existed.
     */
    private BroadcastReceiver mXmppConnectionReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            XmppUtil.addXmppListener(AnimationMainActivity.this, mIXmppMsgListener, null, 1);
        }
    };

    /**
     * True only during the 3-second window after a first back press at the root of web history. A
     * second press inside that window leaves for StartActivity.
     */
    public Boolean mPressBack = false;
    public static final int EDITMODE_BACK_STATUS  = 9001;
    /**
     * Runs on the thread that created the activity and serves two callers: the APK update check
     * started by CheckUpdate and the delayed reset posted by showQuitToast.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FusionCode.CHECK_APK_UPDATE_SUCCESS:
                    try {
                        Bundle data = msg.getData();
                        // Versions are compared as floats. For example, a server version "1.3"
                        // against a current "1.2" gives 1.3 > 1.2, so the update dialog is shown.
                        // An equal or lower version does nothing, and a parse failure or a wrong
                        // obj type is caught and only printed.
                        float versionCode = Float.parseFloat(((CheckAppVersionResponse) msg.obj).version);
                        float curVersionCode = Float.parseFloat(FusionField.APK_VERSION_CODE);
                        if(versionCode>curVersionCode){
                            // The dialog receives the Bundle that was attached to the handler
                            // message.
                            DownloadCallback.getInstance(AnimationMainActivity.this).showUpdateDialog(data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Update-check failures are ignored, so the user sees nothing.
                case FusionCode.CHECK_APK_UPDATE_ERROR:
                    break;

                case EDITMODE_BACK_STATUS:
                    mPressBack = false;
                    break;

                case XMPP_MESSAGE:
                    break;
            }
        }
    };


    /**
     * One receiver serves three actions. It is registered by both registerAppMenuReceiver and
     * registerShowReceiver, each with its own filter.
     */
    public BroadcastReceiver mAppMenuReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.dlxx.mam.internal.action.APP_MENU")){

                test();

            }else if(action.equals("com.dlxx.mam.internal.action.APP_SET_MENU")){

                // Rebuilds the menu fragment so that changed FusionField menu values (the extra
                // Cordova entry and the map entries) show up the next time the menu opens.
                initMenuFragment();

            }else if(action.equals("com.dlxx.mam.internal.action.APP_EXIT")){
                // Resets the login state, then starts StartActivity in a new task with the stack
                // above it cleared, passing isFinish=true.
                FusionField.loginState = 0;
                Intent appIntent = new Intent();
                appIntent.setClass(mcontext, StartActivity.class);
                // Clear activity stack, and launch a new task for StartActivity
                appIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                appIntent.putExtra("isFinish", true);
                startActivity(appIntent);
            }
        }
    };

    public BroadcastReceiver monReloadReceiver = new ReloadReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState){

        // Assigned before super.onCreate so that anything reached during Cordova start-up already
        // has the context.
        mcontext = this;
        super.onCreate(savedInstanceState);
        // super.init() creates appView. The next line dereferences appView, so the order of these
        // two calls matters.
        super.init();
        appView.getEngine().setTitleView(title_text);
        ConfigModel config = SQLiteUtils.getConfig();
        String filepath = config.html_address;
        // html_address is joined to the file name directly, so it must end with a separator. For
        // example, "/data/app/" gives "/data/app/index.html".
        File  mfile = new File(filepath + "index.html");
        String strPath = "";
        if(mfile.exists()){
            strPath = "file://" + filepath + "index.html";
            super.loadUrl(strPath);
        }else {
            super.loadUrl("file:///android_asset/news_0603/index.html");
        }

        initdata();

        // The result arrives later as a message to mHandler, not as a return value.
        CheckUpdate();
        // fragmentManager must be set before showPopMenu or a click on the more button shows the
        // fragment.
        fragmentManager = getSupportFragmentManager();
        initMenuFragment();
    }

    @Override
    public Object onMessage(String id, Object data) {

        return super.onMessage(id, data);
    }

    /**
     * Registers the reload receiver, the menu receiver (twice, with separate filters) and the XMPP
     * connection receiver. All of them are unregistered in onDestroy.
     */
    public void initdata(){
        registerReloadReceiver();
        registerShowReceiver();
        registerAppMenuReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_XMPP_SERVICE_CONNECTED");
        registerReceiver(mXmppConnectionReceiver, filter);
        // Checks iservice while holding the lock on Application.connection. If the service is
        // already up, the listener is added here; otherwise mXmppConnectionReceiver adds it once
        // the connected broadcast arrives.
        synchronized(Application.connection){
            if(XmppUtil.iservice != null) {
                XmppUtil.addXmppListener(this,mIXmppMsgListener, null, 1);
            }
        }


    }

    /**
     * Starts the double-press exit window. It sets mPressBack and posts EDITMODE_BACK_STATUS with
     * a 3000 ms delay, and mHandler clears the flag when that message arrives.
     */
    public void showQuitToast(){
        String str = "再按返回键退出应用";
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
        mHandler.sendMessageDelayed(Message.obtain(mHandler, EDITMODE_BACK_STATUS), 3000);
        mPressBack = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent = null;
        int item_id = item.getItemId();
        switch (item_id) {
            case R.id.login_layout:
                intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.about_layout:
                intent = new Intent();
                intent.setClass(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.exit_layout:
                this.finish();
                // Passing 0,0 suppresses the closing transition animation.
                overridePendingTransition(0, 0);
                break;
        }

        return true;
    }


    private void CheckUpdate(){
        DownloadCallback.getInstance(this).checkApkUpdate(mHandler);
    }

    @Override
    public void onDestroy() {
        // Receivers are unregistered after super.onDestroy. The XMPP listener is removed only when
        // the service reference is non-null.
        LOG.d(TAG, "CordovaActivity.onDestroy()");

        super.onDestroy();
        unregisterReceiver(monReloadReceiver);
        unregisterReceiver(mAppMenuReceiver);
        unregisterReceiver(mXmppConnectionReceiver);
        if(XmppUtil.iservice != null) {
            XmppUtil.removeXmppListener(this);
        }

    }


    private void registerReloadReceiver() {
        IntentFilter mintentfilter = new IntentFilter();
        mintentfilter.addAction("dlxx.framework.permission.RELOAD");
        mintentfilter.addAction("reload_webview");
        mintentfilter.addAction("reload_webview_loginout");
        registerReceiver(monReloadReceiver, mintentfilter);
    }

    private void registerAppMenuReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dlxx.mam.internal.action.APP_MENU");
        intentFilter.addAction("com.dlxx.mam.internal.action.APP_EXIT");
        registerReceiver(mAppMenuReceiver, intentFilter);
    }

    private void registerShowReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dlxx.mam.internal.action.APP_SET_MENU");
        registerReceiver(mAppMenuReceiver, intentFilter);
    }

    /**
     * Only the release (ACTION_UP) of the back key is handled here and consumed by returning true.
     * Every other event, including the back key's ACTION_DOWN, goes to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event){
        boolean mreturn = true;
        Intent resetintent;
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){

            if (appView.canGoBack()) {

                // Pages whose URL contains "home", "attention" or "video" count as top level. From
                // those, back leaves for StartActivity even though the web view still has history.
                if (appView.getEngine().getUrl().contains("home") || appView.getEngine().getUrl().contains("attention")
                        || appView.getEngine().getUrl().contains("video")) {
                    resetintent = new Intent(this, StartActivity.class);
                    resetintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    resetintent.putExtra("isFinish", true);
                    startActivity(resetintent);
                } else {
                    appView.getEngine().goBack(); // goBack()表示返回WebView的上一页面
                }

            } else {

                // With no web history, the first press shows the toast and arms the window. A
                // second press within 3 seconds clears to StartActivity with isFinish=true.
                if(mPressBack){
                    resetintent = new Intent(this, StartActivity.class);
                    resetintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    resetintent.putExtra("isFinish", true);
                    startActivity(resetintent);
                }else{
                    showQuitToast();
                }

            }
        }else{
            mreturn = super.dispatchKeyEvent(event);
        }
        return mreturn;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // cppv may be null here, hence the null check before isShowing.
        if (cppv != null && cppv.isShowing()) {
            cppv.dismiss();
        }
    }

    /**
     * Requires initMenuFragment to have run, because mMenuDialogFragment is created there.
     */
    public void showPopMenu() {
        mMenuDialogFragment.show(fragmentManager, ContextMenuDialogFragment.TAG);
    }

    /**
     * Returns Cordova's thread pool typed as Object, so callers must cast it.
     */
    public Object getThreadManager() {
        return cordovaInterface.getThreadPool();
    }

    public void reloadUrl(String url) {
        super.loadUrl(url);
    }

    public CordovaWebView getSystemEngineView() {
        return appView;
    }

    /**
     * Returns the same appView as getSystemEngineView.
     */
    public CordovaWebView getNewsEngineView() {
        return appView;
    }

    /**
     * Builds the views in display order: the title bar first, then the main content frame. The
     * title bar's more and back buttons both report to onClick, which acts only on more. The title
     * text view is kept in title_text for onCreate.
     */
    public List<View> getAddView(){
        List<View> mlist = new ArrayList<View>();
        RelativeLayout mtitle = (RelativeLayout) getLayoutInflater().inflate(R.layout.title, null);
        Button mmore = (Button)mtitle.findViewById(R.id.more);
        mmore.setOnClickListener(this);
        Button mback = (Button)mtitle.findViewById(R.id.back);
        mback.setOnClickListener(this);
        title_text = (TextView) mtitle.findViewById(R.id.title_text);
        mlist.add(mtitle);
        FrameLayout con = (FrameLayout) getLayoutInflater().inflate(R.layout.main, null);
        mlist.add(con);
        return mlist;
    }



    /**
     * Builds a new fragment from a freshly rebuilt menuObjects. Outside taps do not close it, and
     * this activity handles both click and long click.
     */
    final void initMenuFragment() {
        MenuParams menuParams = new MenuParams();
        menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.tool_bar_height));
        menuParams.setMenuObjects(getMenuObjects());
        menuParams.setClosableOutside(false);
        mMenuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams);
        mMenuDialogFragment.setItemClickListener(this);
        mMenuDialogFragment.setItemLongClickListener(this);
    }

    /**
     * Fills the list in a fixed order. Positions 0–4 are forward, back, exit, refresh and logout.
     * If cordova_app_menu1 is 1, the configured Cordova entry comes next, followed by one entry
     * per cordova_app_map item.
     */
    private List<MenuObject> getMenuObjects() {

        menuObjects.clear();

        MenuObject close = new MenuObject();
        close.setResource(R.drawable.icn_forward);
        close.setTitle("前进");
        close.setMethed("goforward");

        MenuObject send = new MenuObject("后退");
        send.setResource(R.drawable.icn_backward);
        send.setMethed("goback");

        MenuObject like = new MenuObject("退出");
        // The five fixed entries set their icons three different ways: a resource id, a decoded
        // Bitmap and a BitmapDrawable.
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.icn_close);
        like.setBitmap(b);
        like.setMethed("goout");

        MenuObject addFr = new MenuObject("刷新");
        BitmapDrawable bd = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_addfriend));
        addFr.setDrawable(bd);
        addFr.setMethed("fresh");

        MenuObject logout = new MenuObject("退出登录");
        logout.setResource(R.drawable.icn_close);
        logout.setMethed("logout");

        Log.d("cooker","-2222---" + FusionField.cordova_app_menu1 + "------" + FusionField.cordova_app_title1 + "-----" + FusionField.cordova_app_method1);

        menuObjects.add(close);
        menuObjects.add(send);
        menuObjects.add(like);
        menuObjects.add(addFr);
        menuObjects.add(logout);

        Log.e("cooker","-----------" + FusionField.cordova_app_method1);

        if(FusionField.cordova_app_menu1 == 1){
            MenuObject cordova_title1 = new MenuObject(FusionField.cordova_app_title1);
            cordova_title1.setResource(R.drawable.icn_close);
            cordova_title1.setMethed("cordova_app1");
            menuObjects.add(cordova_title1);
        }
        // Map keys are derived from the loop index rather than read from the map. For example, a
        // map of size 2 is looked up as "yd_app_p1.png" and "yd_app_p2.png".
        if(FusionField.cordova_app_map.size()>=1){
            int mcount = FusionField.cordova_app_map.size();
            String name;
            MenuObject obj;
            for(int j = 0; j < mcount; j++){
                obj = new MenuObject();
                name = "yd_app_p" + String.valueOf(j+1) + ".png";
                obj.setMethed(getMethodName(name));
                obj.setDrawable(getPictureDrawable(name));
                obj.setTitle(getText(name));
                menuObjects.add(obj);
            }
        }

        return menuObjects;
    }

    /**
     * Dispatches on the entry's method string. The fixed strings run native actions, and
     * "cordova_app1" sends the configured script. Anything else, such as method names from
     * cordova_app_map or the placeholder label, is sent to the web view as JavaScript as-is.
     */
    @Override
    public void onMenuItemClick(View clickedView, int position) {
        MenuObject menuObject = menuObjects.get(position);
        String Methed = menuObject.getMethed();
        if(Methed.equals("goforward")){
            appView.getEngine().goforward();
            Log.d("cooker","------" + getSign(mcontext));
        }else if(Methed.equals("goback")){
            Log.d("cooker","-11---"+ String.valueOf(appView));
            Log.d("cooker","-11---"+ String.valueOf(appView.getEngine()));
            appView.getEngine().goBack();

        }else if(Methed.equals("goout")){
            Intent mint = new Intent();
            mint.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mint.setClass(mcontext, StartActivity.class);
            mint.putExtra("isFinish", true);
            mcontext.startActivity(mint);

        }else if(Methed.equals("fresh")){
            // Refreshes by loading the engine's current URL again.
            super.loadUrl(appView.getEngine().getUrl());

        }else if(Methed.equals("screenlock")){
            // Toggles orientation. If the orientation is currently locked, it returns to
            // sensor-driven; in every other state it locks.
            int trackingOrientation = getRequestedOrientation();
            if(trackingOrientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED ){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            }
        }else if(Methed.equals("logout")){
            Intent in = new Intent();
            in.setClass(this, LoginOutActivity.class);
            startActivity(in);
        }else if(Methed.equals("cordova_app1")){
            Log.e("cooker","-----------" + FusionField.cordova_app_method1);
            appView.getEngine().getCordovaWebView().sendJavascript(FusionField.cordova_app_method1);
        }else{
            appView.getEngine().getCordovaWebView().sendJavascript(Methed);
        }
    }

    /**
     * Scans all installed packages for this app's own package name and returns its first signature
     * as a character string. It returns null when no entry matches.
     */
    private String getSign(Context ctx){
        PackageManager pm = ctx.getPackageManager();
        List<PackageInfo> apps = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
        Iterator<PackageInfo> iter = apps.iterator();
        while(iter.hasNext()){
            PackageInfo packageinfo = iter.next();
            String packageName = packageinfo.packageName;
            if(packageName.equals(ctx.getPackageName())){
                return packageinfo.signatures[0].toCharsString();
            }
        }
        return null;
    }

    @Override
    public void onMenuItemLongClick(View clickedView, int position) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more:
                mMenuDialogFragment.show(fragmentManager, ContextMenuDialogFragment.TAG);
                break;
            default:
                break;
        }
    }

    /**
     * Each cordova_app_map value list holds the icon file at index 0, the title at index 1 and the
     * method at index 2. A missing entry or an empty method yields the fixed placeholder label,
     * which onMenuItemClick then sends as JavaScript.
     */
    private String getMethodName(String pictureName){
        String mMethodName;

        ArrayList<String> menu = FusionField.cordova_app_map.get(pictureName);

        if (menu != null){
            mMethodName = menu.get(2);

            if (TextUtils.isEmpty(mMethodName)) {
                mMethodName = "自定义";
            }
        }
        else{
            mMethodName = "自定义";
        }
        return mMethodName;
    }

    /**
     * Reads the title at index 1. An empty title becomes the placeholder label, but a missing map
     * entry leaves the result null.
     */
    private String getText(String pictureName){
        String menuText = null;

        ArrayList<String> menu = FusionField.cordova_app_map.get(pictureName);


        if (menu != null){
            menuText = menu.get(1);

            if (TextUtils.isEmpty(menuText)) {
                menuText = "自定义";
            }

        }

        return menuText;
    }

    /**
     * Resolves the icon file name from index 0 under the images directory. If that file does not
     * exist, the bundled refresh drawable is used instead.
     */
    private Drawable getPictureDrawable(String pictureName){
        ArrayList<String> menu = FusionField.cordova_app_map.get(pictureName);
        String mPictureName = "";

        if (menu != null){
            mPictureName = getPictureDir(menu.get(0));
        }

        File mfile = new File(mPictureName);
        Bitmap thumb;
        if(mfile.exists()){
            thumb = BitmapFactory.decodeFile(mPictureName);
        }else {
            thumb = BitmapFactory.decodeResource(FusionField.mAppContext.getResources(), R.drawable.refresh);
        }
        Drawable drawableBitmap = new BitmapDrawable(thumb);

        return drawableBitmap;
    }

    /**
     * Adds "/images/" after html_address. For example, "/data/app" and "p1.png" give
     * "/data/app/images/p1.png".
     */
    private String getPictureDir(String pictureName){
        String pictureDir;
        String localAppPath= SQLiteUtils.getConfig().html_address;
        Logger.d("CordovaPopupWindowView","judgeDir path : " + localAppPath);
        pictureDir = localAppPath + "/images/" + pictureName;
        return pictureDir;
    }

    /**
     * Sends a POST version query with body fields, headers and URL parameters. Success and
     * onConnected are logged and shown as toasts, errors and cancels are ignored, and the response
     * stream is only logged.
     */
    public void test(){

        String url = FusionCode.Address.SG_HTTP_HOST_NAME+"app/getAppVersion.do";

        HashMap<String, String> BodyMap = new HashMap<String, String>();
        BodyMap.put("appStoreFlag", "1");
        BodyMap.put("osType", "2");
        BodyMap.put("userType", "" + FusionCode.VERSION_TYPE);
        BodyMap.put("curVersion", FusionField.APK_VERSION_CODE);

        //Headers
        HashMap<String, String> HeaderMap = new HashMap<String, String>();
        HeaderMap.put("head1", "111");
        HeaderMap.put("head2", "222");

        HashMap<String, String> urlMap = new HashMap<String, String>();
        urlMap.put("head1", "111");
        urlMap.put("head2", "222");

        //普通测试
        HttpConnectionManager HttpConnection = new HttpConnectionManager();
        // The manager's default timeout is 3000 ms, while this request sets its own timeout of
        // 2000 ms.
        HttpConnection.setDefaultTimeOut(3000);
        //开始新建一条请求   属性及请求范围可根据实际需要自己定义
        Request request = new Request.Builder()
                .url(url)
                .body(BodyMap)
                .header(HeaderMap)
                .urlParameter(urlMap)
                .timeout(2000)
                .method("POST")
                .coding("UTF-8")
                .build();

        //执行请求
        HttpConnection.setEasyListener(new EasyListener() { //新建一条请求状态监听器
            @Override
            public void onStart(Object[] object) {//开始执行时回调
            }
            @Override
            public void onFinish(Object[] object) {//执行结束时回调
            }
            @Override
            public void onSuccess(Object Success_message) {//执行成功，并返回网络数据时回调
                try {
                    Log.d("cooker","onSuccess=" + Success_message + "");
                    Toast.makeText(mcontext, Success_message.toString(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnected(int length) {//执行成功，但未获取到数据时回调
                try {
                    Log.d("cooker","onConnected=" + length + "");
                    Toast.makeText(mcontext, "onConnected=" + length + "", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel(String msg) {//请求被取消时回调
            }

            @Override
            public void onError(String e, Boolean abnormal) {//请求执行失败时回调
            }
        }).setInputListener(new InputListener() { //返回流处理监听器
            @Override
            public void onInput(InputStream inputStream) {
                LOG.e("showUpdateDialog", "收到下载流");
            }
        }).newCall(request).execute();

        // After the call is executed, the manager is shut down and two global defaults are
        // changed: the host-to-certificate mapping and a 15000 ms timeout. These global values
        // affect connection managers created afterwards.
        HttpConnection.shutdown(); //关闭连接管理器
        HttpConnectionManager.setGlobalCerNames("app.example","mam1.cer"); //修改部分默认参数//设置全局域名，及域名对应的证书文件名称 
        HttpConnectionManager.setGlobalTimeOut(15000); //设置全局连接超时时间
    }
}
