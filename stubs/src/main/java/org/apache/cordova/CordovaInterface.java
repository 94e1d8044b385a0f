package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for Apache Cordova's CordovaInterface (modified cordova-android 5.x fork, not served):
 * what plugins reach of the hosting activity.
 */
public interface CordovaInterface {
    Activity getActivity();

    ExecutorService getThreadPool();

    /** Starts the activity; its result goes to plugin.onActivityResult. */
    void startActivityForResult(CordovaPlugin plugin, Intent intent, int requestCode);

    /** Receives what PluginManager.postMessage sends. */
    Object onMessage(String id, Object data);
}
