package dlxx.framework.suger.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import dlxx.framework.R;
import dlxx.framework.suger.activity.ApplicationUpdateDialogActivity;
import dlxx.framework.suger.util.SQLiteUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A newer APK: the update dialog, "never prompt", the download, and the install. */
public class ApkUpdateTest extends DownloadTestBase {

    @Test
    public void newerApkIsOfferedDownloadedAndQueuedForInstall() throws Exception {
        byte[] apk = new byte[150000];
        new Random(1).nextBytes(apk);
        server.addAppVersion("1.1", "1.1.0", "新功能", "files/app-1.1.apk", apk);
        DownloadCallback callback = DownloadCallback.getInstance(app);
        // the handler of TestActivity ($2): what 23 shows the dialog
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 23) {
                callback.showNeedupdateDialog();
            }
            return true;
        });
        callback.checkApkUpdate(handler);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(ApplicationUpdateDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("1.1", SQLiteUtils.getConfig().latest_version);

        ApplicationUpdateDialogActivity activity = Robolectric.buildActivity(ApplicationUpdateDialogActivity.class, dialog).setup().get();
        CheckBox neverPrompt = activity.findViewById(R.id.update_never_prompt);
        neverPrompt.setChecked(true);
        assertEquals(1, SQLiteUtils.getConfig().last_version_code);
        neverPrompt.setChecked(false);
        assertEquals(0, SQLiteUtils.getConfig().last_version_code);
        activity.findViewById(R.id.update_ok).performClick();

        awaitDownload(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }
}
