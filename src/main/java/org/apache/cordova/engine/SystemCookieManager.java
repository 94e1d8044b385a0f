/*
 * Wraps the Android system CookieManager behind the ICordovaCookieManager interface, built for one
 * WebView. The constructor fetches the shared CookieManager and, on API 21 and later, lets the
 * given WebView accept third-party cookies; each interface method then forwards to that manager.
 * Every constructor and method first reads the static $change hook and, when it is non-null, hands
 * its arguments to it and returns without touching the manager. access$super and the private
 * super$ helpers let such a hook call Object's own methods on an instance, picked by the hash code
 * of a signature string.
 */
package org.apache.cordova.engine;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.apache.cordova.ICordovaCookieManager;

/**
 * This class implements cookie management that is largely delegated to Android's system CookieManager.
 */
public class SystemCookieManager implements ICordovaCookieManager{

    /**
     * Kept so the constructor can pass it to setAcceptThirdPartyCookies; nothing else in this
     * class reads it.
     */
    public WebView webView;
    /**
     * The process-wide instance from CookieManager.getInstance(), so cookie settings and stored
     * cookies changed through it are not limited to webView.
     */
    private CookieManager cookieManager;
    // Instant Run patch; when set, calls are forwarded to it instead of running the local bodies.
    public static volatile IncrementalChange $change;


    /**
     * The annotation only silences lint for the API 21 call below, which is still guarded by the
     * runtime SDK check.
     */
    @TargetApi(21)
    public SystemCookieManager(WebView webview) {
        IncrementalChange change = $change;
        // With a hook installed, two dispatches run: the args step, whose array may replace
        // webview, then the body step; this constructor then assigns no fields itself.
        if(change != null){
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = webview;
            change._access$dispatch("init$args.([Ljava/lang/Object;Landroid/webkit/WebView;)Ljava/lang/Object;",args);
            webview = (WebView) args[1];
            change._access$dispatch("init$body.(Lorg/apache/cordova/engine/SystemCookieManager;Landroid/webkit/WebView;)V",new Object[]{this,webview});
            return;}
        webView = webview;
        cookieManager = CookieManager.getInstance();
        // setAcceptThirdPartyCookies exists only from Lollipop on, so on older releases the call
        // is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
    }

    @Override
    public void setCookiesEnabled(boolean accept) {
        IncrementalChange change = $change;
        if(change != null){
            change._access$dispatch("setCookiesEnabled.(Z)V",new Object[]{this,accept});
            return;}
        // Because the manager is shared, this switch applies to cookie handling app-wide, not just
        // to webView.
        cookieManager.setAcceptCookie(accept);
    }

    @Override
    public void setCookie(String url, String value) {
        IncrementalChange change = $change;
        if(change != null){
            change._access$dispatch("setCookie.(Ljava/lang/String;Ljava/lang/String;)V",new Object[]{this,url,value});
            return;}
        // The url and value are passed through as given, with no checks or encoding done here.
        cookieManager.setCookie(url, value);
    }

    @Override
    public String getCookie(String url) {
        IncrementalChange change = $change;
        if(change != null){
            return (String) change._access$dispatch("getCookie.(Ljava/lang/String;)Ljava/lang/String;",new Object[]{this,url});}
        // Returns whatever the manager yields for url, in the form of a Cookie request header.
        return cookieManager.getCookie(url);
    }

    @Override
    public void clearCookies() {
        IncrementalChange change = $change;
        if(change != null){
            change._access$dispatch("clearCookies.()V",new Object[]{this});
            return;}
        // Removes every cookie in the shared store, not only those set through this object.
        cookieManager.removeAllCookie();
    }

    @Override
    public void flush() {
        IncrementalChange change = $change;
        if(change != null){
            change._access$dispatch("flush.()V",new Object[]{this});
            return;}
        // CookieManager.flush exists only from Lollipop on; on earlier releases this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        }
    }

    // Lets an Instant Run patch reach the Object methods of this instance by signature hash.
    public static Object access$super(SystemCookieManager manager, String signature, Object... args) {
        try {
            Object result;
            // Dispatch is by signature.hashCode(), each case standing for one Object method; a
            // signature matching no case ends in an InstantReloadException naming the signature
            // and its hash.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = manager.super$toString();
                    break;
                case -1600833221:
                    // Numeric arguments arrive boxed and are read through Number, so any Number
                    // subclass is accepted.
                    manager.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    manager.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    manager.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    manager.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    manager.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = manager.super$getClass();
                    break;
                case 244142972:
                    manager.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = manager.super$hashCode();
                        // Primitive results are boxed because access$super returns Object.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = manager.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = manager.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "org/apache/cordova/engine/SystemCookieManager"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Each super$ helper exposes the Object implementation to the static access$super, which
     * cannot use super itself.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
