package dlxx.framework.suger.http;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import dlxx.framework.XmppTestSupport;
import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.https.IDataHttpListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.http.Header;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import standin.AppServer;

/** Starts the app-server stand-in on a free port, trusted the way a device trusts it. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppServerTestBase {
    protected static AppServer server;
    protected final List<Message> messages = new ArrayList<>();
    protected final Handler handler = new Handler(Looper.getMainLooper(), msg -> messages.add(Message.obtain(msg)));

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.trustCertificate();
        server = AppServer.start(0);
        System.setProperty("dlxx.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The app's start (AppInitTask) runs, with the push service that a device would bind. */
    @Before
    public void startApp() {
        XmppTestSupport.provideAidlService(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                Thread.sleep(10);
            }
        }
        assertTrue("no answer", condition.getAsBoolean());
    }

    /** Runs the main looper until the handler got a message; returns it (and forgets it). */
    protected Message await() throws InterruptedException {
        await(() -> !messages.isEmpty());
        return messages.remove(0);
    }

    /** Sends a request as the app does; returns the parsed answer (what 0) or the error (what 1, obj text). */
    protected Message send(HttpDataBase request) throws InterruptedException {
        request.sendJsonRequest(new IDataHttpListener() {
            @Override
            public void onReceiveHeaders(Header[] headers) {
            }

            @Override
            public void onReceiveError(int errorCode, String errorMsg) {
                handler.obtainMessage(1, errorCode, 0, errorMsg).sendToTarget();
            }

            @Override
            public void onReceiveData(Object obj) {
                handler.obtainMessage(0, obj).sendToTarget();
            }

            @Override
            public void onNetNotConnected(int errorCode, String errorMsg) {
                handler.obtainMessage(2, errorCode, 0, errorMsg).sendToTarget();
            }

            @Override
            public void onReceiveStream(InputStream result) {
            }
        });
        return await();
    }
}
