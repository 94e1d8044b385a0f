/*
 * Feeds the server's replies to the app and HTML version requests straight into DownloadCallback$2
 * and DownloadCallback$1. The versions match the installed ones, and the test checks that neither
 * a dialog nor a download follows. It then sets never-prompt and checks that even a direct
 * showUpdateDialog call starts nothing.
 */
package dlxx.framework.suger.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import dlxx.framework.suger.http.AppServerTestBase;
import dlxx.framework.suger.http.serverinterface.GetAppVersion;
import dlxx.framework.suger.http.serverinterface.GetHtmlVersion;
import dlxx.framework.suger.util.SQLiteUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Versions equal to the installed ones are no updates; "never prompt" keeps the dialog away. */
public class UpdateRulesTest extends AppServerTestBase {

    @Test
    public void equalVersionsAndNeverPromptShowNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.addAppVersion("1.0", "1.0.0", "当前版本", "files/app-1.0.apk", new byte[]{1});
        server.addHtmlVersion("11103817", "news_0603", "0.3", "0.3.0", "files/news_0603.zip", new byte[]{2});
        DownloadCallback callback = DownloadCallback.getInstance(app);
        // The obj of the reply message from send is handed to onReceiveData as the server's data,
        // with no handler or network check around it.
        new DownloadCallback$2(callback).onReceiveData(send(new GetAppVersion()).obj);
        new DownloadCallback$1(callback).onReceiveData(send(new GetHtmlVersion()).obj);
        callback.showNeedupdateDialog();
        assertNull(shadowOf(app).getNextStartedActivity());
        // An equal version leaves latest_version at its empty starting value, and no file info is
        // kept for a download.
        assertEquals("", SQLiteUtils.getConfig().latest_version);
        assertNull(DownloadController.mGetFileInfo);

        // Never-prompt set to 1 blocks the dialog even when showUpdateDialog is called directly.
        SQLiteUtils.changeNeverPromptUpdate(1);
        callback.showUpdateDialog(new Bundle());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
