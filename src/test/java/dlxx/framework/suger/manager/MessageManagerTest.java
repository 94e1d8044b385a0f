/*
 * Checks which pushed messages the message manager stores and acknowledges. Each push sends a
 * field map through the XMPP server to device-2; the test then compares the server's ordered
 * acknowledgement list and the stored message ids. The addressee rule depends on login state: with
 * no last-login account, a message must name the device or be empty, and once an account is set
 * its nameCode takes the device id's place. Acks accumulate over the whole test, so each awaitAcks
 * call lists every ack so far.
 */
package dlxx.framework.suger.manager;

import static dlxx.framework.XmppTestSupport.await;
import static org.junit.Assert.assertEquals;

import dlxx.framework.XmppTestSupport;
import dlxx.framework.suger.db.AppDbProdiver;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.xmpp.MessageModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.XmppServer;

/** Which pushed messages are stored and which are acknowledged. */
@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {
    /**
     * Started once in startServer and shared by every test in the class.
     */
    private static XmppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = XmppTestSupport.startServer();
    }

    @Test
    public void addresseeDuplicateAndTypeRules() throws Exception {
        XmppTestSupport.startLoggedIn(server, "device-2");

        push("a1", "bob", null, "1");          // for someone else: dropped
        push("a2", "device-2", null, "1");     // for this device
        push("a2", "device-2", null, "1");     // duplicate: acknowledged again, not stored again
        push("a3", "", null, "1");             // for everyone
        push("a4", "device-2", null, "x");     // subject type not a number: neither stored nor acknowledged
        awaitAcks("a2", "a2", "a3");

        // Setting a last-login account switches the addressee check from the device id to this
        // account's nameCode.
        AccountModel account = new AccountModel();
        account.nameCode = "alice";
        SQLiteUtils.setLastLoginAccount(account);
        push("a5", "device-2", null, "1");     // a user is logged in: the device id no longer counts
        push("a6", "alice", null, "1");
        push("a7", "carol", "all", "1");       // a send target skips the addressee check
        awaitAcks("a2", "a2", "a3", "a6", "a7");

        // Stored order follows arrival, and a2 appears once even though it was pushed and
        // acknowledged twice.
        assertEquals("[a2, a3, a6, a7]", storedIds().toString());
    }

    private static void push(String pkid, String userId, String sendTarget, String subjectType) {
        // LinkedHashMap keeps the fields in insertion order in the pushed message.
        Map<String, String> fields = new LinkedHashMap<String, String>();
        fields.put("pkid", pkid);
        fields.put("user_id", userId);
        // The key is left out entirely when there is no send target, which is what sends the
        // message through the addressee check.
        if (sendTarget != null) {
            fields.put("sendTarget", sendTarget);
        }
        fields.put("subjectType", subjectType);
        fields.put("messageType", "1");
        server.push("device-2", fields);
    }

    private static void awaitAcks(String... pkids) throws InterruptedException {
        // Waits for at least the expected count, then compares the exact list, so a missing,
        // reordered or already-present extra ack fails.
        await(() -> server.acks().size() >= pkids.length);
        List<String> acked = new ArrayList<String>();
        for (Map<String, String> ack : server.acks()) {
            acked.add(ack.get("pkid"));
        }
        assertEquals(Arrays.asList(pkids), acked);
    }

    private static List<String> storedIds() {
        List<String> ids = new ArrayList<String>();
        // select returns untyped models, hence the cast to MessageModel.
        for (Object model : DBManager.getInstance().select(AppDbProdiver.MessagesColumns.CONTENT_URI, MessageModel.class)) {
            ids.add(((MessageModel) model).msg_id);
        }
        return ids;
    }
}
