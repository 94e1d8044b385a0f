package org.apache.cordova;

import org.json.JSONArray;

/**
 * Stand-in for Apache Cordova's CoreAndroid plugin (modified cordova-android 5.x fork, not
 * served): the actions whose work the project's CoreAndroid$1..$4 do on the UI thread.
 */
public class CoreAndroid extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        Runnable task;
        if ("show".equals(action)) {
            task = new CoreAndroid$1(this);
        } else if ("clearCache".equals(action)) {
            task = new CoreAndroid$2(this);
        } else if ("clearHistory".equals(action)) {
            task = new CoreAndroid$3(this);
        } else if ("backHistory".equals(action)) {
            task = new CoreAndroid$4(this);
        } else {
            return false;
        }
        cordova.getActivity().runOnUiThread(task);
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
        return true;
    }
}
