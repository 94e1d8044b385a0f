/*
 * Abstract base for one JSON-over-HTTP request: subclasses supply the URL (initUrl), the body
 * (initBody) and response parsing (transferDataStr). sendJsonRequest checks connectivity, builds
 * an HttpConnectionTask, appends any urlParameter pairs as a query string, fills signed headers
 * through initHttpHead, sets charset and body, then queues the task with HttpConnectionManager.
 * The task reports back through the IHttpListener callbacks here, which decode the reply and pass
 * it to the IDataHttpListener stored at send time. Setters must run before sending; shutdown only
 * works after a send has created the task.
 */
package dlxx.framework.suger.http.https;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import dlxx.framework.suger.util.DeviceUtil;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.MD5Util;
import dlxx.framework.suger.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * http连接数据处理类
 *
 */
public abstract class HttpDataBase implements IHttpListener {
    private final String LOG_TAG = "HttpJsonBase";
    /**
     * Replaced by a new task on every sendJsonRequest call; getTask and shutdown read the latest
     * one.
     */
    public HttpConnectionTask task = null;
    /**
     * Stored at send time and used by every callback, so callbacks assume it is non-null.
     */
    public IDataHttpListener mJsonHttpListener;
    /**
     * When true, the APPCODE header takes FusionCode.Address.appcodeIM instead of
     * FusionField.appcode; APPCLIENTCODE keeps the app code either way.
     */
    private boolean isIM = false;
    /**
     * Set by initHttpHead when initBody throws, and checked by both send overloads right after
     * that call.
     */
    private boolean bodyError = false;
    /**
     * Zero means the one-argument send leaves the task's own timeout in place.
     */
    public int timeout = 0;

    /**
     * Only the one-argument send reads this; null there means utf-8, and the two-argument send
     * always uses utf-8.
     */
    public String encode = null;

    /**
     * Caller headers merged last in initHttpHead, so they replace computed headers with the same
     * name.
     */
    public HashMap<String, String> header = null;
    // 增加网络请求参数功能
    public HashMap<String, String> urlParameter = new HashMap<String, String>();
    public String method="POST";

    public HttpConnectionTask getTask() {
        return task;
    }

    /**
     * 设置连接头
     *
     * @param mheader
     */
    public void setHeader(HashMap<String, String> mheader) {
        this.header = mheader;
    }

    /**
     * 设置连接超时时间
     *
     * @param timeOut
     */
    public void setTimeout(int timeOut) {
        this.timeout = timeOut;
    }
    public void setMeth(String meth){
        this.method = meth;
    }
    /**
     * 设置网络请求参数
     */
    public void seturlParameter(HashMap<String, String> urlParameter) {
        this.urlParameter = urlParameter;
    }

    /**
     * 设置数据编码格式
     *
     * @param encode
     *            为空时默认utf-8
     */
    public void setEncoding(String encode) {
        this.encode = encode;
    }

