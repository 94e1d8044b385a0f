/*
 * Carries one request from its settings to a callback. run opens the connection on a pool thread,
 * writes the entity if there is one, and reads the status; for a 200 it also reads the body and
 * headers. Each outcome is posted through deliver to the manager's main-thread Handler, which
 * calls the IHttpListener. shutdown may be called from another thread at any time; the cancelled
 * flag and the volatile connection let it stop the work and drop any callback that has not yet
 * run.
 */
package dlxx.framework.suger.http.https;

import android.os.Handler;

import dlxx.framework.suger.util.FileUtil;
import dlxx.framework.suger.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * 一次 HTTP 请求：在 HttpConnectionManager 的线程上执行，结果交给主线程上的监听器
 */
public class HttpConnectionTask implements Runnable {
    private static final String TAG = "HttpConnectionTask";
    private String url;
    private final IHttpListener listener;
    /**
     * The value is in milliseconds and is used for both the connect and the read timeout.
     */
    private int timeout = 30000;
    private String acceptCharset = "utf-8";
    private final HashMap<String, String> heads = new HashMap<String, String>();
    private byte[] requestEntity;
    /**
     * The value goes as given to setRequestMethod, so it must be a method HttpURLConnection
     * accepts; otherwise the ProtocolException reaches the catch block and is reported as
     * ERROR_NETWORK.
     */
    private String meth = "POST";
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    public HttpConnectionTask(String url, IHttpListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAcceptCharset(String charset) {
        this.acceptCharset = charset;
    }

    /**
     * Merges into the headers already set; a later value for the same key replaces the earlier
     * one, and entries with a null value are skipped when sent.
     */
    public void addDLHttpHead(HashMap<String, String> head) {
        heads.putAll(head);
    }

    public void setRequestEntity(byte[] entity) {
        this.requestEntity = entity;
    }

    public void setMeth(String meth) {
        this.meth = meth;
    }

    /**
     * 取消请求：断开连接，不再回调
     */
    public void shutdown() {
        cancelled = true;
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    @Override
    public void run() {
        Handler handler = HttpConnectionManager.getInstance().handler;
        HttpURLConnection conn = null;
        try {
            conn = url.startsWith("https") ? HttpConnectionManager.getConnection(url) : HttpConnectionManager.getHttpConnection(url);
            // The connection is published before the cancel check, so any shutdown from this point
            // on can disconnect it.
            connection = conn;
            // A shutdown that came before the connection was stored returns here, and the finally
            // block still disconnects the connection.
            if (cancelled) {
                return;
            }
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod(meth);
            // This is set before the custom headers, so a head with the key Accept-Charset
            // overrides it.
            conn.setRequestProperty("Accept-Charset", acceptCharset);
            for (Map.Entry<String, String> head : heads.entrySet()) {
                if (head.getValue() != null) {
                    conn.setRequestProperty(head.getKey(), head.getValue());
                }
            }
            if (requestEntity != null) {
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(requestEntity);
                out.close();
            }
            int code = conn.getResponseCode();
            // Field 0 is the status line, e.g. HTTP/1.1 302 Found, and it is passed to the
            // listener as the message.
            String statusLine = conn.getHeaderField(0);
            // Integer division picks the status class: 301, 302 and 304 all give 3 and are
            // reported as redirects without reading a body. Any other status besides 200, such as
            // 204, is reported as an error.
            if (code / 100 == 3) {
                deliver(handler, Result.REDIRECT, 0, statusLine, null, null);
            } else if (code != HttpURLConnection.HTTP_OK) {
                deliver(handler, Result.ERROR, HttpMsg.ERROR_BAD_RESPONSE_CODE, statusLine, null, null);
            } else {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream in = conn.getInputStream();
                FileUtil.CopyStream(in, body);
                in.close();
                List<Header> headers = new ArrayList<Header>();
                // The status line comes back under a null key and is skipped. A field with several
                // values, such as two cookies, becomes one Header per value.
                for (Map.Entry<String, List<String>> field : conn.getHeaderFields().entrySet()) {
                    for (String value : field.getValue()) {
                        if (field.getKey() != null) {
                            headers.add(new BasicHeader(field.getKey(), value));
                        }
                    }
                }
                deliver(handler, Result.SUCCESS, 0, null, headers.toArray(new Header[0]), body.toByteArray());
            }
        } catch (IOException e) {
            Logger.w(TAG, url + " failed: " + e);
            // String.valueOf turns a null exception message into the text null.
            deliver(handler, Result.ERROR, HttpMsg.ERROR_NETWORK, String.valueOf(e.getMessage()), null, null);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private enum Result { SUCCESS, REDIRECT, ERROR }

    private void deliver(final Handler handler, final Result result, final int errorCode, final String message,
                         final Header[] headers, final byte[] data) {
        // Posting keeps all listener calls on the main thread, in the order run produced them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The flag is checked again at delivery, so a shutdown after posting but before
                // this runs still drops the result.
                if (cancelled) {
                    return;
                }
                if (result == Result.SUCCESS) {
                    listener.onReceiveHeaders(handler, headers);
                    // 第三个参数是字符集：HttpDataBase 用它解码 data
                    listener.onConnSuccess(handler, data, acceptCharset, new ByteArrayInputStream(data));
                } else if (result == Result.REDIRECT) {
                    listener.onRedirect(handler, message);
                } else {
                    listener.onConnError(handler, errorCode, message);
                }
            }
        });
    }
}
