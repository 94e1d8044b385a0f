/*
 * Joins an engine, the plugins and the activity. showWebPage ignores openExternal and params,
 * unlike Cordova, which hands a URL opened externally to another app.
 */
package org.apache.cordova;

import android.view.View;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for Apache Cordova's CordovaWebViewImpl (modified cordova-android 5.x fork, not
 * served): joins an engine, the plugins and the activity. A plugin result reaches the page as the
 * statement cordova.callbackFromNative(callbackId, isSuccess, status, [message], keepCallback).
 */
public class CordovaWebViewImpl implements CordovaWebView {
    private final CordovaWebViewEngine engine;
    private CordovaInterface cordova;
    private PluginManager pluginManager;

    public CordovaWebViewImpl(CordovaWebViewEngine engine) {
        this.engine = engine;
    }

    /** pluginEntries maps each service name to its plugin class. */
    public void init(CordovaInterface cordova, Map<String, String> pluginEntries) {
        this.cordova = cordova;
        pluginManager = new PluginManager(this, cordova, pluginEntries);
        engine.init(this);
    }

    @Override
    public CordovaWebViewEngine getEngine() {
        return engine;
    }

    @Override
    public View getView() {
        return engine.getView();
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public void loadUrl(String url) {
        engine.loadUrl(url, false);
    }

    @Override
    public void showWebPage(String url, boolean openExternal, boolean clearHistory, Map<String, Object> params) {
        engine.loadUrl(url, clearHistory);
    }

    @Override
    public void sendJavascript(final String statement) {
        cordova.getActivity().runOnUiThread(() -> engine.evaluateJavascript(statement));
    }

    @Override
    public void sendPluginResult(PluginResult result, String callbackId) {
        PluginResult.Status status = result.getStatus();
        boolean success = status == PluginResult.Status.OK || status == PluginResult.Status.NO_RESULT;
        sendJavascript("cordova.callbackFromNative(" + JSONObject.quote(callbackId) + "," + success + ","
                + status.ordinal() + ",[" + result.getMessage() + "]," + result.getKeepCallback() + ");");
    }

    @Override
    public boolean canGoBack() {
        return engine.canGoBack();
    }

    @Override
    public boolean backHistory() {
        return engine.goBack();
    }

    @Override
    public void clearCache(boolean includeDiskFiles) {
        engine.clearCache(includeDiskFiles);
    }

    @Override
    public void clearHistory() {
        engine.clearHistory();
    }

    @Override
    public void handleDestroy() {
        pluginManager.onDestroy();
        engine.destroy();
    }
}
