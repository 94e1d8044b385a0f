package dlxx.framework.suger.reciver;

import android.content.BroadcastReceiver;

/**
 * The receiver of DownloadManager's complete and paused broadcasts; DownloadController registers
 * its own subclass for them and for the network changes.
 */
public abstract class DownloadReceiver extends BroadcastReceiver {
}
