package dlxx.framework.suger.plugins;

import dlxx.framework.suger.http.https.HttpConnectionManager;
import dlxx.framework.suger.util.FileUtil;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Util;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * 页面 ajax 请求的代理：get/getJSON [appcode, params, appservercode] 把 params 接在地址后，post/postJSON
 * 把 params 作为请求体，经应用服务器的代理地址发出，带签名请求头（APPSERVERCODE 指明所转发的服务）。
 * getJSON/postJSON 回复 JSON 对象，get/post 回复文本；服务器未答 200 时回复其 HTTP 状态码（连不上为 0）。
 */
public class GetRequestHeaderCordovaPlugin extends CordovaPlugin {
    /** 应用服务器的代理地址 */
    private static final String PROXY_URL = FusionCode.Address.APPSERVER + "proxy.do";

    /** 一次请求：页面给的参数、发出的地址和服务器的回答 */
    static class RequestContext {
        final String mAction;
        final CallbackContext callbackContext;
        String appcode = "";
        String params = "";
        String appservercode = "";
        String sendGUrl;
        String sendPUrl;
        int responseCode;
        String response;

        RequestContext(String action, CallbackContext callbackContext) {
            mAction = action;
            this.callbackContext = callbackContext;
        }
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("get".equals(action) || "getJSON".equals(action) || "post".equals(action) || "postJSON".equals(action)) {
            cordova.getThreadPool().execute(new RequestRunnable(this, new RequestContext(action, callbackContext), args));
            return true;
        }
        return false;
    }

    static String getServerUrl(GetRequestHeaderCordovaPlugin plugin) {
        return PROXY_URL;
    }

    static String appendParams(GetRequestHeaderCordovaPlugin plugin, String url, String params) {
        return url + (url.contains("?") ? "&" : "?") + params;
    }

    /** 发出请求，把状态码和（200 时的）回答文本存入 ctx */
    void httpProxy(RequestContext ctx) {
        boolean post = ctx.sendPUrl != null;
        String url = post ? ctx.sendPUrl : ctx.sendGUrl;
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url);
            Util.addHttpHeaders(conn, ctx.appcode, ctx.appservercode);
            if (post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(ctx.params.getBytes("UTF-8"));
                out.close();
            }
            ctx.responseCode = conn.getResponseCode();
            if (ctx.responseCode == HttpURLConnection.HTTP_OK) {
                ctx.response = readText(conn.getInputStream());
            }
        } catch (IOException e) {
            ctx.responseCode = 0;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    static void finishRequest(GetRequestHeaderCordovaPlugin plugin, RequestContext ctx) {
        if (ctx.response == null) {
            ctx.callbackContext.error(ctx.responseCode);
        } else if (ctx.mAction.endsWith("JSON")) {
            try {
                ctx.callbackContext.success(new JSONObject(ctx.response));
            } catch (JSONException e) {
                ctx.callbackContext.error(ctx.response);
            }
        } else {
            ctx.callbackContext.success(ctx.response);
        }
    }

    static HttpURLConnection openConnection(String url) throws IOException {
        HttpURLConnection conn = url.toLowerCase().startsWith("https://")
                ? HttpConnectionManager.getConnection(url) : HttpConnectionManager.getHttpConnection(url);
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(30000);
        return conn;
    }

    static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try {
            FileUtil.CopyStream(in, text);
        } finally {
            Util.safeClose(in);
        }
        return text.toString("UTF-8");
    }
}
