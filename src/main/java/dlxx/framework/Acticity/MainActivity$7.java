/*
 * Receives internal menu broadcasts for the activity and, on the menu action, builds a fresh
 * focusable popup menu wired to the activity's item click listener.
 */
package dlxx.framework.Acticity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import dlxx.framework.suger.ui.CordovaPopupWindowView;

public class MainActivity$7
        extends BroadcastReceiver {

    public MainActivity$7(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.dlxx.mam.internal.action.APP_MENU".equals(action)) {
            // Each such broadcast replaces any earlier menu instance. The menu must exist before
            // MainActivity$5 handles a click, since that handler calls isShowing on it.
            activity.menu = new CordovaPopupWindowView(activity, activity.itemsClickListener);
            // 设置弹出窗体可点击
            activity.menu.setFocusable(true);
            // 设置弹出窗体的背景
            activity.menu.setBackgroundDrawable(new BitmapDrawable());
        } else if ("com.dlxx.mam.internal.action.APP_SET_MENU".equals(action)) {
            intent.getBooleanExtra("isshow", false);

        }
    }
}
