package org.apache.cordova;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import org.apache.cordova.engine.SystemWebViewEngine;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Apache Cordova's CordovaActivity (the project's Cordova is a modified fork of
 * cordova-android 5.x that no registry serves): a support FragmentActivity whose screen is the
 * views of getAddView() above a web view, with the plugins that res/xml/config.xml names. The
 * fork's appView is public.
 */
public class CordovaActivity extends FragmentActivity {
    public static final String TAG = "CordovaActivity";
    public CordovaWebView appView;
    protected CordovaInterfaceImpl cordovaInterface;
    private final Map<String, String> pluginEntries = new HashMap<String, String>();
    private String errorUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cordovaInterface = new CordovaActivity$1(this, this);
    }

    /** Builds the screen: a column of getAddView()'s views, then the web view filling the rest. */
    public void init() {
        loadConfig();
        CordovaWebViewImpl webView = new CordovaWebViewImpl(new SystemWebViewEngine(this));
        appView = webView;
        webView.init(cordovaInterface, pluginEntries);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (View view : getAddView()) {
            root.addView(view);
        }
        root.addView(appView.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** Views that a subclass puts above the web view, top first. */
    public List<View> getAddView() {
        return new ArrayList<View>();
    }

    // Reads the <feature name><param name="android-package" value/></feature> entries and the
    // errorUrl <preference> of res/xml/config.xml.
    private void loadConfig() {
        XmlResourceParser xml = getResources().getXml(getResources().getIdentifier("config", "xml", getPackageName()));
        String service = null;
        try {
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = xml.getAttributeValue(null, "name");
                if ("feature".equals(xml.getName())) {
                    service = name;
                } else if ("param".equals(xml.getName()) && "android-package".equals(name)) {
                    pluginEntries.put(service, xml.getAttributeValue(null, "value"));
                } else if ("preference".equals(xml.getName()) && "errorUrl".equals(name)) {
                    errorUrl = xml.getAttributeValue(null, "value");
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException(e);
        } finally {
            xml.close();
        }
    }

    public void loadUrl(String url) {
        if (appView == null) {
            init();
        }
        appView.loadUrl(url);
    }

    /** Messages of PluginManager.postMessage; "onReceivedError" carries errorCode, description and url. */
    public Object onMessage(String id, Object data) {
        if ("onReceivedError".equals(id)) {
            JSONObject error = (JSONObject) data;
            String failingUrl = error.optString("url");
            if (errorUrl != null && !errorUrl.equals(failingUrl)) {
                runOnUiThread(new CordovaActivity$2(this, this, errorUrl));
            } else {
                // Without a network the app stays; any other page error ends it.
                boolean exit = error.optInt("errorCode") != WebViewClient.ERROR_HOST_LOOKUP;
                runOnUiThread(new CordovaActivity$3(this, exit, this, error.optString("description"), failingUrl));
            }
        }
        return null;
    }

    public void displayError(String title, String message, String button, boolean exit) {
        runOnUiThread(new CordovaActivity$4(this, this, message, title, button, exit));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        cordovaInterface.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appView != null) {
            appView.handleDestroy();
        }
    }
}
