/*
 * Handles taps on MainActivity's popup menu, using one listener for every item and choosing the
 * action from the clicked view's id. Numbered items run a JavaScript snippet in the Cordova web
 * view, navigation items drive the web engine's history or reload its page, one item toggles the
 * screen orientation lock, one goes through back handling, and one opens LoginOutActivity. All
 * state lives in the held activity: onClick reads its menu and appView fields, so both must be set
 * before any click arrives.
 */
package dlxx.framework.Acticity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;

import dlxx.framework.R;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;

import org.apache.cordova.CordovaActivity;

/**
 * Handles every item in the popup menu and dispatches on the clicked view's id.
 */
public class MainActivity$6
        implements View.OnClickListener {

    /**
     * Keeps the owning activity so every click can reach its menu, web view and window settings.
     */
    public MainActivity$6(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Final, so the listener stays bound to the one activity it was built with.
     */
    public final MainActivity activity;

    /**
     * The annotation only silences lint; it adds no runtime version check for the calls below.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        // Every branch except close dismisses the menu before acting.
        switch (v.getId()) {
            // A view whose id matches no case falls through the switch and nothing happens, not
            // even a dismiss.
            case R.id.cordova_pop_menu_app1:
                activity.menu.dismiss();
                // Items 1 to 11 send a JavaScript snippet from FusionField to the web view.
                activity.appView.sendJavascript(FusionField.cordova_app_method1);
                // Uses the project Logger with Cordova's shared tag, so these entries sit beside
                // the framework's own log lines.
                Logger.d(CordovaActivity.TAG, "Cordova menu1 button pressed...");
                break;
            case R.id.cordova_pop_menu_app2:
                activity.menu.dismiss();
                activity.appView.sendJavascript(FusionField.cordova_app_method2);
                Logger.d(CordovaActivity.TAG, "Cordova menu2 button pressed...");
                break;
            case R.id.cordova_pop_menu_app3:
                activity.menu.dismiss();
                activity.appView.sendJavascript(FusionField.cordova_app_method3);
                Logger.d(CordovaActivity.TAG, "Cordova menu3 button pressed...");
                break;
            case R.id.cordova_pop_menu_app4:
                activity.menu.dismiss();
                activity.appView.sendJavascript(FusionField.cordova_app_method4);
                Logger.d(CordovaActivity.TAG, "Cordova menu4 button pressed...");
                break;
            case R.id.cordova_pop_menu_app5:
                activity.menu.dismiss();
                activity.appView.sendJavascript(FusionField.cordova_app_method5);
                Logger.d(CordovaActivity.TAG, "Cordova menu5 button pressed...");
                break;
            case R.id.cordova_pop_menu_app6:
                activity.menu.dismiss();
                activity.appView.sendJavascript(FusionField.cordova_app_method6);
                Logger.d(CordovaActivity.TAG, "Cordova menu6 button pressed...");
                break;
            case R.id.cordova_pop_menu_app7:
                activity.menu.dismiss();
                activity.appView.sendJavascript(FusionField.cordova_app_method7);
                Logger.d(CordovaActivity.TAG, "Cordova menu7 button pressed...");
                break;
            case R.id.cordova_pop_menu_app8:
                activity.menu.dismiss();
                activity.appView.sendJavascript(FusionField.cordova_app_method8);
                Logger.d(CordovaActivity.TAG, "Cordova menu8 button pressed...");
                break;
            case R.id.cordova_pop_menu_app9:
                activity.menu.dismiss();
                activity.appView.sendJavascript(FusionField.cordova_app_method9);
                Logger.d(CordovaActivity.TAG, "Cordova menu9 button pressed...");
                break;
            case R.id.cordova_pop_menu_app10:
                activity.menu.dismiss();
                activity.appView.sendJavascript(FusionField.cordova_app_method10);
                Logger.d(CordovaActivity.TAG, "Cordova menu10 button pressed...");
                break;
            case R.id.cordova_pop_menu_app11:
                activity.menu.dismiss();
                activity.appView.sendJavascript(FusionField.cordova_app_method11);
                Logger.d(CordovaActivity.TAG, "Cordova menu11 button pressed...");
                break;

            // Dismisses before reloading so the popup is not left over the page while it loads
            // again.
            case R.id.cordova_pop_menu_refresh:
                activity.menu.dismiss();
                Logger.d(CordovaActivity.TAG, "Cordova refresh button pressed...");
                // Reloads by loading the engine's current URL again.
                activity.loadUrl(activity.appView.getEngine().getUrl());
                break;

            // Forward and back delegate to the engine's history; the menu closes first in both
            // cases.
            case R.id.cordova_pop_menu_forward:
                activity.menu.dismiss();
                Logger.d(CordovaActivity.TAG, "Cordova forward button pressed...");
                activity.appView.getEngine().goforward();
                break;

            case R.id.cordova_pop_menu_goback:
                activity.menu.dismiss();
                Logger.d(CordovaActivity.TAG, "Cordova back button pressed...");
                activity.appView.getEngine().goBack();
                break;
            // Goes through onBackPressed, so it takes the same path as the hardware back key.
            case R.id.cordova_pop_menu_exit:
                // No dismiss call in this branch; what happens to the open menu is left to the
                // activity's back handling.
                activity.onBackPressed();
                break;
            // Toggles between an orientation locked to its current value and one that follows the
            // sensor.
            case R.id.cordova_pop_menu_app12:
                // The dismiss runs before the toggle, so the icon change below lands on the menu's
                // text view while the menu is hidden.
                activity.menu.dismiss();
                //根据当前是否锁定屏幕方向，切换锁定状态和菜单图标
                if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LOCKED) {
                    // Releases the lock and shows the unlocked icon.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    // The relative variant places the icon at the start edge, which is left in
                    // left-to-right layouts and right in right-to-left ones; the three zeros clear
                    // the other edges.
                    activity.menu.getLockedTextView().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.lock_unlock, 0, 0, 0);
                } else {
                    // Freezes the current orientation and shows the locked icon.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    activity.menu.getLockedTextView().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.lock, 0, 0, 0);
                }
                // Logs the orientation just requested, through android.util.Log with its own tag
                // rather than the project Logger used elsewhere.
                Log.d("cooker", "-----" + activity.getRequestedOrientation());
                break;
            // Unlike items 1 to 11, this item opens LoginOutActivity instead of sending
            // JavaScript.
            case R.id.cordova_pop_menu_loginout:
                activity.menu.dismiss();
                // Explicit intent by class, so only LoginOutActivity can receive it; MainActivity
                // is not finished, so pressing back there returns to it.
                Intent in = new Intent();
                in.setClass(activity, LoginOutActivity.class);
                activity.startActivity(in);
                break;

        }
    }
}
