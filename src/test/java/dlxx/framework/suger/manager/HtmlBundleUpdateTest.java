/*
 * Builds a zip holding one folder with an index.html and offers it as a newer HTML version.
 * Opening the main activity triggers that activity's own update check, which downloads and unpacks
 * the bundle. The test waits until the config records version 0.4. It then checks the unpacked
 * page on disk, the latest toast, and that the WebView loaded that page from html_address.
 */
package dlxx.framework.suger.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import dlxx.framework.Acticity.AnimationMainActivity;
import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.util.SQLiteUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A newer HTML bundle: downloaded, unpacked, and the main screen loads its page. */
public class HtmlBundleUpdateTest extends DownloadTestBase {

    @Test
    public void newerBundleIsUnpackedAndBecomesThePage() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            // The directory entry comes first and carries the folder name the version is
            // registered under; index.html sits inside it.
            out.putNextEntry(new ZipEntry("news_0603/"));
            out.putNextEntry(new ZipEntry("news_0603/index.html"));
            out.write("<p>0.4</p>".getBytes(StandardCharsets.UTF_8));
        }
        server.addHtmlVersion("11103817", "news_0603", "0.4", "0.4.0", "files/news_0603.zip", zip.toByteArray());

        // the open main screen checks for updates and reloads on RELOAD
        AnimationMainActivity main = Robolectric.buildActivity(AnimationMainActivity.class).setup().get();
        // The changed html_version is taken as the sign that download and unpacking have finished.
        awaitDownload(() -> "0.4".equals(SQLiteUtils.getConfig().html_version));
        ConfigModel config = SQLiteUtils.getConfig();
        // index.html is appended straight onto html_address, so the address ends with a separator.
        assertEquals("<p>0.4</p>", new String(Files.readAllBytes(new File(config.html_address + "index.html").toPath()), StandardCharsets.UTF_8));
        // The toast and the page load are posted to the main looper, so they are checked only
        // after idling it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("界面已加载更新", ShadowToast.getTextOfLatestToast());
        assertEquals("file://" + config.html_address + "index.html",
                shadowOf((WebView) main.appView.getView()).getLastLoadedUrl());
    }
}
