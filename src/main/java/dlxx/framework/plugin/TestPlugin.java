/*
 * A Cordova plugin whose execute writes one fixed debug log line and returns true for any action
 * name. Each method first checks the static $change field; when it is set, the call goes to it
 * with a signature string and the arguments, and the local body is skipped.
 */
package dlxx.framework.plugin;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class TestPlugin extends CordovaPlugin{

    public TestPlugin() {
        if ($change != null) {
            $change._access$dispatch("init$body.(Ldlxx/framework/plugin/TestPlugin;)V", new Object[] { this });
        }
    } 

	/**
	 * The void return type makes this an ordinary method, not a constructor.
	 */
	public void TestPlugin() {
		if ($change != null) {
			$change._access$dispatch("TestPlugin.()V", new Object[] { this });
		}
	}
	// Hot-swap hook, looked up by name when a patch is loaded
	volatile public static IncrementalChange $change;
	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		if ($change != null) {
			$change._access$dispatch("initialize.(Lorg/apache/cordova/CordovaInterface;Lorg/apache/cordova/CordovaWebView;)V", new Object[] { this, cordova, webView });
		} else {
			// Only reached when no hook is set.
			super.initialize(cordova, webView);
		}
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		if ($change != null) {
			// The hook returns an Object, which is cast to Boolean and unboxed, so a null result
			// would throw NullPointerException.
			return ((Boolean) $change._access$dispatch("execute.(Ljava/lang/String;Lorg/json/JSONArray;Lorg/apache/cordova/CallbackContext;)Z", new Object[] { this, action, args, callbackContext })).booleanValue();
		} else {
			Log.d("cooker", "-----testplugin----------");
		}
		// Returning true tells Cordova the action was recognised, whatever its name.
		return true;
	}
}
