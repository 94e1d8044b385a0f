/*
 * Helpers for network state, quiet closing, signed request headers and captcha decoding. The
 * HttpsURLConnection overload of addHttpHeaders only chooses the app code, then hands off to the
 * HttpURLConnection overload, which computes HASH from the device id, the codes and the time.
 */
package dlxx.framework.suger.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;

/**
 * 常用工具方法
 */
public class Util {

    /**
     * 网络是否已连接
     */
    public static boolean isNetWorkOK(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is still connecting, counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * 关闭流，忽略异常
     */
    public static void safeClose(Closeable closeable) {
        // Null is accepted and ignored.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.w("Util", "close failed");
            }
        }
    }

    /**
     * 加入与 HttpDataBase 相同的签名请求头
     *
     * @param appServerCode 接口请求服务商标识码
     * @param isIM          是否使用 IM 的应用标识码
     */
    public static void addHttpHeaders(HttpsURLConnection conn, String appServerCode, boolean isIM) {
        // isIM true signs with the IM code; false uses the client's own appcode, so APPCODE then
        // equals APPCLIENTCODE.
        addHttpHeaders(conn, isIM ? FusionCode.Address.appcodeIM : FusionField.appcode, appServerCode);
    }

    /**
     * 签名请求头：HASH 为排序后的 deviceId、客户端和请求的 appCode、appServerCode、时间戳与 PREHASH 的 MD5
     */
    public static void addHttpHeaders(HttpURLConnection conn, String appCode, String appServerCode) {
        String deviceId = DeviceUtil.getDeviceId();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The six strings are sorted, then joined with no separator and hashed, so their order
        // here does not matter; for example, parts "b" and "a" join to "ab".
        String[] hashParts = {deviceId, FusionField.appcode, appCode, appServerCode, timestamp, "PREHASH_PLACEHOLDER"};
        Arrays.sort(hashParts);
        // The same deviceId and timestamp that went into the hash are sent, so the headers match
        // HASH.
        conn.setRequestProperty("deviceId", deviceId);
        conn.setRequestProperty("APPCLIENTCODE", FusionField.appcode);
        conn.setRequestProperty("APPCODE", appCode);
        conn.setRequestProperty("APPSERVERCODE", appServerCode);
        conn.setRequestProperty("TIMESTAMP", timestamp);
        conn.setRequestProperty("HASH", MD5Util.calMd5(TextUtils.join("", hashParts)));
        conn.setRequestProperty("User-Agent", FusionField.userAgent);
    }

    /**
     * Base64 图片（验证码）转为 Bitmap；不能解码时返回 null
     */
    public static Bitmap getBitmapFromString(String imageData) {
        // Null or empty input returns null.
        if (TextUtils.isEmpty(imageData)) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad Base64, and decodeByteArray
            // returns null for bytes that are not an image.
            byte[] bytes = Base64.decode(imageData, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
