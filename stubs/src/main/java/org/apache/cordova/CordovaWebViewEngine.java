package org.apache.cordova;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for Apache Cordova's CordovaWebViewEngine (modified cordova-android 5.x fork, not
 * served), with the fork's goforward() and setTitleView(TextView).
 */
public interface CordovaWebViewEngine {
    void init(CordovaWebView parentWebView);

    CordovaWebView getCordovaWebView();

    View getView();

    /** Loads url; clearHistory drops the pages before it once it has loaded. */
    void loadUrl(String url, boolean clearHistory);

    String getUrl();

    boolean canGoBack();

    boolean goBack();

    void goforward();

    /** The view that shows the title of each page loaded. */
    void setTitleView(TextView titleView);

    void evaluateJavascript(String js);

    void clearCache(boolean includeDiskFiles);

    void clearHistory();

    void destroy();
}
