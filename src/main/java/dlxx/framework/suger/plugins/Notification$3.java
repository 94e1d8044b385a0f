package dlxx.framework.suger.plugins;

import android.app.AlertDialog;
import android.widget.EditText;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 输入框（prompt）：输入框提示默认值，按键由 Notification$3$1 回复 {buttonIndex:1, input1}
 */
public class Notification$3 implements Runnable {
    public final Notification notification;
    public final CordovaInterface val$cordova;
    public final String val$message;
    public final String val$title;
    public final JSONArray val$buttonLabels;
    public final String val$defaultText;
    public final EditText val$promptInput;
    public final CallbackContext val$callbackContext;

    public Notification$3(Notification notification, CordovaInterface cordova, String message, String title, JSONArray buttonLabels,
                          String defaultText, EditText promptInput, CallbackContext callbackContext) {
        this.notification = notification;
        val$cordova = cordova;
        val$message = message;
        val$title = title;
        val$buttonLabels = buttonLabels;
        val$defaultText = defaultText;
        val$promptInput = promptInput;
        val$callbackContext = callbackContext;
    }

    @Override
    public void run() {
        val$promptInput.setHint(val$defaultText);
        AlertDialog.Builder dlg = new AlertDialog.Builder(val$cordova.getActivity());
        dlg.setMessage(val$message);
        dlg.setTitle(val$title);
        dlg.setCancelable(false);
        dlg.setView(val$promptInput);
        dlg.setNegativeButton(val$buttonLabels.optString(0), new Notification$3$1(this, new JSONObject()));
        dlg.show();
    }
}
