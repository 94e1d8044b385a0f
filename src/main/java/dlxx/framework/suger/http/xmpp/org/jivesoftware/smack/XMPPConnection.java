package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Presence;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.Socket;

/**
 * An XMPP connection over a TCP socket: the stream, SASL login, resource binding and session.
 * PacketReader reads the stream on its own thread; packets are written as they are sent.
 */
public class XMPPConnection extends Connection {
    Reader reader;
    private Writer writer;
    private Socket socket;
    private PacketReader packetReader;
    /** The id of the server's stream; set when the server opens it. */
    volatile String connectionID;
    private volatile boolean connected;
    private volatile boolean authenticated;
    private String user;
    private Roster roster;

    /** A connection to the server at host:port, whose XMPP domain is host. */
    public XMPPConnection(String host, int port) {
        super(host, port);
    }

    /** Opens the socket and the stream and waits for the server's stream features. */
    public void connect() throws XMPPException {
        try {
            socket = new Socket(host, port);
            reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), "UTF-8"));
            connected = true;
            packetReader = new PacketReader(this);
            openStream();
            packetReader.startup();
        } catch (Exception e) {
            if (connected) {
                shutdown();
            }
            throw e instanceof XMPPException ? (XMPPException) e
                    : new XMPPException("Could not connect to " + host + ":" + port, e);
        }
        for (ConnectionCreationListener listener : getConnectionCreationListeners()) {
            listener.connectionCreated(this);
        }
    }

    /** Logs in with the resource "Smack". */
    public void login(String username, String password) throws XMPPException {
        login(username, password, "Smack");
    }

    /** Authenticates with SASL, binds the resource, opens the session and sends presence. */
    public synchronized void login(String username, String password, String resource) throws XMPPException {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected to server.");
        }
        user = saslAuthentication.authenticate(username, password, resource);
        authenticated = true;
        if (roster == null) {
            roster = new Roster(this);
        }
        sendPacket(new Presence(Presence.Type.available));
    }

    public String getUser() {
        return authenticated ? user : null;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void sendPacket(Packet packet) {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected to server.");
        }
        try {
            write(packet.toXML());
        } catch (IOException e) {
            notifyConnectionError(e);
        }
    }

    /** Says goodbye, closes the stream and the socket, and tells the ConnectionListeners. */
    public void disconnect() {
        if (!connected) {
            return;
        }
        try {
            write(new Presence(Presence.Type.unavailable).toXML() + "</stream:stream>");
        } catch (IOException e) {
            // the socket is closed below anyway
        }
        shutdown();
        for (ConnectionListener listener : connectionListeners) {
            listener.connectionClosed();
        }
    }

    /** Opens the client's stream (again after SASL succeeded). */
    void openStream() throws IOException {
        write("<stream:stream to=\"" + getServiceName()
                + "\" xmlns=\"jabber:client\" xmlns:stream=\"http://etherx.jabber.org/streams\" version=\"1.0\">");
    }

    /** The stream broke: closes the connection and tells the ConnectionListeners. */
    void notifyConnectionError(Exception e) {
        if (!connected) {
            return;
        }
        shutdown();
        for (ConnectionListener listener : connectionListeners) {
            listener.connectionClosedOnError(e);
        }
    }

    private void write(String xml) throws IOException {
        synchronized (writer) {
            writer.write(xml);
            writer.flush();
        }
    }

    private void shutdown() {
        connected = false;
        authenticated = false;
        if (packetReader != null) {
            packetReader.shutdown();
        }
        try {
            socket.close();
        } catch (IOException e) {
            // nothing more to close
        }
    }
}
