/*
 * Runs the app's startup sequence in a fixed order: download setup, common configuration, the
 * HTTPS connection manager and its certificate names, then services.
 */
package dlxx.framework;

import dlxx.framework.suger.http.https.HttpConnectionManager;
import dlxx.framework.suger.manager.DownloadController;

class AppInitTask implements Runnable {
    private final Application app;

    AppInitTask(Application app) {
        this.app = app;
    }

    @Override
    public void run() {
        DownloadController.initialize(app);
        app.initUsuallyConfig();
        // The instance is requested and discarded here, before initCerNames runs.
        HttpConnectionManager.getInstance();
        HttpConnectionManager.initCerNames();
        app.initService();
    }
}
