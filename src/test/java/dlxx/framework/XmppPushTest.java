/*
 * Exercises the XMPP push path against a local XmppServer started once for the class. In the first
 * test the app logs in as a device and a pushed message is stored in SQLite. The message is also
 * handed to listeners registered through XmppUtil, and the server records an acknowledgement. The
 * other tests check that the AIDL service and XmppStartArbitReceiver are exported to other apps,
 * and that connecting with a blank account name is refused and leaves no connection. All three
 * share the static server, XmppUtil.iservice and the XmppConnectionManager singleton.
 */
package dlxx.framework;

import static dlxx.framework.XmppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.manager.xmpp.XmppConnectionManager;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.reciver.XmppStartArbitReceiver;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.framework.suger.util.XmppUtil;
import dlxx.xmpp.AidlService;
import dlxx.xmpp.IXmppMessageListener;
import dlxx.xmpp.MessageModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.XmppServer;

/** The push job: the app binds its service, logs in, and stores, hands on and acknowledges a push. */
@RunWith(RobolectricTestRunner.class)
public class XmppPushTest {
    /**
     * Shared by every test in the class and started once, in startServer.
     */
    private static XmppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = XmppTestSupport.startServer();
    }

    @Test
    public void pushedMessageIsStoredHandedToListenersAndAcknowledged() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        XmppTestSupport.startLoggedIn(server, "device-1");

        // Copy-on-write lists, because messages arrive asynchronously while the test polls and
        // reads them.
        List<MessageModel> received = new CopyOnWriteArrayList<MessageModel>();
        XmppUtil.addXmppListener(new ContextWrapper(app), listener(received), null, 1);
        // another app's listeners: removing one package's leaves a package whose name only starts alike
        List<MessageModel> second = new CopyOnWriteArrayList<MessageModel>();
        List<MessageModel> secondary = new CopyOnWriteArrayList<MessageModel>();
        XmppUtil.iservice.addXmppListener("com.example.second.MainActivity", listener(second), null, 1);
        XmppUtil.iservice.addXmppListener("com.example.secondary.OtherActivity", listener(secondary), null, 1);
        // Removal must match whole package names: second's listener goes and secondary's stays,
        // checked below as 0 and 1 messages.
        XmppUtil.iservice.removeAllListener("com.example.second");
        Map<String, String> fields = new LinkedHashMap<String, String>();
        // The body holds <, > and &, so the test sees that they arrive unchanged in the stored and
        // delivered message.
        fields.put("body", "Rates <up> & more");
        fields.put("pkid", "p1");
        fields.put("user_id", "device-1");
        fields.put("subjectType", "1");
        fields.put("messageType", "2");
        fields.put("title", "Notice");
        assertTrue(server.push("device-1", fields));

        // Waits for exactly one acknowledgement; the checks after it assume that storage and
        // listeners are done by then.
        await(() -> server.acks().size() == 1);
        // The ack carries pkid, with subjectType as type and messageType as bodytype: p1, 1 and 2
        // here.
        assertEquals("{pkid=p1, type=1, bodytype=2}", server.acks().get(0).toString());
        assertTrue(SQLiteUtils.findMessageByMsgId("p1"));
        assertEquals(1, received.size());
        assertEquals("Rates <up> & more", received.get(0).msg_body);
        assertEquals("Notice", received.get(0).msg_title);
        // msg_body_type comes from the messageType field, 2.
        assertEquals(2, received.get(0).msg_body_type);
        assertEquals(0, second.size());
        assertEquals(1, secondary.size());
    }

    @Test
    public void serviceAndArbitReceiverAreOpenToOtherApps() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        assertTrue(pm.getServiceInfo(new ComponentName(app, AidlService.class), 0).exported);
        assertTrue(pm.getReceiverInfo(new ComponentName(app, XmppStartArbitReceiver.class), 0).exported);
    }

    @Test
    public void registrationWithAnEmptyUserNameIsRefused() throws Exception {
        // Drops any connection left by an earlier test, so connect() starts from none.
        XmppConnectionManager.getInstance().clearConn();
        AccountModel blank = new AccountModel();
        blank.nameCode = " ";                   // pushes are registered for the account's name
        SQLiteUtils.setLastLoginAccount(blank);
        try {
            // connect must throw; reaching fail() means the blank name was accepted.
            XmppConnectionManager.getInstance().connect(null, null);
            fail();
        } catch (XMPPException e) {
            assertEquals("not-acceptable", e.getXMPPError().getCondition());
        } finally {
            // The stored account is deleted even when an assertion fails, so it does not carry
            // over into other tests.
            SQLiteUtils.deleteAccount();
        }
        // A refused registration leaves no connection behind.
        assertNull(XmppConnectionManager.getInstance().getConnection());
    }

    private static IXmppMessageListener listener(List<MessageModel> received) {
        // Stub is the AIDL binder base; each onMsg call appends the message to the given list.
        return new IXmppMessageListener.Stub() {
            @Override
            public void onMsg(MessageModel message) {
                received.add(message);
            }
        };
    }
}
