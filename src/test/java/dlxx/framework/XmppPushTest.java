package dlxx.framework;

import static dlxx.framework.XmppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import dlxx.framework.suger.util.DeviceUtil;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.framework.suger.util.XmppUtil;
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
    private static XmppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = XmppTestSupport.startServer();
    }

    @Test
    public void pushedMessageIsStoredHandedToListenersAndAcknowledged() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        DeviceUtil.saveDeviceId(app, "device-1");
        XmppTestSupport.provideAidlService(app);
        await(() -> server.loggedIn().contains("device-1"));

        List<MessageModel> received = new CopyOnWriteArrayList<MessageModel>();
        XmppUtil.addXmppListener(new ContextWrapper(app), new IXmppMessageListener.Stub() {
            @Override
            public void onMsg(MessageModel message) {
                received.add(message);
            }
        }, null, 1);
        Map<String, String> fields = new LinkedHashMap<String, String>();
        fields.put("body", "Rates <up> & more");
        fields.put("pkid", "p1");
        fields.put("user_id", "device-1");
        fields.put("subjectType", "1");
        fields.put("messageType", "2");
        fields.put("title", "Notice");
        assertTrue(server.push("device-1", fields));

        await(() -> server.acks().size() == 1);
        assertEquals("{pkid=p1, type=1, bodytype=2}", server.acks().get(0).toString());
        assertTrue(SQLiteUtils.findMessageByMsgId("p1"));
        assertEquals(1, received.size());
        assertEquals("Rates <up> & more", received.get(0).msg_body);
        assertEquals("Notice", received.get(0).msg_title);
        assertEquals(2, received.get(0).msg_body_type);
    }
}
