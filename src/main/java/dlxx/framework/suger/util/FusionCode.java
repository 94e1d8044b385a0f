package dlxx.framework.suger.util;

/**
 * 服务器地址及常用常量
 */
public class FusionCode {

    /** 客户端类型 (userType of the requests) */
    public static final int VERSION_TYPE = 1001;

    /** 角色代码 (proCode header) */
    public static final String roleCode = "0";

    /** 是否显示屏幕锁定菜单 */
    public static boolean IS_CAN_OVERTURN = true;

    /** 检查更新成功：DownloadCallback sends the new version's details under this what */
    public static final int CHECK_APK_UPDATE_SUCCESS = UIFusionCode.Setting.UPDATE_DIALOG_SHOW;
    /** 检查更新失败 */
    public static final int CHECK_APK_UPDATE_ERROR = UIFusionCode.Setting.UPDATE_CHECKED_ERROR;

    /**
     * The app server's addresses. Each ends with "/", since the requests append their paths. They
     * come from the system property dlxx.server (default https://localhost:8443/), so that a run
     * reaches the server on this machine.
     */
    public interface Address {
        String SERVER = System.getProperty("dlxx.server", "https://localhost:8443/");
        String SG_HTTP_HOST_NAME = SERVER;
        String APPSERVER = SERVER;
        String DOWNLOAD_SERVER_HOST = SERVER;
        String appcodeIM = "IM";
    }
}
