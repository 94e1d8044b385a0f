/*
 * Puts an android.webkit.WebView behind the engine interface. Page errors go to the activity as
 * "onReceivedError" messages, and page titles go to the title view. A load that asks to clear
 * history clears it once that page finishes.
 */
package org.apache.cordova.engine;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.ICordovaCookieManager;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Apache Cordova's SystemWebViewEngine (modified cordova-android 5.x fork, not
 * served): the engine over android.webkit.WebView, with the fork's goforward() and a title view
 * that shows each page's title. The page reaches the plugins through the JavaScript object
 * _cordovaNative (the PluginManager).
 */
public class SystemWebViewEngine implements CordovaWebViewEngine {
    private final WebView webView;
    private CordovaWebView parentWebView;
    private ICordovaCookieManager cookieManager;
    private SystemWebViewEngine$2 receiver;
    private TextView titleView;
    private boolean clearHistoryOnLoad;

    public SystemWebViewEngine(Context context) {
        webView = new WebView(context);
    }

    static TextView getTitleView(SystemWebViewEngine engine) {
        return engine.titleView;
    }

    @Override
    public void init(CordovaWebView parentWebView) {
        this.parentWebView = parentWebView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The app's pages are files (an asset or a downloaded copy).
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new Client(this));
        webView.setWebChromeClient(new ChromeClient(this));
        // The page calls the PluginManager directly, with no bridge token. Cordova instead exposes
        // a SystemExposedJsApi whose exec also takes and checks a token.
        webView.addJavascriptInterface(parentWebView.getPluginManager(), "_cordovaNative");
        cookieManager = new SystemCookieManager(webView);
        receiver = new SystemWebViewEngine$2(this, settings);
        webView.getContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
    }

    @Override
    public CordovaWebView getCordovaWebView() {
        return parentWebView;
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public void loadUrl(String url, boolean clearHistory) {
        clearHistoryOnLoad = clearHistory;
        webView.loadUrl(url);
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public boolean goBack() {
        if (!webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }

    @Override
    public void goforward() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    @Override
    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void evaluateJavascript(String js) {
        webView.evaluateJavascript(js, null);
    }

    @Override
    public void clearCache(boolean includeDiskFiles) {
        webView.clearCache(includeDiskFiles);
    }

    @Override
    public void clearHistory() {
        webView.clearHistory();
    }

    @Override
    public void destroy() {
        webView.getContext().unregisterReceiver(receiver);
        cookieManager.flush();
        webView.destroy();
    }

    /** Reports page errors to the activity and clears the history that a load asked to drop. */
    static class Client extends WebViewClient {
        private final SystemWebViewEngine engine;

        Client(SystemWebViewEngine engine) {
            this.engine = engine;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (engine.clearHistoryOnLoad) {
                engine.clearHistoryOnLoad = false;
                view.clearHistory();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Map<String, Object> error = new HashMap<String, Object>();
            error.put("errorCode", errorCode);
            error.put("description", description);
            error.put("url", failingUrl);
            engine.parentWebView.getPluginManager().postMessage("onReceivedError", new JSONObject(error));
        }
    }

    /** Shows each page's title in the title view. */
    static class ChromeClient extends WebChromeClient {
        private final SystemWebViewEngine engine;

        ChromeClient(SystemWebViewEngine engine) {
            this.engine = engine;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            TextView titleView = getTitleView(engine);
            if (titleView != null) {
                titleView.post(new SystemWebViewEngine$3(engine, title));
            }
        }
    }
}
