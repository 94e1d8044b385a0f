package dlxx.framework.suger.plugins;

import dlxx.framework.suger.util.Logger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SetAppConfigCordovaPlugin extends CordovaPlugin {

	private static final String TAG = SetAppConfigCordovaPlugin.class
			.getSimpleName();

	/**
	 * Must match the action name the JavaScript side passes to exec; the comparison is exact and
	 * case-sensitive.
	 */
	private static final String ACTION_SET_APP_TOOLS_BAR = "setAppToolsBar";

	public SetAppConfigCordovaPlugin() {
		super();
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		Logger.d(TAG, "execute() action:" + action);

		if (ACTION_SET_APP_TOOLS_BAR.equals(action)) {
			// Recognized action, but nothing is handled here yet.
		}
		// Unknown actions return false, so Cordova reports them as invalid; callbackContext is
		// never invoked.
		return ACTION_SET_APP_TOOLS_BAR.equals(action);
	}

}
