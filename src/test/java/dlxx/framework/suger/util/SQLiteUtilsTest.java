/*
 * Checks round trips through SQLiteUtils against the Robolectric database: the stored config row,
 * the last login account, and a message's lookup by msg_id and its read flag. Each step writes
 * through one call and reads back through another, so both halves are covered.
 */
package dlxx.framework.suger.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import dlxx.framework.suger.manager.DBManager;
import dlxx.framework.suger.db.AppDbProdiver;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.mode.Model;
import dlxx.xmpp.MessageModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SQLiteUtilsTest {

    @Test
    public void configAccountAndMessageAreStoredAndReadBack() {
        ConfigModel config = SQLiteUtils.getConfig();
        assertNotNull(config._id);
        // A fresh database starts with html_version 0.3 in its config row.
        assertEquals("0.3", config.html_version);
        config.html_version = "0.4";
        SQLiteUtils.updateConfig(config);
        assertEquals("0.4", SQLiteUtils.getConfig().html_version);

        AccountModel account = new AccountModel();
        account.nameCode = "alice";
        SQLiteUtils.setLastLoginAccount(account);
        assertEquals("alice", SQLiteUtils.getLastLoginAccounts().nameCode);

        MessageModel message = new MessageModel();
        message.msg_id = "m1";
        message.msg_title = "title";
        DBManager.getInstance().insert(AppDbProdiver.MessagesColumns.CONTENT_URI, message);
        // The lookup answers only whether a row with that msg_id exists.
        assertTrue(SQLiteUtils.findMessageByMsgId("m1"));
        assertFalse(SQLiteUtils.findMessageByMsgId("m2"));
        // The read state is set two ways, by msg_id with a boolean and from a model's own read
        // field; true is stored as 1.
        SQLiteUtils.updateNoticeReadState("m1", true);
        ArrayList<Model> rows = DBManager.getInstance().select(AppDbProdiver.MessagesColumns.CONTENT_URI, "msg_id=?", new String[]{"m1"}, MessageModel.class);
        assertEquals(1, ((MessageModel) rows.get(0)).read);
        message = (MessageModel) rows.get(0);
        message.read = 0;
        SQLiteUtils.updateNoticeReadState(message);
        rows = DBManager.getInstance().select(AppDbProdiver.MessagesColumns.CONTENT_URI, "msg_id=?", new String[]{"m1"}, MessageModel.class);
        assertEquals(0, ((MessageModel) rows.get(0)).read);
    }
}
