/*
 * Reads the server's XML stream on a daemon thread and routes each element by name: packets go to
 * processPacket, while stream ids, features and SASL results go to XMPPConnection and
 * SASLAuthentication. startup blocks the connecting thread until parseFeatures signals through
 * this object's monitor. shutdown sets done so that the read error caused by closing the socket is
 * not reported. After SASL success the parser is replaced, because the server starts a new XML
 * document on the same reader.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import android.util.Xml;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.PacketParserUtils;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the server's stream on its own thread: stream features and the SASL exchange go to
 * SASLAuthentication; each packet goes to the collectors at once and to the listeners on a
 * listener thread (made by PacketReader$2).
 */
class PacketReader {
    private final XMPPConnection connection;
    private final Thread readerThread;
    private final ExecutorService listenerExecutor;
    private XmlPullParser parser;
    private volatile boolean done;

    /**
     * XMPPConnection must set its reader before building this, since resetParser binds the parser
     * to it here; the thread is a daemon so it does not keep the process alive.
     */
    PacketReader(XMPPConnection connection) throws XmlPullParserException {
        this.connection = connection;
        readerThread = new Thread(this::parsePackets,
                "Smack Packet Reader (" + connection.connectionCounterValue + ")");
        readerThread.setDaemon(true);
        listenerExecutor = Executors.newSingleThreadExecutor(new PacketReader$2(this));
        resetParser();
    }

    static Connection getConnection(PacketReader packetReader) {
        return packetReader.connection;
    }

    /** Starts reading and waits until the server has opened its stream and sent its features. */
    synchronized void startup() throws XMPPException {
        readerThread.start();
        try {
            // The thread is started while this monitor is held, so releaseConnectionIDLock cannot
            // run until wait releases it, and its notify is never missed; a single wait of at most
            // 3 × 5000 = 15000 ms, not a loop.
            wait(SmackConfiguration.getPacketReplyTimeout() * 3L);
        } catch (InterruptedException e) {
            // checked below
        }
        // Whether the wait ended by notify, timeout or interrupt, only connectionID, set from the
        // stream start tag, decides success.
        if (connection.connectionID == null) {
            throw new XMPPException("Connection failed. No response from server.");
        }
    }

    void shutdown() {
        // done is set before XMPPConnection closes the socket, so the read failure that follows is
        // ignored at the catch instead of being reported.
        done = true;
        listenerExecutor.shutdown();
    }

    private synchronized void releaseConnectionIDLock() {
        notifyAll();
    }

    /** A new parser on the connection's reader, for a new stream. */
    private void resetParser() throws XmlPullParserException {
        parser = Xml.newPullParser();
        parser.setInput(connection.reader);
    }

    private void parsePackets() {
        try {
            int eventType = parser.getEventType();
            while (!done && eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("message")) {
                        processPacket(PacketParserUtils.parseMessage(parser));
                    } else if (name.equals("iq")) {
                        processPacket(PacketParserUtils.parseIQ(parser));
                    } else if (name.equals("presence")) {
                        processPacket(PacketParserUtils.parsePresence(parser));
                    } else if (name.equals("stream")) {
                        // This id is what startup checks to decide that the connection succeeded.
                        connection.connectionID = parser.getAttributeValue("", "id");
                    } else if (name.equals("error")) {
                        // Thrown into the catch below, which reports it through
                        // notifyConnectionError unless shutting down.
                        throw new XMPPException(PacketParserUtils.parseError(parser));
                    } else if (name.equals("features")) {
                        parseFeatures();
                    } else if (name.equals("challenge")) {
                        connection.getSASLAuthentication().challengeReceived(parser.nextText());
                    } else if (name.equals("success")) {
                        // Both sides start a new stream once SASL has succeeded.
                        connection.openStream();
                        // The server's new stream is a new XML document the old parser cannot
                        // read; resetting before authenticated() wakes the login thread lets the
                        // new features, with bind, reach the new parser.
                        resetParser();
                        connection.getSASLAuthentication().authenticated();
                    } else if (name.equals("failure")) {
                        connection.getSASLAuthentication().authenticationFailed(
                                PacketParserUtils.parseError(parser).getCondition());
                    }
                } else if (eventType == XmlPullParser.END_TAG && parser.getName().equals("stream")) {
                    // The server closed its stream; disconnect sets done through shutdown, so the
                    // loop ends after this event.
                    connection.disconnect();
                }
                eventType = parser.next();
            }
            if (!done) {
                // Reached when the document ends without a shutdown; the catch turns it into a
                // connection error.
                throw new EOFException("The server closed the stream");
            }
        } catch (Exception e) {
            if (!done) {
                connection.notifyConnectionError(e);
            }
        }
    }

    private void parseFeatures() throws Exception {
        SASLAuthentication sasl = connection.getSASLAuthentication();
        int depth = parser.getDepth();
        int eventType;
        // Reads until the end tag at the depth of features: with features at depth 2, the end tags
        // of mechanism (4) or mechanisms (3) keep the loop going, and only the closing features
        // tag at depth 2 stops it.
        while ((eventType = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) {
            if (eventType != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("mechanisms")) {
                sasl.setAvailableSASLMethods(parseMechanisms());
            } else if (name.equals("bind")) {
                sasl.bindingRequired();
            } else if (name.equals("session")) {
                sasl.sessionsSupported();
            }
        }
        // Wakes startup; for the features sent after SASL nobody waits here, and notifyAll does
        // nothing.
        releaseConnectionIDLock();
    }

    private List<String> parseMechanisms() throws Exception {
        List<String> mechanisms = new ArrayList<String>();
        int depth = parser.getDepth();
        int eventType;
        while ((eventType = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) {
            if (eventType == XmlPullParser.START_TAG && parser.getName().equals("mechanism")) {
                // nextText leaves the parser on the mechanism end tag, deeper than mechanisms, so
                // the loop goes on.
                mechanisms.add(parser.nextText());
            }
        }
        return mechanisms;
    }

    private void processPacket(final Packet packet) {
        // Collectors run on the reader thread before the next element is read, so a caller waiting
        // in nextResult gets the packet at once.
        for (PacketCollector collector : connection.collectors) {
            collector.processPacket(packet);
        }
        // The single listener thread runs these tasks one at a time in arrival order, so a slow
        // listener delays other listeners but not reading.
        listenerExecutor.execute(() -> {
            for (Connection.ListenerWrapper wrapper : connection.recvListeners.values()) {
                wrapper.notifyListener(packet);
            }
        });
    }
}
