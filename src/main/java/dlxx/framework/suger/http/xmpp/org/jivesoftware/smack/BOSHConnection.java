package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import android.util.Xml;

import com.kenai.jbosh.BOSHClient;
import com.kenai.jbosh.BOSHClientConfig;
import com.kenai.jbosh.BOSHException;
import com.kenai.jbosh.BodyQName;
import com.kenai.jbosh.ComposableBody;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.PacketParserUtils;

import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xmlpull.v1.XmlPullParser;

/**
 * An XMPP connection over BOSH (XEP-0124/0206) through jbosh's BOSHClient: it opens the session
 * (no login) and sends each packet as the payload of a body. RequestListener hands each body sent
 * to writer (a ConnectionWriter, which drops it), ResponseListener each body received to reader,
 * which parses the packets in it for the collectors and, on a ConnectionThreadFactory thread, the
 * listeners. jbosh 0.6.0 sends through xLightweb, which the build leaves out (README).
 */
public class BOSHConnection extends Connection {
    private static final String XMPP_BOSH_NS = "urn:xmpp:xbosh";

    private final URI uri;
    private ExecutorService listenerExecutor = Executors.newSingleThreadExecutor(new ConnectionThreadFactory(this));
    private BOSHClient client;
    private volatile boolean connected;
    /** Takes each body sent. */
    Writer writer;
    /** Takes each body received; flushing it hands on the packets in the body. */
    Writer reader;

    /** A connection through the connection manager at uri to the XMPP domain. */
    public BOSHConnection(URI uri, String xmppDomain) {
        super(xmppDomain, uri.getPort());
        this.uri = uri;
    }

    public void connect() throws XMPPException {
        if (listenerExecutor.isShutdown()) {
            listenerExecutor = Executors.newSingleThreadExecutor(new ConnectionThreadFactory(this));
        }
        BOSHClient created = null;
        try {
            created = BOSHClient.create(BOSHClientConfig.Builder.create(uri, getServiceName()).build());
            client = created;
            writer = new ConnectionWriter(this);
            reader = new BodyReader();
            client.addBOSHClientRequestListener(new RequestListener(this));
            client.addBOSHClientResponseListener(new ResponseListener(this));
            client.send(ComposableBody.builder().setNamespaceDefinition("xmpp", XMPP_BOSH_NS)
                    .setAttribute(BodyQName.createWithPrefix(XMPP_BOSH_NS, "version", "xmpp"), "1.0").build());
        } catch (Exception e) {
            if (created != null) {
                created.close();
            }
            throw new XMPPException("Could not connect to " + uri, e);
        }
        connected = true;
        for (ConnectionCreationListener listener : getConnectionCreationListeners()) {
            listener.connectionCreated(this);
        }
    }

    public String getUser() {
        return null;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isAuthenticated() {
        return false;
    }

    public void sendPacket(Packet packet) {
        if (!connected) {
            throw new IllegalStateException("Not connected to server.");
        }
        try {
            client.send(ComposableBody.builder().setPayloadXML(packet.toXML()).build());
        } catch (BOSHException e) {
            shutdown();
            for (ConnectionListener listener : connectionListeners) {
                listener.connectionClosedOnError(e);
            }
        }
    }

    /** Ends the session and tells the ConnectionListeners. */
    public void disconnect() {
        if (!connected) {
            return;
        }
        try {
            client.disconnect();
        } catch (BOSHException e) {
            // the client is closed below anyway
        }
        shutdown();
        for (ConnectionListener listener : connectionListeners) {
            listener.connectionClosed();
        }
    }

    private void shutdown() {
        connected = false;
        client.close();
        listenerExecutor.shutdown();
    }

    /** Hands each packet of the body to the collectors at once and to the listeners in order. */
    private void processBody(String body) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(body));
        for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
            if (eventType != XmlPullParser.START_TAG || parser.getDepth() != 2) {
                continue;
            }
            String name = parser.getName();
            final Packet packet = name.equals("message") ? PacketParserUtils.parseMessage(parser)
                    : name.equals("iq") ? PacketParserUtils.parseIQ(parser)
                    : name.equals("presence") ? PacketParserUtils.parsePresence(parser) : null;
            if (packet == null) {
                continue;
            }
            for (PacketCollector collector : collectors) {
                collector.processPacket(packet);
            }
            listenerExecutor.execute(() -> {
                for (ListenerWrapper wrapper : recvListeners.values()) {
                    wrapper.notifyListener(packet);
                }
            });
        }
    }

    /** Collects a body as it is written and parses it when flushed. */
    private class BodyReader extends Writer {
        private final StringBuilder body = new StringBuilder();

        public void write(char[] cbuf, int off, int len) {
            body.append(cbuf, off, len);
        }

        public void flush() throws IOException {
            String xml = body.toString();
            body.setLength(0);
            try {
                processBody(xml);
            } catch (Exception e) {
                throw new IOException(e);
            }
        }

        public void close() {
        }
    }
}
