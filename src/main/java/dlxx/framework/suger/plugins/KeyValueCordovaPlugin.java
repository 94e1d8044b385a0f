/*
 * Stores and reads string key-value pairs for the WebView through Cordova, keeping them in an
 * Android SharedPreferences file named by FusionField.appcode in the app context. execute
 * dispatches on the action name: save writes through saveToPlatForm, getValue reads one key, and
 * deleteFile clears and removes the whole file. Each handled action answers the callback with a
 * JSON object and returns true, while any other action returns false.
 */
package dlxx.framework.suger.plugins;

import android.content.SharedPreferences;

import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;

import java.io.File;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * cordova 存取数据路由插件
 */
public class KeyValueCordovaPlugin extends CordovaPlugin {

    private static final String TAG = "KeyValueCordovaPlugin";

    /**
     * WebView调用的入口
     *
     * @param action          action
     * @param args            args
     * @param callbackContext callbackContext
     * @return boolean action 可处理时返回true，否则返回false
     * @throws JSONException 写入结果失败时抛出
     */
    @Override
    public boolean execute(String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        Logger.d(TAG, "execute() action:" + action);
        JSONObject resultJb;
        // Argument parse failures are only printed, so a missing key or value stays an empty
        // string and the save still runs and reports result true.
        if ("save".equals(action)) {
            String key = "";
            String value = "";

            try {
                key = args.getString(0);
                value = args.getString(1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            saveToPlatForm(key, value);

            resultJb = new JSONObject();
            resultJb.put("result", true);
            callbackContext.success(resultJb);
            return true;
        } else if ("getValue".equals(action)) {
            String key = "";

            try {
                key = args.getString(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The backing XML file is checked first, so when nothing has been saved yet the reply
            // value is an empty string; when the file exists but lacks the key, getString gives
            // "default" instead.
            String fileName = FusionField.mAppContext.getApplicationInfo().dataDir + "/shared_prefs";
            File dir = new File(fileName, FusionField.appcode + ".xml");
            String result = "";
            if (dir.exists()) {
                SharedPreferences spData = FusionField.mAppContext.getSharedPreferences(FusionField.appcode, 0);
                SharedPreferences.Editor dataEitor = spData.edit();
                result = spData.getString(key, "default");
                Logger.e(TAG, " 离线文件上传成功:" + FusionField.appcode);
                dataEitor.commit();
            }
            resultJb = new JSONObject();
            resultJb.put("value", result);
            callbackContext.success(resultJb);
            return true;
        } else if ("deleteFile".equals(action)) {
            String fileName = FusionField.mAppContext.getApplicationInfo().dataDir + "/shared_prefs";
            File dir = new File(fileName, FusionField.appcode + ".xml");
            // the preferences held in memory are cleared too, or the next save writes them back
            FusionField.mAppContext.getSharedPreferences(FusionField.appcode, 0).edit().clear().commit();
            // With the file gone after the clear, a later getValue finds it missing and replies
            // with an empty value.
            if (dir.exists()) {
                dir.delete();
            }
            resultJb = new JSONObject();
            resultJb.put("result", true);
            callbackContext.success(resultJb);
            return true;
        }else {
            return false;
        }
    }

    /**
     * Mode 0 is private mode, and commit writes synchronously, so the value is stored before
     * execute sends its success reply.
     */
    private void saveToPlatForm(String key, String value) throws JSONException {
        Logger.d(TAG, "saveToPlatForm()-->start");
        String fileName = FusionField.appcode;
        SharedPreferences spData = FusionField.mAppContext.getSharedPreferences(fileName, 0);
        SharedPreferences.Editor dataEitor = spData.edit();
        dataEitor.putString(key, value);
        dataEitor.commit();
    }

}
