/*
 * Feeds single stanzas to PacketParserUtils and checks the Message and IQ packets it builds.
 * parserAt wraps each stanza in a jabber:client stream element and leaves the parser on the
 * stanza's own start tag. That is the position parseMessage and parseIQ start from.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Xml;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Message;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/** How stanzas of the stream become packets. */
@RunWith(RobolectricTestRunner.class)
public class PacketParserUtilsTest {
    private static XmlPullParser parserAt(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<stream xmlns='jabber:client'>" + xml + "</stream>"));
        // The first nextTag lands on the wrapping stream element, and the second lands on the
        // stanza's start tag.
        parser.nextTag();
        parser.nextTag();
        return parser;
    }

    @Test
    public void messageFieldsAreReadAndForeignElementsSkipped() throws Exception {
        // The pkid inside the jabber:x:delay element must be skipped. Only the direct child pkid
        // p9 counts, and the body's &amp; must decode to a plain ampersand.
        XmlPullParser parser = parserAt("<message id='m1' from='push@localhost'><body>a &amp; b</body>"
                + "<x xmlns='jabber:x:delay'><pkid>no</pkid></x><pkid>p9</pkid><offLineMsg>1</offLineMsg></message>");
        Message message = PacketParserUtils.parseMessage(parser);
        // After parsing, the parser rests on the message's end tag, so getName still gives
        // message.
        assertEquals("message", parser.getName());
        assertEquals("a & b", message.getBody());
        assertEquals("p9", message.getPkid());
        assertEquals(1, message.getOffLineMsg());
        assertNull(message.getUser_id());
        assertEquals("push@localhost", message.getFrom());
    }

    @Test
    public void iqErrorGivesConditionAndText() throws Exception {
        IQ iq = PacketParserUtils.parseIQ(parserAt("<iq type='error' id='i1'><pkid>p</pkid><error type='cancel'>"
                + "<not-allowed xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/><text>no</text></error></iq>"));
        assertEquals(IQ.Type.ERROR, iq.getType());
        assertEquals("i1", iq.getPacketID());
        // The error prints as its condition, a colon and a space, then its text.
        assertEquals("not-allowed: no", iq.getError().toString());
    }
}
