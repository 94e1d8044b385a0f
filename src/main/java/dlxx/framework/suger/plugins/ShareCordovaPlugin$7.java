/*
 * Dialog button listener bound to a list position. If that position is 3 and plugin.inWeixinGroup
 * is set, it starts the package named by packageNameStr[5] through startRes(res, true). Whenever
 * the local body runs, it dismisses the dialog.
 */
package dlxx.framework.suger.plugins;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.android.tools.fd.runtime.IncrementalChange;

public class ShareCordovaPlugin$7 implements DialogInterface.OnClickListener {
    public static volatile IncrementalChange $change;
    public final ShareCordovaPlugin plugin;
    public final int val$position;

    public ShareCordovaPlugin$7(ShareCordovaPlugin shareCordovaPlugin, int i) {
        IncrementalChange change = $change;
        this.plugin = shareCordovaPlugin;
        this.val$position = i;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/ShareCordovaPlugin$7;Ldlxx/framework/suger/plugins/ShareCordovaPlugin;I)V", new Object[]{this, shareCordovaPlugin, Integer.valueOf(i)});
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, Integer.valueOf(which)});
            // The early return means a forwarded call never reaches dismiss here.
            return;
        }
        // For example, position 2, or position 3 with inWeixinGroup false, skips startRes and only
        // dismisses.
        if (3 == this.val$position && this.plugin.inWeixinGroup) {
            ResolveInfo res = new ResolveInfo();
            // A new ResolveInfo has a null activityInfo, so one is created before packageName can
            // be set.
            res.activityInfo = new ActivityInfo();
            res.activityInfo.packageName = this.plugin.packageNameStr[5];
            this.plugin.startRes(res, true);
        }
        dialog.dismiss();
    }
}
