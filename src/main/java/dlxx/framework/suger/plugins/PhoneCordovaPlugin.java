/*
 * Lets the web layer open the phone's dialer prefilled with a number, or place a call to it
 * directly. execute matches the action string against two constants and hands off to one handler
 * for each. Each handler reads the number from the first argument, checks it, wraps it in a tel:
 * intent and starts it on the host activity. The outcome goes back through the callback as a
 * success message or one of the PhoneError integer codes.
 */
package dlxx.framework.suger.plugins;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import dlxx.framework.suger.util.Logger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class PhoneCordovaPlugin extends CordovaPlugin {

    private static final String TAG = PhoneCordovaPlugin.class.getSimpleName();

    private static final String ACTION_GO_TO_DIAL = "action_go_to_dial";
    private static final String ACTION_CALLING = "action_calling";

    /**
     * Codes passed to callbackContext.error, so the JavaScript side receives them as plain
     * integers.
     */
    interface PhoneError {
        int ARGS_IS_NULL = 1;
        int ARGS_PHONE_NUMBER_IS_EMPTY = 2;
        int INNER_ERROR = 3;
        int JSON_EXCEPTION = 4;
    }

    public PhoneCordovaPlugin() {
        super();
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {

        Logger.d(TAG, "execute() action:" + action);

        // Returning false tells Cordova the action was not recognized, and it then reports an
        // invalid action to the caller instead of this plugin calling back.
        boolean actionTag = false;

        Logger.d(TAG, "execute() action:" + action);

        if (ACTION_GO_TO_DIAL.equals(action)) {
            executeGoToDial(args, callbackContext);
            actionTag = true;
        } else if (ACTION_CALLING.equals(action)) {
            actionTag = true;
            executeGoToCall(args, callbackContext);
        } else {
            actionTag = false;
            Logger.d(TAG, "execute() invalidate action...");
        }

        return actionTag;
    }

    /**
     * 跳转到拨号界面.
     *
     * @param args
     *            参数.
     * @param callbackContext
     *            参数.
     */
    private void executeGoToDial(JSONArray args, CallbackContext callbackContext) {
        Logger.d(TAG, "executeGoToDial()");

        try {
            if (args == null) {
                callbackContext.error(PhoneError.ARGS_IS_NULL);
            } else {
                // An empty array makes getString(0) throw JSONException, which the catch below
                // turns into JSON_EXCEPTION (code 4) rather than a missing-number error.
                String phoneNumber = args.getString(0);

                // An empty string here yields ARGS_PHONE_NUMBER_IS_EMPTY (code 2).
                if (TextUtils.isEmpty(phoneNumber)) {
                    callbackContext.error(PhoneError.ARGS_PHONE_NUMBER_IS_EMPTY);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_DIAL);
                    // The number is appended as it stands, so "12345" becomes the URI tel:12345.
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    // Without a host activity there is nothing to launch from, so INNER_ERROR
                    // (code 3) is sent instead.
                    if (null != cordova && null != cordova.getActivity()) {
                        callbackContext.success("执行跳转成功...");
                        cordova.getActivity().startActivity(intent);
                    } else {
                        callbackContext.error(PhoneError.INNER_ERROR);
                    }
                }
            }
        } catch (JSONException e) {
            callbackContext.error(PhoneError.JSON_EXCEPTION);
            Logger.e(TAG, e.getMessage());
        }
    }

    /**
     * 跳转到拨号界面并电话 .
     *
     * @param args
     *            参数.
     * @param callbackContext
     *            参数.
     */
    private void executeGoToCall(JSONArray args, CallbackContext callbackContext) {
        Logger.d(TAG, "executeGoToCall()");
        try {
            if (args == null) {
                callbackContext.error(PhoneError.ARGS_IS_NULL);
            } else {
                String phoneNumber = args.getString(0);

                if (TextUtils.isEmpty(phoneNumber)) {
                    callbackContext.error(PhoneError.ARGS_PHONE_NUMBER_IS_EMPTY);
                } else {
                    Intent intent = new Intent();
                    // ACTION_CALL starts the call without the user pressing dial, unlike
                    // ACTION_DIAL above, and Android only permits it when the app holds the
                    // CALL_PHONE permission.
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    // Here the activity is started before success is reported, the reverse of the
                    // order in executeGoToDial.
                    if (null != cordova && null != cordova.getActivity()) {
                        cordova.getActivity().startActivity(intent);
                        callbackContext.success("执行跳转成功...");
                    } else {
                        callbackContext.error(PhoneError.INNER_ERROR);
                    }
                }
            }
        } catch (JSONException e) {
            // The error code goes to the caller first and the exception message is only logged.
            callbackContext.error(PhoneError.JSON_EXCEPTION);
            Logger.e(TAG, e.getMessage());
        }
    }
}
