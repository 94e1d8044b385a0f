package org.apache.cordova;

import android.util.Log;

/**
 * Stand-in for Apache Cordova's LOG (the project's Cordova is a modified fork of cordova-android
 * 5.x that no registry serves): the two calls the app makes, handed to android.util.Log.
 */
public class LOG {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
