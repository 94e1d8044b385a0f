/*
 * Cordova plugin that claims only the "bindAccount2" action: execute returns true for it, reading
 * no args and sending no callback result, and returns false for every other action name.
 */
package dlxx.framework.suger.plugins;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONException;

public class BindAccount2CordovaPlugin extends CordovaPlugin {

	private static final String TAG = "BindAccount2CordovaPlugin";
	
	public BindAccount2CordovaPlugin() {
	}
	
	@Override
	public boolean execute(String action, CordovaArgs args,
			CallbackContext callbackContext) throws JSONException {
		if(action.equals("bindAccount2")){
			return true;
		}
		return false;
	}

}
