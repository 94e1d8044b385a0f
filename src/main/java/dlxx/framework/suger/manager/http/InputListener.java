/*
 * Receives each 2xx response body as an in-memory stream, on the request thread.
 */
package dlxx.framework.suger.manager.http;

import java.io.InputStream;

/**
 * 返回流处理监听器，在请求线程上执行
 */
public interface InputListener {
    void onInput(InputStream inputStream);
}
