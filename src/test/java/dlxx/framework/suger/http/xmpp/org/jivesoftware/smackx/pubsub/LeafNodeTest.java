/*
 * Asks a pubsub LeafNode for its items over a TestConnection whose reply field answers the get
 * with a fixed items result. TestConnection substitutes the sent packet's id for ID, so the reply
 * reaches the collector waiting on that id.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.TestConnection;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A node's items, asked for and parsed from the reply by the pubsub providers. */
@RunWith(RobolectricTestRunner.class)
public class LeafNodeTest {
    @Test
    public void itemsAreParsedWithTheirPayloadAsXml() throws Exception {
        TestConnection connection = new TestConnection();
        connection.reply = "<iq type='result' id='ID' from='pubsub.localhost'><pubsub xmlns='http://jabber.org/protocol/pubsub'>"
                + "<items node='news'><item id='a'><entry xmlns='urn:news' lang='en'><title>Hi</title><br/></entry></item>"
                + "<item id='b'/></items></pubsub></iq>";
        LeafNode node = new LeafNode(connection, "news");
        node.setTo("pubsub.localhost");

        // getItems(2) puts max_items='2' on the items element of the request, as the assertion on
        // the sent XML shows.
        List<Item> items = node.getItems(2);

        assertTrue(connection.sent.get(0).toXML(), connection.sent.get(0).toXML().endsWith(" to=\"pubsub.localhost\" type=\"get\">"
                + "<pubsub xmlns=\"http://jabber.org/protocol/pubsub\"><items node='news' max_items='2'/></pubsub></iq>"));
        assertEquals(2, items.size());
        // The item payload is kept as XML but re-serialised. Attributes come out in double quotes,
        // the empty br stays self-closed, and an item without payload stays an empty element.
        assertEquals("<item id='a'><entry xmlns=\"urn:news\" lang=\"en\"><title>Hi</title><br/></entry></item>",
                items.get(0).toXML());
        assertEquals("<item id='b'/>", items.get(1).toXML());
    }
}
