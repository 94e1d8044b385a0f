package org.apache.cordova;

/**
 * Stand-in for Apache Cordova's cookie manager interface (modified cordova-android 5.x fork, not
 * served): the members that the project's engine.SystemCookieManager implements.
 */
public interface ICordovaCookieManager {
    void setCookiesEnabled(boolean accept);

    void setCookie(String url, String value);

    String getCookie(String url);

    void clearCookies();

    void flush();
}
