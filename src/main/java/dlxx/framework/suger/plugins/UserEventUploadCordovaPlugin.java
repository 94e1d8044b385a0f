/*
 * Handles one action sent from the web layer: it reads three positional string arguments and
 * passes them, in order, to a private upload method.
 */
package dlxx.framework.suger.plugins;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class UserEventUploadCordovaPlugin extends CordovaPlugin {
    private static final String TAG = UserEventUploadCordovaPlugin.class.getSimpleName();
    private static final String ACTION_HTML_EVENT_UPLOAD = "htmlEventUpload";
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (ACTION_HTML_EVENT_UPLOAD.equals(action)) {
            String versionId = "";
            String opt = "";
            String funid = "";
            // Each argument is read by position, so a short array fails at the first missing
            // index; earlier values are kept and later ones stay empty, and the upload still runs.
            try {
                versionId = args.getString(0);
                opt = args.getString(1);
                funid = args.getString(2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            executeUpload(versionId, opt, funid);
        }
        // Any other action returns false here.
        return ACTION_HTML_EVENT_UPLOAD.equals(action);
    }

    private void executeUpload(String id, String opt, String fun) {
    }
}
