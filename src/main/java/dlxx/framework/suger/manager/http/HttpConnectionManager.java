/*
 * Runs HTTP requests described by Request one at a time on a private single-thread executor and
 * reports each outcome through EasyListener on the main looper. newCall and the setters only store
 * state. execute snapshots that state, calls onStart at once, then on the worker opens the
 * connection, sends any JSON body, and reads a 2xx body into memory. It hands a copy to
 * InputListener before finish posts the result callbacks. globalTimeOut is read when a manager is
 * built, so later changes affect only newer managers.
 */
package dlxx.framework.suger.manager.http;

import android.os.Handler;
import android.os.Looper;

import dlxx.framework.suger.util.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 链式调用的 http 客户端：setEasyListener(...).setInputListener(...).newCall(request).execute()。
 * 请求在本管理器的线程上执行，EasyListener 在主线程上回调。
 */
public class HttpConnectionManager {
    private static int globalTimeOut = 15000;

    /**
     * One thread means requests submitted to the same manager run in submission order, never
     * concurrently.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int defaultTimeOut = globalTimeOut;
    private EasyListener easyListener;
    private InputListener inputListener;
    private Request request;

    /** 结果监听器 */
    public interface easyListener {
        void Result(Result result);
    }

    /** 返回流监听器 */
    public interface inputListener {
        void Result(InputStream result);
    }

    /** 一次请求的结果 */
    public static class Result {
        public String http_code;
        public String http_String;
        public String result_st;
    }

    /**
     * 设置全局域名及该域名对应的证书文件名称（assets），该域名的服务器证书须与之相同
     */
    public static void setGlobalCerNames(String host, String cerFile) {
        dlxx.framework.suger.http.https.HttpConnectionManager.cerNames.put(host, cerFile);
    }

    /**
     * 设置之后新建的管理器的连接超时时间
     */
    public static void setGlobalTimeOut(int timeOut) {
        globalTimeOut = timeOut;
    }

    public void setDefaultTimeOut(int timeOut) {
        defaultTimeOut = timeOut;
    }

    public HttpConnectionManager setEasyListener(EasyListener listener) {
        easyListener = listener;
        return this;
    }

    public HttpConnectionManager setInputListener(InputListener listener) {
        inputListener = listener;
        return this;
    }

    public HttpConnectionManager newCall(Request request) {
        this.request = request;
        return this;
    }

    /**
     * 在请求线程上执行当前请求
     */
    public void execute() {
        // Copied into finals so a later newCall or setter on this manager cannot change a request
        // already submitted.
        final Request call = request;
        final EasyListener easy = easyListener;
        final InputListener input = inputListener;
        if (easy != null) {
            // onStart runs at once on the thread that calls execute, before the request is queued.
            easy.onStart(new Object[]{call});
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                byte[] data = null;
                int code = 0;
                String error = null;
                HttpURLConnection conn = null;
                InputStream in = null;
                try {
                    conn = open(call);
                    code = conn.getResponseCode();
                    // Only a status of 200-299 reads a body; for any other status data stays null
                    // and finish reports "HTTP " plus the code.
                    if (code >= HttpURLConnection.HTTP_OK && code < HttpURLConnection.HTTP_MULT_CHOICE) {
                        ByteArrayOutputStream body = new ByteArrayOutputStream();
                        in = conn.getInputStream();
                        FileUtil.CopyStream(in, body);
                        data = body.toByteArray();
                        if (input != null) {
                            // The listener gets its own stream over the buffered bytes, so reading
                            // it does not consume what onSuccess later decodes; it runs on the
                            // worker thread.
                            input.onInput(new ByteArrayInputStream(data));
                        }
                    }
                } catch (IOException e) {
                    // String.valueOf turns a null exception message into the text "null", so error
                    // is still non-null and finish takes the failure path.
                    error = String.valueOf(e.getMessage());
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                finish(easy, call, data, code, error);
            }
        });
    }

    private HttpURLConnection open(Request call) throws IOException {
        String url = call.url;
        for (Map.Entry<String, String> parameter : call.urlParameter.entrySet()) {
            url += (url.contains("?") ? "&" : "?") + URLEncoder.encode(parameter.getKey(), call.coding)
                    + "=" + URLEncoder.encode(parameter.getValue(), call.coding);
        }
        HttpURLConnection conn = url.startsWith("https")
                ? dlxx.framework.suger.http.https.HttpConnectionManager.getConnection(url)
                : dlxx.framework.suger.http.https.HttpConnectionManager.getHttpConnection(url);
        // A request timeout of 0 or less falls back to this manager's default, which is used for
        // both connect and read.
        int timeout = call.timeout > 0 ? call.timeout : defaultTimeOut;
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        conn.setRequestMethod(call.method);
        for (Map.Entry<String, String> head : call.header.entrySet()) {
            conn.setRequestProperty(head.getKey(), head.getValue());
        }
        if (call.body != null) {
            // setDoOutput must come before getOutputStream; the map is sent as one JSON object,
            // e.g. {"k":"v"}, encoded in call.coding.
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            out.write(new JSONObject(call.body).toString().getBytes(call.coding));
            out.close();
        }
        return conn;
    }

    /** 在主线程上回调结果，然后回调结束 */
    private void finish(final EasyListener easy, final Request call, final byte[] data, final int code, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (easy == null) {
                    return;
                }
                // The checks run in order: an exception wins, then a non-2xx status, then an empty
                // 2xx body (onConnected(0)), else the text decoded with call.coding. onFinish
                // follows each of these.
                if (error != null) {
                    easy.onError(error, true);
                } else if (data == null) {
                    easy.onError("HTTP " + code, false);
                } else if (data.length == 0) {
                    easy.onConnected(0);
                } else {
                    easy.onSuccess(new String(data, Charset.forName(call.coding)));
                }
                easy.onFinish(new Object[]{call});
            }
        });
    }

    /**
     * 不再接受新的请求，已提交的请求执行完毕
     */
    public void shutdown() {
        executor.shutdown();
    }
}
