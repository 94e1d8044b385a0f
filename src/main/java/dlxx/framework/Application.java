package dlxx.framework;

import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;

import dlxx.framework.suger.manager.login.CheckLockStatusManager;
import dlxx.framework.suger.util.DeviceUtil;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.XmppUtil;
import dlxx.xmpp.IXmppEventListener;

/**
 * 应用入口：保存全局上下文，初始化设备信息，连接XMPP推送服务
 */
public class Application extends android.app.Application {

    /** XMPP服务代理的连接 */
    public static ServiceConnection connection = new XmppServiceConnection();
    /** 连接断开后延时重连 */
    public static Handler mHandler = new XmppConnectHandler();
    public static IXmppEventListener mIXmppEventListener = new XmppEventListener();

    @Override
    public void onCreate() {
        super.onCreate();
        FusionField.mAppContext = this;
        // 下载、设备信息、证书及推送服务的初始化，在主线程上紧随其后进行
        new Handler().post(new AppInitTask(this));
    }

    /** 设备及应用信息 */
    public void initUsuallyConfig() {
        FusionField.IMEI = DeviceUtil.getPhoneIMEI();
        FusionField.MAC_ADDRESS = DeviceUtil.getMacAddress();
        FusionField.DEVICE_ID = DeviceUtil.getDeviceId();
        FusionField.OS_VERSION = Build.VERSION.RELEASE;
        FusionField.OS_TYPE = Build.MODEL;
        FusionField.BRAND = Build.BRAND;
        FusionField.APK_VERSION_NAME = DeviceUtil.getVersionName();
        FusionField.screenWidth = getResources().getDisplayMetrics().widthPixels;
        FusionField.screenHeight = getResources().getDisplayMetrics().heightPixels;
        CheckLockStatusManager.getInstance().checkLockStatus();
    }

    /** 绑定XMPP推送服务 */
    public void initService() {
        XmppUtil.connectXmppProxy(this, connection);
    }
}
