/*
 * Receives a request's outcome: headers, an error code and message, a parsed object, a no-network
 * error, or the response stream.
 */
package dlxx.framework.suger.http.https;

import java.io.InputStream;

import org.apache.http.Header;

/**
 * 请求结果的监听器
 */
public interface IDataHttpListener {

    void onReceiveHeaders(Header[] headers);

    void onReceiveError(int errorCode, String errorMsg);

    /**
     * @param obj 请求类 transferDataStr 解析出的对象
     */
    void onReceiveData(Object obj);

    void onNetNotConnected(int errorCode, String errorMsg);

    void onReceiveStream(InputStream result);
}
