/*
 * Drives the APK update path from start to finish against the test server. offer() registers a
 * newer version and runs the check until a dialog activity is started, and confirm() clicks that
 * dialog's OK button. awaitDownload, from the base class, pumps the main looper and delivers the
 * recorded startService intents to DownloadService until a condition holds. assertInstalledOnce
 * then checks that the finished file goes to exactly one ACTION_VIEW install intent. All tests
 * share the DownloadCallback singleton, which the @Before method resets so that each test gets a
 * checker bound to its own Application.
 */
package dlxx.framework.suger.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import dlxx.framework.R;
import dlxx.framework.suger.activity.ApplicationUpdateDialogActivity;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.framework.suger.util.downloadutil.Downloads;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** A newer APK: the update dialog, "never prompt", the download (cut and resumed), and the install. */
public class ApkUpdateTest extends DownloadTestBase {

    /** Each test has an Application of its own: the update checker is made anew for it. */
    @Before
    public void newChecker() {
        // Unregister the old instance before clearing it, or the previous test's callback, bound
        // to the previous Application, would stay registered with DownloadController.
        DownloadController.unregisterDownloadCallback(DownloadCallback.getInstance(app));
        // Clearing the static field makes the next getInstance(app) build an instance for this
        // test's Application.
        ReflectionHelpers.setStaticField(DownloadCallback.class, "instance", null);
    }

    @Test
    public void newerApkIsOfferedDownloadedAndQueuedForInstall() throws Exception {
        // 150000 bytes arrive in one go; the other tests use 300000 so that a cut at 120000 leaves
        // part of the file to resume.
        byte[] apk = offer(150000);
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(ApplicationUpdateDialogActivity.class.getName(), dialog.getComponent().getClassName());
        // The check has already stored the offered version name by the time the dialog is up.
        assertEquals("1.1", SQLiteUtils.getConfig().latest_version);

        ApplicationUpdateDialogActivity activity = Robolectric.buildActivity(ApplicationUpdateDialogActivity.class, dialog).setup().get();
        CheckBox neverPrompt = activity.findViewById(R.id.update_never_prompt);
        // The box writes straight through to the config: checking it stores 1 in last_version_code
        // and unchecking it stores 0 again.
        neverPrompt.setChecked(true);
        assertEquals(1, SQLiteUtils.getConfig().last_version_code);
        neverPrompt.setChecked(false);
        assertEquals(0, SQLiteUtils.getConfig().last_version_code);
        // OK starts the download; awaitDownload keeps feeding DownloadService until the install
        // activity is started.
        activity.findViewById(R.id.update_ok).performClick();

        awaitDownload(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertInstalledOnce(apk);
    }

    @Test
    public void cutDownloadResumesWhenTheNetworkIsBack() throws Exception {
        byte[] apk = offer(300000);
        // The server stops the next file after 120000 of its 300000 bytes, so the download ends
        // paused instead of complete.
        server.cutNextFile(120000);
        confirm(shadowOf(app).getNextStartedActivity());
        awaitDownload(() -> status() == Downloads.STATUS_PAUSED);
        // While paused, nothing is queued for DownloadService, so the download waits for an
        // outside event.
        assertNull(shadowOf(app).peekNextStartedService());

        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // A connectivity broadcast carrying the current active network resumes the paused
        // download; the install then shows that the remaining 180000 bytes arrived after the cut.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, network));
        awaitDownload(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertInstalledOnce(apk);
    }

    @Test
    public void secondConfirmResumesTheSameDownload() throws Exception {
        byte[] apk = offer(300000);
        server.cutNextFile(120000);
        Intent dialog = shadowOf(app).getNextStartedActivity();
        confirm(dialog);
        awaitDownload(() -> status() == Downloads.STATUS_PAUSED);

        // Confirming the same dialog intent again while paused resumes the existing download
        // instead of adding one; the single row checked below proves it.
        confirm(dialog);
        awaitDownload(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertInstalledOnce(apk);
        try (Cursor rows = DownloadController.queryAllDownloads()) {
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void newerApkFoundWithNoHandlerAsksForTheDialogByBroadcast() throws Exception {
        server.addAppVersion("1.1", "1.1.0", "新功能", "files/app-1.1.apk", new byte[]{1});
        // With a null handler there is nothing to post the result to, so the newer version is
        // announced by the SHOW_UPDATE_DIALOG broadcast.
        DownloadCallback.getInstance(app).checkApkUpdate(null);
        await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "dlxx.framework.action.SHOW_UPDATE_DIALOG".equals(i.getAction())));
    }

    /** The server holds a newer APK of the size; the check runs as TestActivity's ($2) and the dialog is started. */
    private byte[] offer(int size) throws Exception {
        byte[] apk = new byte[size];
        // A fixed seed gives random-looking bytes that are the same on every run, so a truncated
        // or misassembled file fails the byte comparison.
        new Random(1).nextBytes(apk);
        server.addAppVersion("1.1", "1.1.0", "新功能", "files/app-1.1.apk", apk);
        DownloadCallback callback = DownloadCallback.getInstance(app);
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            // A message with what 23 makes the handler call showNeedupdateDialog, which starts the
            // dialog activity; the handler returns true for every message.
            if (msg.what == 23) {
                callback.showNeedupdateDialog();
            }
            return true;
        });
        callback.checkApkUpdate(handler);
        // peek rather than get, so the dialog intent stays queued for the caller to take.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return apk;
    }

    private static void confirm(Intent dialog) {
        Robolectric.buildActivity(ApplicationUpdateDialogActivity.class, dialog).setup().get()
                .findViewById(R.id.update_ok).performClick();
    }

    private static int status() {
        try (Cursor row = DownloadController.queryAllDownloads()) {
            // Reads the status of the last row, the newest download; with no rows it returns 0.
            return row.moveToLast() ? row.getInt(row.getColumnIndex("status")) : 0;
        }
    }

    private void assertInstalledOnce(byte[] apk) throws Exception {
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI points at the downloaded file, which must hold the offered bytes exactly.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        // Idling runs any pending main-looper work, so a second install request would show up in
        // the next peek.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
