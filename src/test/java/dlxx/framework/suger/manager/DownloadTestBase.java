package dlxx.framework.suger.manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import dlxx.framework.suger.http.AppServerTestBase;
import dlxx.framework.suger.service.DownloadService;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The stand-in, and DownloadService run for each startService. */
public abstract class DownloadTestBase extends AppServerTestBase {
    protected Application app;
    private ServiceController<DownloadService> service;
    private int startId;

    @Before
    public void initDownloads() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(DownloadService.class).create();
    }

    /** Delivers the recorded startService calls to DownloadService (Robolectric only records them). */
    protected void runStartedServices() {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    /** Runs the main looper and the started services until the condition holds. */
    protected void awaitDownload(BooleanSupplier condition) throws InterruptedException {
        await(() -> {
            runStartedServices();
            return condition.getAsBoolean();
        });
    }
}
