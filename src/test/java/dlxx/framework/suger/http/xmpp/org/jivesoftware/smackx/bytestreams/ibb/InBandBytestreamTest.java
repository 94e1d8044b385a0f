/*
 * Feeds an in-band bytestream through TestConnection. An open request reaches the listener and is
 * accepted, then data chunks and a close arrive, and each reply the manager sends is checked in
 * order against the sequence and data rules. Reading the stream at the end shows which chunks were
 * kept.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb;

import static dlxx.framework.XmppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dlxx.framework.XmppTestSupport;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.TestConnection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.BytestreamRequest;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An in-band bytestream accepted and read: chunks in order are taken, repeats and bad data refused. */
@RunWith(RobolectricTestRunner.class)
public class InBandBytestreamTest {
    /**
     * Attributes shared by every open, data and close element here: the IBB namespace and session
     * id s1.
     */
    private static final String IBB = " xmlns='http://jabber.org/protocol/ibb' sid='s1'";

    @Test(timeout = 20000)
    public void chunksAreAcknowledgedAndReadUntilTheStreamCloses() throws Exception {
        XmppTestSupport.provideAidlService(RuntimeEnvironment.getApplication());
        TestConnection connection = new TestConnection();
        List<BytestreamRequest> requests = new CopyOnWriteArrayList<BytestreamRequest>();
        InBandBytestreamManager.getByteStreamManager(connection).addIncomingBytestreamListener(requests::add);
        connection.receive("<iq type='set' id='o' from='peer@localhost/r'><open" + IBB + " block-size='4096'/></iq>");
        // await polls until the listener has added the request, running the main looper meanwhile.
        await(() -> !requests.isEmpty());
        InputStream in = requests.get(0).accept().getInputStream();

        // d1 carries seq 0. d2 repeats seq 0. d3 carries seq 1, but its data "a" is not valid
        // Base64 because its length is not a multiple of four. d4 sends seq 1 again with valid
        // data.
        connection.receive("<iq type='set' id='d1' from='peer@localhost/r'><data" + IBB + " seq='0'>aGk=</data></iq>");
        connection.receive("<iq type='set' id='d2' from='peer@localhost/r'><data" + IBB + " seq='0'>aGk=</data></iq>");
        connection.receive("<iq type='set' id='d3' from='peer@localhost/r'><data" + IBB + " seq='1'>a</data></iq>");
        connection.receive("<iq type='set' id='d4' from='peer@localhost/r'><data" + IBB + " seq='1'>IQ==</data></iq>");
        connection.receive("<iq type='set' id='c' from='peer@localhost/r'><close" + IBB + "/></iq>");

        // Holds pairs of expected packet id and error condition, where null means a plain result
        // with no error. The six pairs cover the open, the four data chunks and the close.
        String[] answers = {"o", null, "d1", null, "d2", "unexpected-request", "d3", "bad-request", "d4", null, "c", null};
        for (int i = 0; i < answers.length / 2; i++) {
            IQ answer = (IQ) connection.sent.get(i);
            assertEquals(answers[2 * i], answer.getPacketID());
            String condition = answers[2 * i + 1];
            if (condition == null) {
                assertEquals(IQ.Type.RESULT, answer.getType());
                assertNull(answer.getError());
            } else {
                assertEquals(condition, answer.getError().getCondition());
            }
        }
        // readAllBytes returns once the close ends the stream. Only the accepted chunks d1 and d4
        // contribute, giving hi!.
        assertEquals("hi!", new String(in.readAllBytes(), "UTF-8"));
    }
}
