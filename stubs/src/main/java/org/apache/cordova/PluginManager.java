package org.apache.cordova;

import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Apache Cordova's PluginManager (modified cordova-android 5.x fork, not served). The
 * engine exposes it to the page as the JavaScript object _cordovaNative; the page calls
 * _cordovaNative.exec(service, action, callbackId, argsJson). Plugins are the services that
 * res/xml/config.xml names, each created on first use.
 */
public class PluginManager {
    private final CordovaWebView app;
    private final CordovaInterface ctx;
    private final Map<String, String> entries;
    private final Map<String, CordovaPlugin> plugins = new HashMap<String, CordovaPlugin>();

    public PluginManager(CordovaWebView app, CordovaInterface ctx, Map<String, String> entries) {
        this.app = app;
        this.ctx = ctx;
        this.entries = entries;
    }

    /** Runs the service's action with the JSON array rawArgs; the page gets the result under callbackId. */
    @JavascriptInterface
    public void exec(String service, String action, String callbackId, String rawArgs) {
        CallbackContext callbackContext = new CallbackContext(callbackId, app);
        CordovaPlugin plugin = getPlugin(service);
        try {
            if (plugin == null) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION));
            } else if (!plugin.execute(action, new JSONArray(rawArgs), callbackContext)) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
            }
        } catch (JSONException e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION));
        }
    }

    /** The service's plugin, or null when config.xml names no class that loads for it. */
    public synchronized CordovaPlugin getPlugin(String service) {
        CordovaPlugin plugin = plugins.get(service);
        String className = entries.get(service);
        if (plugin == null && className != null) {
            try {
                plugin = (CordovaPlugin) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                LOG.e(CordovaActivity.TAG, "plugin " + className + ": " + e);
                return null;
            }
            plugin.initialize(ctx, app);
            plugins.put(service, plugin);
        }
        return plugin;
    }

    /** Tells each plugin that the activity is being destroyed. */
    public synchronized void onDestroy() {
        for (CordovaPlugin plugin : plugins.values()) {
            plugin.onDestroy();
        }
    }

    /** Hands a message to the activity (CordovaActivity.onMessage). */
    public Object postMessage(String id, Object data) {
        return ctx.onMessage(id, data);
    }
}
