/*
 * Checks that a connectivity broadcast with no active network logs the device out of the test XMPP
 * server and clears the manager's connection. It also checks that a later broadcast with a
 * connected Wi-Fi network logs the same device in again. The server is started once for the whole
 * class, and each step waits on the server's logged-in set rather than sleeping for a fixed time.
 */
package dlxx.framework.suger.reciver;

import static dlxx.framework.XmppTestSupport.await;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dlxx.framework.XmppTestSupport;
import dlxx.framework.suger.manager.xmpp.XmppConnectionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.XmppServer;

/** The push service drops its connection when the network goes and logs in again when it is back. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionChangeReceiverTest {
    private static XmppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = XmppTestSupport.startServer();
    }

    @Test
    public void connectivityLostClearsAndBackReconnects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        XmppTestSupport.startLoggedIn(server, "device-3");

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A null active network is how the shadow reports no connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> server.loggedIn().isEmpty());
        assertNull(XmppConnectionManager.getInstance().getConnection());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Waits until the server lists the device again and the manager holds a connection once
        // more.
        await(() -> server.loggedIn().contains("device-3")
                && XmppConnectionManager.getInstance().getConnection() != null);
    }
}
