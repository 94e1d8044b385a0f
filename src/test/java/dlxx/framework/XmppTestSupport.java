package dlxx.framework;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Looper;

import dlxx.framework.suger.util.DeviceUtil;
import dlxx.xmpp.AidlService;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import standin.XmppServer;

/** The XMPP tests' setup: the stand-in, the service binding Robolectric does not do, waiting. */
public final class XmppTestSupport {
    private XmppTestSupport() {
    }

    /** Starts the stand-in on a free port and points the app at it. */
    public static XmppServer startServer() throws IOException {
        XmppServer server = XmppServer.start(0);
        System.setProperty("dlxx.xmpp.port", String.valueOf(server.port()));
        return server;
    }

    /**
     * The device's part of bindService: the binder that AidlService.onBind returns, in place before
     * the app's start (AppInitTask, posted by Application.onCreate) binds it.
     */
    public static void provideAidlService(android.app.Application app) {
        ServiceController<AidlService> service = Robolectric.buildService(AidlService.class);
        IBinder binder = service.get().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AidlService.class), binder);
        service.create();
    }

    /** The app's start as the device of the id, until its push service has logged in. */
    public static void startLoggedIn(XmppServer server, String deviceId) throws InterruptedException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        DeviceUtil.saveDeviceId(app, deviceId);
        provideAidlService(app);
        await(() -> server.loggedIn().contains(deviceId));
    }

    /** Waits (up to 10 s) for the app's threads, running the main looper's work meanwhile. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
