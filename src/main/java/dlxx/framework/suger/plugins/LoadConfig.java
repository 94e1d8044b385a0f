/*
 * Cordova plugin that answers JavaScript calls about the last logged-in account and opens the
 * about screen. Each call first reads the last login account from SQLite, then picks a branch by
 * the action string. Account queries reply through callbackContext.success with a JSON object, and
 * every handled action returns true.
 */
package dlxx.framework.suger.plugins;

import android.content.Intent;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.Acticity.AboutActivity;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.util.DeviceUtil;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.SQLiteUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadConfig extends CordovaPlugin {
    /**
     * When set, every execute call is forwarded to this object instead of running the body below.
     */
    public static volatile IncrementalChange $change;

    private static final String TAG = "DLLoadConfig";

    @Override
    public boolean execute(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
        // Reads the volatile field once so the null check and the dispatch use the same object.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return ((Boolean) localIncrementalChange.access$dispatch("execute.(Ljava/lang/String;Lorg/apache/cordova/CordovaArgs;Lorg/apache/cordova/CallbackContext;)Z", new Object[] {this, action, args, callbackContext})).booleanValue();
        Logger.d(TAG, "execute(): action=" + action + ", args=" + args
                + ", callbackContext=" + callbackContext);
        JSONObject obj = new JSONObject();
        // Looked up for every action, even those that never use it; null means no saved login.
        AccountModel accountModel = SQLiteUtils.getLastLoginAccounts();
        if (action.equals("loginsession")) {
            Log.d("cooker", "---------------!--------------" + accountModel);
            if (null != accountModel) {
                obj.put("id", accountModel.id);
                obj.put("name", accountModel.nameCode);
            } else {
                // With no account, the reply carries only this message and no id or name keys.
                obj.put("result", "无帐号绑定！");
            }
            callbackContext.success(obj);
            return true;
        }
        if (action.equals("getUserInfo") || action.equals("messageInfo") || action.equals("getOtherInfo") || action.equals("getInnerUserInfo")) {
            return true;
        }
        if (action.equals("getAccountNumber")) {
            Log.d("cooker", "--------------!!!!-------------" + accountModel);
            if (null != accountModel) {
                obj.put("login", true);
                obj.put("accountID", accountModel.id);
            } else {
                obj.put("login", false);
                // Without an account, the device id fills accountID and login is false, so callers
                // can tell the two cases apart.
                obj.put("accountID", DeviceUtil.getDeviceId());
            }
            callbackContext.success(obj);
            return true;
        }

        if (action.equals("launchSetting")) {
            Log.e(TAG, "launchSetting +++");
            Intent intent1 = new Intent();
            intent1.setClass(FusionField.mAppContext, AboutActivity.class);
            // Android rejects starting an activity from a non-Activity context unless this flag is
            // set.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FusionField.mAppContext.startActivity(intent1);
            // No reply is sent through callbackContext for this action.
            return true;
        }
        // Unknown actions return false, so Cordova reports them as invalid.
        return false;
    }

}
