package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import android.util.Xml;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.PacketParserUtils;

import java.io.StringReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;

/** A connection in memory for the library's tests: keeps what is sent, takes stanzas as the server's. */
public class TestConnection extends Connection {
    public final List<Packet> sent = new CopyOnWriteArrayList<Packet>();
    /** When set, the server answers each packet sent with this stanza ("ID" stands for the packet's id). */
    public String reply;

    public TestConnection() {
        super("localhost", 5222);
    }

    public String getUser() {
        return "me@localhost/Smack";
    }

    public boolean isConnected() {
        return true;
    }

    public boolean isAuthenticated() {
        return true;
    }

    public void sendPacket(Packet packet) {
        sent.add(packet);
        if (reply != null) {
            try {
                receive(reply.replace("ID", packet.getPacketID()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void disconnect() {
    }

    /** Parses the stanza and hands it to the collectors and listeners, as PacketReader does. */
    public void receive(String stanza) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<stream xmlns='jabber:client'>" + stanza + "</stream>"));
        parser.nextTag();
        parser.nextTag();
        Packet packet = parser.getName().equals("iq") ? PacketParserUtils.parseIQ(parser) : PacketParserUtils.parseMessage(parser);
        for (PacketCollector collector : collectors) {
            collector.processPacket(packet);
        }
        for (ListenerWrapper wrapper : recvListeners.values()) {
            wrapper.notifyListener(packet);
        }
    }
}
