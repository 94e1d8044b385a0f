/*
 * Serves two JavaScript actions on external storage: downloading a URL into a chosen folder, and
 * opening an existing file there with another app. A download first checks its arguments and then
 * runs on the Cordova thread pool. The body is written to a ".tmp" sibling and renamed onto the
 * target only after the whole stream is copied. Each request carries identifying headers plus an
 * MD5 hash of their sorted values. Before any file is touched, paths are compared by canonical
 * path against the storage root, and results go back as integer codes through the callback.
 */
package dlxx.framework.suger.plugins;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import dlxx.framework.suger.http.https.HttpConnectionManager;
import dlxx.framework.suger.util.DeviceUtil;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.IntentBuilder;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.MD5Util;
import dlxx.framework.suger.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Arrays;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class DownloadKnowledgePlugin extends CordovaPlugin {
    private static final String TAG = DownloadKnowledgePlugin.class.getSimpleName();
    private static final String ACTION_DOWNLOAD = "startDownload";
    private static final String ACTION_OPEN = "openByThirdPartyApp";
    private String appcode = "";
    private String appservercode = "";
    
    /**
     * 操作成功
     */
    private static final int OPERATION_SUCCESS = 0;
    /**
     * 参数错误
     */
    private static final int PARAM_ERROR = -1;
    /**
     * 操作失败
     */
    private static final int DOWNLOAD_INNER_ERROR = 999;
    /**
     * 文件下载失败
     */
    private static final int DOWNLOAD_ERROR = 1000;
    /**
     * Sdcard不可用
     */
    private static final int SDCARD_UNAVAILABLE = 1001;
    /**
     * 写文件失败
     */
    private static final int WRITE_FILE_ERROR = 1002;
    /**
     * 相应文件不存在或长度为0
     */
    private static final int FILE_NOT_EXIST = 1003;

    /**
     * Both known actions return true even when they report an error, since errors travel through
     * the callback. Only an unknown action returns false, which lets Cordova report it as invalid.
     * The open branch runs synchronously on the calling thread.
     */
    @Override
    public boolean execute(String action, JSONArray args,
            CallbackContext callbackContext) throws JSONException {
        Log.d(TAG, "action = " + action);
        if (ACTION_DOWNLOAD.equals(action)) {
            download(args, callbackContext);
        }else if(ACTION_OPEN.equals(action)){
            if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
                Logger.d(TAG, "SD card is not avaiable right now.");
                callbackContext.error(SDCARD_UNAVAILABLE);
            } else {
                // The relative path in the first argument is appended to the storage root, so
                // "docs/a.pdf" becomes "<root>/docs/a.pdf". Segments such as ".." are caught by
                // the containment check below.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                    +File.separator;
                try {
                    path+=args.getString(0);
                }catch(Exception e){
                    callbackContext.error(PARAM_ERROR);
                    return true;
                }
                Log.d(TAG, "path = " + path);
                File file = new File(path);
                try {
                    if (!isInsideDirectory(Environment.getExternalStorageDirectory(), file)) {
                        callbackContext.error(PARAM_ERROR);
                        return true;
                    }
                } catch (IOException e) {
                    callbackContext.error(PARAM_ERROR);
                    return true;
                }
                // A zero-length file counts as missing. Success is reported once viewFile returns
                // without throwing.
                if(file.exists()&&file.length()>0){
                    IntentBuilder.viewFile(cordova.getActivity(), path);
                    Log.d(TAG, "OPERATION_SUCCESS = " + OPERATION_SUCCESS);
                    callbackContext.success(OPERATION_SUCCESS);
                }else{
                    Log.d(TAG, "FILE_NOT_EXIST = " + FILE_NOT_EXIST);
                    callbackContext.error(FILE_NOT_EXIST);
                }
               
            }
        } else {
            Log.e(TAG, "unknown action ");
            return false;
        }
        return true;
    }

    /**
     * Reads five positional arguments: url, folder, file name, appcode and appservercode. A
     * missing index makes getString throw, giving PARAM_ERROR. Only the first three must be
     * non-empty; the two codes may be empty strings.
     */
    private void download(JSONArray args, final CallbackContext callbackContext) {
        Log.d("cooker", "------args = " + args);
        final String url;
        final String folderName;
        final String fileName;
        final String appcode;
        final String appservercode;
        try {
            url = args.getString(0);
            folderName = args.getString(1);
            fileName = args.getString(2);
            appcode = args.getString(3);
            appservercode = args.getString(4);
        } catch (JSONException e) {
            callbackContext.error(PARAM_ERROR);
            return;
        }
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(folderName)
                || TextUtils.isEmpty(fileName)) {
            callbackContext.error(PARAM_ERROR);
            return;
        }
        // The network and file work is handed to the thread pool, so it does not block the thread
        // that called execute.
        if (cordova != null && cordova.getThreadPool() != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    executeDownload(url, folderName, fileName,appcode,appservercode,
                            callbackContext);
                }
            };
            cordova.getThreadPool().execute(runnable);
        } else {
            // With no thread pool, nothing is downloaded and the caller gets DOWNLOAD_INNER_ERROR
            // at once.
            callbackContext.error(DOWNLOAD_INNER_ERROR);
        }
    }

    /**
     * Runs on a pool thread. The order of steps matters: validate paths, prepare the directory and
     * temporary file, connect, copy, close, then rename.
     */
    final void executeDownload(String url, String folderName, String fileName,String appcode,String appservercode,
            CallbackContext callbackContext) {
        Log.d("cooker", "------url = " + url);
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Logger.d(TAG, "SD card is not avaiable right now.");
            callbackContext.error(SDCARD_UNAVAILABLE);
        } else {
            File dir = new File(Environment.getExternalStorageDirectory(),
                    folderName);
            File file = new File(dir, fileName);
            File tmp = null;
            InputStream in = null;
            OutputStream out = null;
            HttpURLConnection conn = null;
            try {
                File part = new File(dir, fileName + ".tmp");
                // The final file and its ".tmp" companion are both checked. A folder or file name
                // that escapes the root through ".." ends in PARAM_ERROR before anything is
                // created.
                if (!isInsideDirectory(Environment.getExternalStorageDirectory(), file)
                        || !isInsideDirectory(Environment.getExternalStorageDirectory(), part)) {
                    callbackContext.error(PARAM_ERROR);
                    return;
                }
                // tmp is set only after the check passes, so the finally block never deletes a
                // file that lies outside the root.
                tmp = part;
                // A failed mkdirs is not reported here; the missing directory surfaces later as an
                // IOException, which becomes DOWNLOAD_ERROR.
                if ((!dir.exists()) && dir.mkdirs()) {
                    Log.d(TAG, "make dir successfully");
                }
                if (!tmp.exists()) {
                    if (tmp.createNewFile()) {
                        Log.d(TAG, "Create the new file:" + tmp);
                    } else {
                        Log.d(TAG, tmp + " has existed!");
                    }
                } else {
                    // A leftover temporary file is deleted rather than appended to. FileOutputStream
                    // then recreates it, and the old content is replaced only after a full download.
                    if (!tmp.delete()) {
                        Log.d(TAG, tmp + " unable to delete this file");
                        callbackContext.error(WRITE_FILE_ERROR);
                        return;
                    }
                }
                if (url != null && url.toLowerCase().startsWith("https://")) {
                    conn = HttpConnectionManager.getConnection(url);
                } else {
                    conn = HttpConnectionManager.getHttpConnection(url);
                }
                // A connect or read stall longer than 30 seconds throws a timeout IOException,
                // which is reported as DOWNLOAD_ERROR.
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                conn.setInstanceFollowRedirects(true);
                // Headers must be set before getInputStream sends the request; HttpURLConnection
                // rejects request properties once it is connected.
                addHttpHeaders(conn,appcode,appservercode);
                in = conn.getInputStream();
                out = new FileOutputStream(tmp);
                // FileOutputStream creates or truncates tmp, so the copy always starts from an
                // empty file.
                copyStream(in, out);
                // Closing here flushes every byte and releases the handle before the rename; the
                // later safeClose in finally then closes it a second time.
                out.close();
                // The target is replaced only after a complete copy. If the rename fails, the
                // caller gets WRITE_FILE_ERROR and finally deletes the partial file.
                if (!tmp.renameTo(file)) {
                    callbackContext.error(WRITE_FILE_ERROR);
                    return;
                }
                callbackContext.success(OPERATION_SUCCESS);
            } catch (FileNotFoundException e) {
                callbackContext.error(DOWNLOAD_ERROR);
            } catch (IOException e) {
                callbackContext.error(DOWNLOAD_ERROR);
            } finally {
                if (in != null) {
                    Util.safeClose(in);
                }
                if (out != null) {
                    Util.safeClose(out);
                }
                if (conn != null) {
                    conn.disconnect();
                }
                // After a successful rename tmp no longer exists, so only leftovers from failed
                // runs are removed here.
                if (tmp != null && tmp.exists() && !tmp.delete()) {
                    Log.d(TAG, tmp + " unable to delete this file");
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The trailing separator stops a root of
     * "/sdcard" from matching the sibling "/sdcard2/x". The root itself is rejected too, because
     * "/sdcard" does not start with "/sdcard/".
     */
    private static boolean isInsideDirectory(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return target.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Copies in 8192-byte chunks until read returns -1. Because read may fill only part of the
     * buffer, only the "read" bytes are written each time. Flushing and closing are left to the
     * caller.
     */
    private void copyStream(InputStream is, OutputStream os) throws IOException {
        final int bufsize = 8192;
        final byte[] buf = new byte[bufsize];
        int read = -1;
        while ((read = is.read(buf, 0, bufsize)) != -1) {
            os.write(buf, 0, read);
        }
    }

    /**
     * The same appcode value is sent under both APPCLIENTCODE and APPCODE. The timestamp is in
     * milliseconds since the epoch, and the hash input adds one constant that is not sent as a
     * header.
     */
    private void addHttpHeaders(HttpURLConnection conn,String appcode,String appservercode){
        //添加设备ID
        String DEVICEID = DeviceUtil.getDeviceId();
        //添加应用标识码
        String APPCLIENTCODE = appcode;
        //添加接口访问权限码
        String APPCODE = appcode;
        //添加接口请求服务商标识码
        String APPSERVERCODE = appservercode;
        //添加时间戳
        String TIMESTAMP = String.valueOf(System.currentTimeMillis());
        //添加认证密钥

        String PREHASH = "PREHASH_SECRET";
        //hash组装,有顺序要求
        String HASH = sortAndCalHash(new String[]{DEVICEID,APPCLIENTCODE,APPCODE,APPSERVERCODE,TIMESTAMP,PREHASH});
        // These headers must carry exactly the values that went into HASH, or the hash no longer
        // matches them.
        conn.setRequestProperty("deviceId",DEVICEID);
        conn.setRequestProperty("APPCLIENTCODE",APPCLIENTCODE);
        conn.setRequestProperty("APPCODE",APPCODE);
        conn.setRequestProperty("APPSERVERCODE",APPSERVERCODE);
        conn.setRequestProperty("TIMESTAMP",TIMESTAMP);
        conn.setRequestProperty("HASH",HASH);
        // This replaces the default User-Agent of the connection.
        conn.setRequestProperty("User-Agent", FusionField.userAgent);
        
    }
    
    /**
     * Arrays.sort orders the array in place by natural String order, so the order of the input
     * array does not change the result. Values are joined with no separator, so {"b","a","c"}
     * hashes "abc", which also means ("ab","c") and ("a","bc") collide.
     */
    private String sortAndCalHash(String[] strings){
        Arrays.sort(strings);
        StringBuilder sb = new StringBuilder();
        for(String str : strings){
            sb.append(str);
        }
        String hash = MD5Util.calMd5(sb.toString());
        return hash;
    }
}
