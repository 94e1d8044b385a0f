package dlxx.framework.suger.plugins;

import android.app.ProgressDialog;
import android.widget.EditText;

import dlxx.framework.suger.util.ToastUtil;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 对话框插件：alert、confirm、prompt 由按键回复；等待框（activityStart/activityStop）、toast、
 * 进度框（progressStart/progressValue/progressStop）立即回复
 */
public class Notification extends CordovaPlugin {
    public ProgressDialog spinnerDialog = null;
    public ProgressDialog progressDialog = null;
    private ToastUtil toastUtil;

    static ToastUtil getToastUtil(Notification notification) {
        return notification.toastUtil;
    }

    static ToastUtil setToastUtil(Notification notification, ToastUtil toastUtil) {
        notification.toastUtil = toastUtil;
        return toastUtil;
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("alert".equals(action)) {
            runOnUiThread(new Notification$1(this, cordova, args.getString(1), args.getString(0), args.getString(2), callbackContext));
            return true;
        } else if ("confirm".equals(action)) {
            runOnUiThread(new Notification$2(this, cordova, args.getString(0), args.getString(1), args.getJSONArray(2), callbackContext));
            return true;
        } else if ("prompt".equals(action)) {
            EditText promptInput = new EditText(cordova.getActivity());
            runOnUiThread(new Notification$3(this, cordova, args.getString(0), args.getString(1), args.getJSONArray(2),
                    args.getString(3), promptInput, callbackContext));
            return true;
        } else if ("activityStart".equals(action)) {
            activityStop();
            runOnUiThread(new Notification$4(this, cordova, args.getString(0), args.getString(1)));
        } else if ("activityStop".equals(action)) {
            activityStop();
        } else if ("toast".equals(action)) {
            runOnUiThread(new Notification$5(this, cordova, args.getInt(1), args.getString(0)));
        } else if ("progressStart".equals(action)) {
            progressStop();
            runOnUiThread(new ProgressDialogRunnable(this, this, cordova, args.getString(0), args.getString(1)));
        } else if ("progressValue".equals(action)) {
            if (progressDialog != null) {
                progressDialog.setProgress(args.getInt(0));
            }
        } else if ("progressStop".equals(action)) {
            progressStop();
        } else {
            return false;
        }
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
        return true;
    }

    private void runOnUiThread(Runnable runnable) {
        cordova.getActivity().runOnUiThread(runnable);
    }

    private void activityStop() {
        if (spinnerDialog != null) {
            spinnerDialog.dismiss();
            spinnerDialog = null;
        }
    }

    private void progressStop() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
