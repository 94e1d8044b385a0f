/*
 * Runnable that prepares and shows the plugin's dialog_showFullJar. It calls queryDimen, lets the
 * dialog close on an outside touch, and shows it. It then writes a fixed prompt containing
 * plugin.NOTE into the dimeninfo_tv view and finally calls refreshDimenView.
 */
package dlxx.framework.suger.plugins;

import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.R;

public class ShareCordovaPlugin$6 implements Runnable {
    public static volatile IncrementalChange $change;
    public final ShareCordovaPlugin plugin;

    public ShareCordovaPlugin$6(ShareCordovaPlugin shareCordovaPlugin) {
        IncrementalChange change = $change;
        this.plugin = shareCordovaPlugin;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/plugins/ShareCordovaPlugin$6;Ldlxx/framework/suger/plugins/ShareCordovaPlugin;)V", new Object[]{this, shareCordovaPlugin});
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            // queryDimen runs before the dialog is shown, and refreshDimenView runs last, after
            // the label text is set.
            this.plugin.queryDimen();
            this.plugin.dialog_showFullJar.setCanceledOnTouchOutside(true);
            // The label is looked up in plugin.dialog, a different field from dialog_showFullJar.
            this.plugin.dialog_showFullJar.show();
            ((TextView) this.plugin.dialog.findViewById(R.id.dimeninfo_tv)).setText("请扫描上方二维码\n下载 “" + this.plugin.NOTE + "”APP");
            this.plugin.refreshDimenView();
        }
    }
}