    /**
     * 发送json请求
     */
    public void sendJsonRequest(IDataHttpListener mJsonHttpListener) {
        this.mJsonHttpListener = mJsonHttpListener;

        // 判断网络连接是否正常
        if (!Util.isNetWorkOK(FusionField.mAppContext) && mJsonHttpListener != null) {
            mJsonHttpListener.onNetNotConnected(268435472, "网络连接异常，请检查网络并稍后重试。");
            return;
        }
        HashMap<String, String> mHttpHead = new HashMap<String, String>();
        // 创建httpTask实例
        task = new HttpConnectionTask(initUrl(), this);
        task.setMeth(method);
        if (timeout != 0) {
            task.setTimeout(timeout);
        }
        // 追加网络请求参数
        {
            String url = task.getUrl();
            if (url != null && this.urlParameter.size() != 0) {
                StringBuffer appendString = new StringBuffer();
                Iterator<Map.Entry<String, String>> it = this.urlParameter.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (url.contains(key)) {
                        mJsonHttpListener.onReceiveError(999999, "urlParameter使用了系统关键参数");
                        continue;
                    }
                    // Values are Uri-encoded and keys are not; each pair ends with "&", which is
                    // trimmed below.
                    appendString.append(key + "=" + Uri.encode(value) + "&");
                }
                if (appendString.length() > 0) {
                    String murl = appendString.toString().substring(0, appendString.length() - 1);
                    if (url.contains("?")) {
                        url = url + (url.endsWith("?") || url.endsWith("&") ? "" : "&") + murl;
                    } else {
                        url = url + "?" + murl;
                    }
                    task.setUrl(url);
                }
            }
        }
        // 加入网络连接头
        String bodystr = initHttpHead(mHttpHead);
        if (bodyError) {
            mJsonHttpListener.onReceiveError(999999, "请求数据生成失败");
            return;
        }
        // 设置编码格式
        if (encode == null) {
            task.setAcceptCharset("utf-8");
        } else {
            task.setAcceptCharset(encode);
        }
        task.addDLHttpHead(mHttpHead);
        try {
            Logger.d(LOG_TAG, initUrl() + ": request body = " + bodystr);
            if (bodystr != null) {
                // getBytes uses the platform default charset, not the accept charset set above.
                task.setRequestEntity(bodystr.getBytes());
            }

            Log.d("cooker2009", "--2----" + task.getUrl());
            // Results come back asynchronously through onReceiveHeaders, onConnSuccess or
            // onConnError.
            HttpConnectionManager.getInstance().addRequestTask(task);
        } catch (Exception e) {
            Logger.e(LOG_TAG, "send JsonRequest error");
        }
    }

    /**
     * 发送json请求
     *
     * @param mJsonHttpListener
     * @param timeOut
     */
    public void sendJsonRequest(IDataHttpListener mJsonHttpListener,
                                int timeOut) {
        // Unlike the other overload, this one always applies the given timeout, skips
        // urlParameter, and ignores encode.
        this.mJsonHttpListener = mJsonHttpListener;

        // 判断网络连接是否正常
        if (!Util.isNetWorkOK(FusionField.mAppContext) && mJsonHttpListener != null) {
            mJsonHttpListener.onNetNotConnected(268435472, "网络连接异常，请检查网络并稍后重试。");
            return;
        }
        HashMap<String, String> mHttpHead = new HashMap<String, String>();

        // 创建httpTask实例
        task = new HttpConnectionTask(initUrl(), this);
        task.setMeth(method);
        task.setTimeout(timeOut);
        // 加入网络连接头
        String bodystr = initHttpHead(mHttpHead);
        if (bodyError) {
            mJsonHttpListener.onReceiveError(999999, "请求数据生成失败");
            return;
        }
        // 设置编码格式
        task.setAcceptCharset("utf-8");
        task.addDLHttpHead(mHttpHead);
        try {
            Logger.d(LOG_TAG, initUrl() + ": request body = " + bodystr);
            if (bodystr != null) {
                task.setRequestEntity(bodystr.getBytes());
            }

            HttpConnectionManager.getInstance().addRequestTask(task);
        } catch (Exception e) {
            Logger.e(LOG_TAG, "send JsonRequest error");
        }
    }

    /**
     * 生成请求头参数
     */
    public String initHttpHead(HashMap<String, String> mHead) {
        // A null map returns before initBody runs, so bodyError keeps its previous value.
        if (mHead == null) {
            return null;
        }
        // 封装http头中的字段
        String DEVICEID = DeviceUtil.getDeviceId();
        String APPCLIENTCODE = FusionField.appcode;
        String APPCODE = FusionField.appcode;
        if (isIM) {
            APPCODE = FusionCode.Address.appcodeIM;
        }

        String url = initUrl();
        Logger.d(LOG_TAG, "request url = " + url);
        String code = "";
        try {
            code = url.substring(url.lastIndexOf("/") + 1);
        } catch (Exception e) {
            Logger.w(LOG_TAG, "get code url exception： " + url);
        }
        HashMap<String, String> appServerCodes = FusionField.netPlatForm;
        Log.d("cooker", "----------" + code);
        // Null when netPlatForm has no entry for that segment; the header is still put with that
        // value.
        String APPSERVERCODE = appServerCodes.get(code);
        Logger.d(LOG_TAG, "request appservercode = " + APPSERVERCODE);

        String TIMESTAMP = String.valueOf(System.currentTimeMillis());
        String PREHASH = "PREHASH_PLACEHOLDER";

        // The six values are sorted and then joined before MD5, so HASH depends on their sorted
        // order, not array order; a null value makes Arrays.sort throw, which is caught and leaves
        // the original order.
        String HASH = sortAndCalHash(new String[]{DEVICEID, APPCLIENTCODE, APPCODE,
                APPSERVERCODE, TIMESTAMP, PREHASH});

        mHead.put("imei", FusionField.IMEI);
        mHead.put("macAddr", FusionField.MAC_ADDRESS);
        mHead.put("deviceId", FusionField.DEVICE_ID);
        mHead.put("osVersion", FusionField.OS_VERSION);
        mHead.put("osType", FusionField.OS_TYPE);
        mHead.put("brand", FusionField.BRAND);
        mHead.put("versionName", FusionField.APK_VERSION_NAME);
        mHead.put("versionCode", FusionField.APK_VERSION_CODE);
        mHead.put("usertype", "" + FusionCode.VERSION_TYPE);

        // Sent as width*height, e.g. "1080*1920".
        mHead.put("scrSize", FusionField.screenWidth + "*" + FusionField.screenHeight);//屏幕尺寸
        mHead.put("lockStatus", String.valueOf(FusionField.lockStatus));

        mHead.put("APPCLIENTCODE", APPCLIENTCODE);
        mHead.put("APPCODE", APPCODE);
        mHead.put("APPSERVERCODE", APPSERVERCODE);
        mHead.put("TIMESTAMP", TIMESTAMP);
        mHead.put("HASH", HASH);


        mHead.put("proCode", FusionCode.roleCode);
        // 请求体字段
        String bodystr = null;
        // Reset before initBody so an earlier failure does not block this request.
        bodyError = false;
        try {
            bodystr = initBody();
        } catch (JSONException e) {
            e.printStackTrace();
            bodyError = true;
            return null;
        }
        Logger.d(LOG_TAG, "bodystr = " + bodystr);
        // HASHDATA is MD5 of body + the same TIMESTAMP used in HASH + DEVICE_ID; a null body adds
        // the text "null".
        String hashdata = bodystr + TIMESTAMP + FusionField.DEVICE_ID;
        hashdata = MD5Util.calMd5(hashdata);
        mHead.put("HASHDATA", hashdata);
        mHead.put("User-Agent", FusionField.userAgent);
        // The token header is added only when a non-empty token was set.
        if (!TextUtils.isEmpty(getToken())) {
            mHead.put("token", getToken());
        }
        if (header != null)
            mHead.putAll(header);
        return bodystr;
    }

    /**
     * 请求头计算需要的Hash值
     */
    private String sortAndCalHash(String[] strs) {
        // Returns null for a missing or empty array.
        if (strs == null || strs.length == 0) {
            Logger.w(LOG_TAG, "strings is null");
            return null;
        }
        try {
            Arrays.sort(strs);
        } catch (Exception e) {
            Logger.w(LOG_TAG, "sort failed");
        }

        StringBuilder sb = new StringBuilder();
        String[] values = strs;
        int length = strs.length;

        for (int i = 0; i < length; ++i) {
            String value = values[i];
            // StringBuilder.append writes a null element as the text "null".
            sb.append(value);
        }

        return MD5Util.calMd5(sb.toString());
    }

    /**
     * 初始化url
     */
    public abstract String initUrl();

    /**
     * 生成发送的json数据
     *
     * @throws JSONException
     */
    public abstract String initBody() throws JSONException;

    /**
     * 解析返回来的json数据
     */
    public abstract Object transferDataStr(String rawData);


    @Override
    public void onRedirect(Handler httpHandler, String statusLine) {
        Logger.e(LOG_TAG, "json request is redirect");
    }

    @Override
    public void onReceiveHeaders(Handler httpHandler, Header[] headers) {
        // Forwards the headers as-is; needs a listener from sendJsonRequest.
        mJsonHttpListener.onReceiveHeaders(headers);
    }

    /**
     * 返回：错误码和错误信息
     */
    @Override
    public void onConnError(Handler httpHandler, int ErrorCode,
                            String ErrorMessage) {

        Logger.d("TestTime", "onConnError url: " + initUrl() +
                ", time : " + System.currentTimeMillis());

        // 传递结果
        mJsonHttpListener.onReceiveError(ErrorCode, ErrorMessage);
    }

    /**
     * 接收到的网络数据包数据展示
     */
    @Override
    public void onConnSuccess(Handler httpHandler, byte[] data,
                              String contentType, InputStream aInputStream) {
        try {
            Logger.d("TestTime", "onConnSuccess url: " + initUrl() +
                    ", time : " + System.currentTimeMillis());
            Object ret = null;
            // contentType is used as the charset name; an unknown name throws and ends in the
            // parse-failure error below.
            String str = new String(data, contentType);
            // Whatever the subclass returns, including null, goes unchanged to onReceiveData.
            ret = transferDataStr(str);
            mJsonHttpListener.onReceiveData(ret);
        } catch (Exception e) {
            Logger.e(LOG_TAG, "receive error while handling response data ");
            mJsonHttpListener.onReceiveError(999999, "返回数据解析失败");
        } finally {
            try {
                // Runs whether parsing succeeded or not, so the stream is closed on both paths.
                aInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private String token;

    /**
     * 获取网络连接头中的token
     */
    public String getToken() {
        return token;
    }

    /**
     * 设置网络连接头中的token字段
     *
     * @param token
     *            the token to set
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 返回json的关键字
     */
    public String getJsonStrValue(JSONObject res, String jsonKeyID) {
        // Returns "" when the key is missing; getString turns non-string values into text.
        String result = "";
        try {
            result = res.getString(jsonKeyID);
        } catch (JSONException e) {
            Logger.w("getJsonKey get key failed :" + jsonKeyID);
        }
        return result;
    }

    /**
     * 返回json的关键字
     */
    public int getJsonIntValue(JSONObject res, String jsonKeyID) {
        // Returns -1 when the key is missing or cannot be turned into an int, so -1 cannot be told
        // apart from a real -1.
        int result = -1;
        try {
            result = res.getInt(jsonKeyID);
        } catch (JSONException e) {
            Logger.w("getJsonKey get key failed :" + jsonKeyID);
        }
        return result;
    }

    /**
     * 关闭请求
     */
    public void shutdown() {
        // Needs an earlier sendJsonRequest, since task is only assigned there, and stops the most
        // recent task.
        getTask().shutdown();
    }

}
