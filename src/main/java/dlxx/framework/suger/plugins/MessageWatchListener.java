/*
 * Watches the message content provider and pushes each newly added matching message to the
 * JavaScript side. The "messageupdated" action records how many rows match the filter and
 * registers one ContentObserver. On each change the observer recounts the rows. When the count has
 * grown, it reads the newest row and sends it through the stored callback, which is kept open. The
 * count is shared between execute and the observer. onDestroy unregisters the observer so that a
 * later call registers a new one.
 */
package dlxx.framework.suger.plugins;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import dlxx.framework.suger.db.AppDbProdiver;
import dlxx.framework.suger.util.Logger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageWatchListener extends CordovaPlugin {

    private static final String LOG_TAG = "DTrafficWatchListener";

    public static final Uri MESSAGE_URI = AppDbProdiver.MessagesColumns.CONTENT_URI;

    //监听信息回调对象
    private CallbackContext messageCallbackContext = null;

    // 数据库监听器方式
    private boolean observer = false;

    /**
     * Held so onDestroy can unregister the same instance that execute registered.
     */
    private ContentObserver messageObserver = null;

    /**
     * Set by the observer before each send and passed as the keepCallback flag.
     */
    boolean send = false;

    /**
     * Baseline row count compared on each change; it is only raised, when the count grows.
     */
    private int msgCount = 0;

    public ContentResolver contentResolver = null;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {

        Logger.d(LOG_TAG, "execute(): action=" + action
                + ", args=" + args + ", callbackContext=" + callbackContext);

        if (contentResolver == null) {
            // Fetched lazily on the first execute, once the activity is available.
            contentResolver = cordova.getActivity().getContentResolver();
        }

        // Each call replaces the stored callback, so later updates go to the most recent caller.
        this.messageCallbackContext = callbackContext;

        //监听消息数据库
        if (action.equals("messageupdated")) {

            // Resets the baseline so only rows added after this call are reported, e.g. 5 rows
            // now, then 6 after an insert, reports the newest row.
            msgCount = getMsgCount();

            // 使用DB监听器方式
            if (observer == false) {
                // Passing true also fires for changes on descendant URIs; new Handler() delivers
                // onChange on the calling thread's looper.
                contentResolver.registerContentObserver(MESSAGE_URI, true, messageObserver = new ContentObserver(new Handler()) {
                    @Override
                    public void onChange(boolean selfChange) {
                        // getLatestAppInfo never returns null: when the count did not grow it
                        // returns an empty object, which is not sent.
                        JSONObject newMsg = getLatestAppInfo();
                        if (newMsg.length() == 0) {
                            return;
                        }

                        // 需要保持监听器
                        if (newMsg == null) {
                            send = false;
                        } else {
                            send = true;
                        }

                        sendUpdate(newMsg, send);
                    }
                });

                // 标记监听器已经添加
                observer = true;
            }
        }

        // Unknown actions return false, so Cordova reports them as invalid.
        return action.equals("messageupdated");
    }

    /**
     * Returns 0 when the query yields null or no rows, otherwise the number of matching rows.
     */
    private int getMsgCount() {
        int msgCount = 0;

        Cursor c = contentResolver.query(MESSAGE_URI, null, " msg_type = 2 and msg_body_type = 1 and sub_url = '' ", null, null);
        if (c != null) {
            if (c.moveToFirst()) {
                msgCount = c.getCount();
                c.close();
            } else {
                c.close();
            }
        }

        return msgCount;
    }

    final JSONObject getLatestAppInfo() {

        JSONObject jsonObject = new JSONObject();

        int msgCountCurrent = getMsgCount();

        if (msgCountCurrent > msgCount) {

            Logger.d(LOG_TAG, "有新消息！");
            msgCount = msgCountCurrent;

            // The sort clause "_id desc limit 1" selects the single row with the highest _id.
            Cursor c = contentResolver.query(MESSAGE_URI, null, " msg_type = 2 and msg_body_type = 1 and sub_url = '' ", null, "_id desc limit 1");

            if (c != null) {
                if (c.moveToFirst()) {
                    try {
                        jsonObject.put("app_id", c.getString(c.getColumnIndex("app_id")));
                        jsonObject.put("time", c.getLong(c.getColumnIndex("timestamp")));
                        // Num is always 1, even if several rows were added since the last check.
                        jsonObject.put("Num", 1);
                        jsonObject.put("msg_body", c.getString(c.getColumnIndex("msg_body")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                c.close();
            }
        } else {
            Logger.d(LOG_TAG, "有消息被更新或被删除！");
        }

        return jsonObject;
    }

    @Override
    public void onDestroy() {
        // Resetting the flag lets a later "messageupdated" call register again.
        if (contentResolver != null && messageObserver != null) {
            contentResolver.unregisterContentObserver(messageObserver);
            messageObserver = null;
            observer = false;
        }
        super.onDestroy();
    }

    final void sendUpdate(JSONObject info, boolean keepCallback) {

        if (this.messageCallbackContext != null) {
            PluginResult result = new PluginResult(PluginResult.Status.OK, info);
            // With keepCallback true the JavaScript callback stays open for further results.
            result.setKeepCallback(keepCallback);
            this.messageCallbackContext.sendPluginResult(result);
        }
    }
}
