package org.apache.cordova;

import android.view.View;

import java.util.Map;

/**
 * Stand-in for Apache Cordova's CordovaWebView (modified cordova-android 5.x fork, not served):
 * the web view as the activity, the plugins and the app see it.
 */
public interface CordovaWebView {
    CordovaWebViewEngine getEngine();

    View getView();

    PluginManager getPluginManager();

    void loadUrl(String url);

    /** Loads url; clearHistory drops the pages before it once it has loaded. */
    void showWebPage(String url, boolean openExternal, boolean clearHistory, Map<String, Object> params);

    /** Runs a JavaScript statement in the page, on the UI thread. */
    void sendJavascript(String statement);

    /** Hands a plugin's result to the page's callback callbackId. */
    void sendPluginResult(PluginResult result, String callbackId);

    boolean canGoBack();

    boolean backHistory();

    void clearCache(boolean includeDiskFiles);

    void clearHistory();

    void handleDestroy();
}
