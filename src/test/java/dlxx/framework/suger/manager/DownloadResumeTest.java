/*
 * Tests DownloadController's callbacks by registering the test itself as an OnDownloadCallback.
 * Each callback records ids or percents in lists that the await conditions poll. One test fakes a
 * cut download by writing a partial file and its database row directly, then lets DownloadService
 * finish it. The other passes an empty URL and waits for the error callback.
 */
package dlxx.framework.suger.manager;

import static org.junit.Assert.assertArrayEquals;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.NetworkInfo;
import android.net.Uri;

import dlxx.framework.suger.util.downloadutil.Downloads;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/** An interrupted download reports its progress and resumes from the bytes on disk; one that cannot start reports an error. */
public class DownloadResumeTest extends DownloadTestBase implements DownloadController.OnDownloadCallback {
    /**
     * Callbacks write these lists while await conditions read them; CopyOnWriteArrayList lets the
     * two interleave without locking.
     */
    private final List<Integer> progress = new CopyOnWriteArrayList<>();
    private final List<Long> complete = new CopyOnWriteArrayList<>();
    private final List<Long> errors = new CopyOnWriteArrayList<>();

    @Test
    public void interruptedDownloadResumesFromTheBytesOnDisk() throws Exception {
        byte[] apk = new byte[100000];
        new Random(2).nextBytes(apk);
        server.addFile("files/app.apk", apk);
        DownloadController.registerDownloadCallback(this);
        File dir = app.getCacheDir();
        // The destination is the cache directory itself; the downloaded file is then read back as
        // app.apk inside it.
        long id = DownloadController.getDownloadManager().enqueue(new DownloadManager.Request(Uri.parse(server.url() + "files/app.apk"))
                .setDestinationUri(Uri.fromFile(dir)));

        // what a fetch cut off at 40000 bytes leaves: its bytes on disk (zeros here, so that a
        // resumed file differs from a fetched one) and its row
        File file = new File(dir, "app.apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[40000]);
        }
        ContentValues values = new ContentValues();
        values.put(Downloads._DATA, file.getPath());
        values.put(Downloads.COLUMN_STATUS, Downloads.STATUS_RUNNING);
        values.put(Downloads.COLUMN_CURRENT_BYTES, 40000);
        values.put(Downloads.COLUMN_TOTAL_BYTES, apk.length);
        // The row now says 40000 of 100000 bytes are done, which is 40 percent; a progress report
        // of 40 shows the controller picked up the edited row.
        app.getContentResolver().update(ContentUris.withAppendedId(Downloads.getAllDownloadsContentUri(), id), values, null, null);
        await(() -> progress.contains(40));

        awaitDownload(() -> complete.contains(id));
        byte[] expected = apk.clone();
        // The first 40000 bytes stay the zeros already on disk and only the rest comes from the
        // server, proving the fetch resumed at the current byte count instead of starting over.
        Arrays.fill(expected, 0, 40000, (byte) 0);
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void downloadThatCannotBeEnqueuedIsReportedAsAnError() throws Exception {
        DownloadController.registerDownloadCallback(this);
        // An empty URL cannot be enqueued, so there is no download id and the error is reported
        // with id -1.
        DownloadController.loadUrl(app, "", "1.1", false);
        await(() -> errors.contains(-1L));
    }

    @Override
    public void onDownloadComplete(long id, int status) {
        complete.add(id);
    }

    @Override
    public void onDownloadPaused(long id, String reason) {
    }

    @Override
    public void onDownloadProgress(long id, int percent) {
        progress.add(percent);
    }

    @Override
    public void onDownloadError(long id, int errorCode) {
        errors.add(id);
    }

    @Override
    public void onDownloadStateChanged(NetworkInfo networkInfo) {
    }
}
