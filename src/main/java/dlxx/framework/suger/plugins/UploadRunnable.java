/*
 * Runs the upload plugin's upload method as a Runnable, for example on a worker thread, logging
 * its start and end and turning a JSONException into an error reply.
 */
package dlxx.framework.suger.plugins;

import dlxx.framework.suger.util.Logger;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class UploadRunnable implements Runnable{
	private final ToAppServerFileUploadCordovaPlugin plugin;
	private final JSONArray args;
	private final CallbackContext callbackContext;
	
	public UploadRunnable(ToAppServerFileUploadCordovaPlugin plugin,
			JSONArray args, CallbackContext callbackContext) {
		super();
		this.plugin = plugin;
		this.args = args;
		this.callbackContext = callbackContext;
	}

	public void run() {
		try {
			Logger.d(plugin.TAG, "upload()--start[in thread]");
			plugin.upload(args, callbackContext);
			Logger.d(plugin.TAG, "upload()--end[in thread]");
		} catch (JSONException e) {
			Logger.e(plugin.TAG, "upload() JSONException:" + e.getMessage());
			// The error goes to the same callback the upload would have answered, so the
			// JavaScript side still gets a reply when the arguments cannot be parsed.
			callbackContext.error(7);
		}
	}
	
}
