package dlxx.framework.suger.http.https;

import android.os.Handler;

import java.io.InputStream;

import org.apache.http.Header;

/**
 * HttpConnectionTask 的回调，在主线程上由 httpHandler 执行
 */
public interface IHttpListener {

    void onRedirect(Handler httpHandler, String statusLine);

    void onReceiveHeaders(Handler httpHandler, Header[] headers);

    /**
     * @param ErrorCode HttpMsg 中的错误码
     */
    void onConnError(Handler httpHandler, int ErrorCode, String ErrorMessage);

    /**
     * @param contentType 解码 data 使用的字符集
     */
    void onConnSuccess(Handler httpHandler, byte[] data, String contentType, InputStream aInputStream);
}
