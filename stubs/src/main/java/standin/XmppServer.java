package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Stand-in for the maker's XMPP push server, which is not available: a TCP server on this machine
 * that speaks the part of XMPP the app's push client uses. It opens the stream, logs users in
 * with SASL PLAIN (an account is made at its first login; later logins must give the same
 * password), binds the resource and opens the session, answers the push IQs (the registration
 * {@code <username>}/{@code <usertype>}, refused for an empty name, the acknowledgement
 * {@code <pkid>}/{@code <type>}/{@code <bodytype>}, ping), pushes messages and records the
 * acknowledgements.
 * A pushed message carries its fields as plain child elements:
 * {@code <message to=".." from="push@domain" id=".."><body>..</body><pkid>..</pkid><user_id>..</user_id>...</message>}.
 * It parses with the XmlPullParser of the app's runtime (android-all).
 */
public class XmppServer {
    private final ServerSocket serverSocket;
    private final Map<String, String> accounts = new ConcurrentHashMap<String, String>();
    private final List<Session> sessions = new CopyOnWriteArrayList<Session>();
    private final List<Map<String, String>> acks = new CopyOnWriteArrayList<Map<String, String>>();
    private final AtomicInteger ids = new AtomicInteger();

    private XmppServer(ServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }

    /** Starts the server on the port (0: a free one). */
    public static XmppServer start(int port) throws IOException {
        XmppServer server = new XmppServer(new ServerSocket(port));
        Thread thread = new Thread(server::accept, "XmppServer");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /**
     * Pushes a message to the logged-in user with this name (the login name, or the name it
     * registered); fields are the child elements, e.g. body, pkid, user_id. False if not online.
     */
    public boolean push(String user, Map<String, String> fields) {
        for (Session session : sessions) {
            if (session.online && (user.equals(session.user) || user.equals(session.registered))) {
                StringBuilder xml = new StringBuilder("<message to=\"").append(escape(session.jid))
                        .append("\" from=\"push@").append(escape(session.domain))
                        .append("\" id=\"push").append(ids.incrementAndGet()).append("\">");
                for (Map.Entry<String, String> field : fields.entrySet()) {
                    xml.append('<').append(field.getKey()).append('>').append(escape(field.getValue()))
                            .append("</").append(field.getKey()).append('>');
                }
                session.send(xml.append("</message>").toString());
                return true;
            }
        }
        return false;
    }

    /** The acknowledgements received, in order: each one's child elements (pkid, type, bodytype). */
    public List<Map<String, String>> acks() {
        return new ArrayList<Map<String, String>>(acks);
    }

    /** The login names of the users with an open session. */
    public Set<String> loggedIn() {
        Set<String> users = new LinkedHashSet<String>();
        for (Session session : sessions) {
            if (session.online) {
                users.add(session.user);
            }
        }
        return users;
    }

    /** Closes every client connection, as a server that goes away would. */
    public void drop() {
        for (Session session : sessions) {
            session.close();
        }
    }

    public void stop() throws IOException {
        serverSocket.close();
        drop();
    }

    private void accept() {
        try {
            while (true) {
                Session session = new Session(serverSocket.accept());
                sessions.add(session);
                Thread thread = new Thread(session::run, "XmppServer session");
                thread.setDaemon(true);
                thread.start();
            }
        } catch (IOException e) {
            // closed by stop()
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /** One client connection. */
    private class Session {
        private final Socket socket;
        private final Writer out;
        private String domain = "localhost";
        private String user;
        private String jid;
        private String registered;
        private volatile boolean online;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        void run() {
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                factory.setNamespaceAware(true);
                XmlPullParser parser = factory.newPullParser();
                parser.setInput(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                int streamDepth = 0;
                for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.END_TAG && parser.getName().equals("stream")) {
                        break;
                    } else if (event == XmlPullParser.START_TAG && parser.getName().equals("stream")) {
                        streamDepth = parser.getDepth();
                        openStream(parser.getAttributeValue(null, "to"));
                    } else if (event == XmlPullParser.START_TAG && parser.getDepth() == streamDepth + 1) {
                        Element stanza = Element.read(parser);
                        if (user == null && !stanza.name.equals("auth")) {
                            send("<stream:error><not-authorized xmlns=\"urn:ietf:params:xml:ns:xmpp-streams\"/>"
                                    + "</stream:error></stream:stream>");
                            break;
                        }
                        handle(stanza);
                    }
                }
                send("</stream:stream>");
            } catch (Exception e) {
                // the client went away
            } finally {
                close();
            }
        }

        private void openStream(String to) {
            if (to != null) {
                domain = to;
            }
            send("<stream:stream xmlns=\"jabber:client\" xmlns:stream=\"http://etherx.jabber.org/streams\" id=\"s"
                    + ids.incrementAndGet() + "\" from=\"" + escape(domain) + "\" version=\"1.0\"><stream:features>"
                    + (user == null
                    ? "<mechanisms xmlns=\"urn:ietf:params:xml:ns:xmpp-sasl\"><mechanism>PLAIN</mechanism></mechanisms>"
                    : "<bind xmlns=\"urn:ietf:params:xml:ns:xmpp-bind\"/><session xmlns=\"urn:ietf:params:xml:ns:xmpp-session\"/>")
                    + "</stream:features>");
        }

        private void handle(Element stanza) {
            if (stanza.name.equals("auth")) {
                // PLAIN: [authzid] NUL authcid NUL password
                String[] parts = new String(Base64.getDecoder().decode(stanza.text.trim()), StandardCharsets.UTF_8)
                        .split("\u0000", -1);
                boolean plain = parts.length == 3 && "PLAIN".equals(stanza.attributes.get("mechanism"));
                String known = plain ? accounts.putIfAbsent(parts[1], parts[2]) : null;
                if (plain && (known == null || known.equals(parts[2]))) {
                    user = parts[1];
                    send("<success xmlns=\"urn:ietf:params:xml:ns:xmpp-sasl\"/>");
                } else {
                    send("<failure xmlns=\"urn:ietf:params:xml:ns:xmpp-sasl\"><not-authorized/></failure>");
                }
                return;
            }
            String type = stanza.attributes.get("type");
            if (!stanza.name.equals("iq") || "result".equals(type) || "error".equals(type)) {
                return;
            }
            String answer = "";
            String reply = "result";
            Element bind = stanza.child("bind");
            if (bind != null) {
                Element resource = bind.child("resource");
                jid = user + "@" + domain + "/" + (resource == null ? "push" : resource.text);
                answer = "<bind xmlns=\"urn:ietf:params:xml:ns:xmpp-bind\"><jid>" + escape(jid) + "</jid></bind>";
            } else if (stanza.child("session") != null) {
                online = true;
            } else if (stanza.child("username") != null) {
                String name = stanza.child("username").text.trim();
                if (!name.isEmpty()) {
                    registered = name;
                }
                answer = "<registerinfo xmlns=\"syit:iq:registerinfo\"><returnmark>"
                        + (name.isEmpty() ? "insertFail" : "insertSuccess") + "</returnmark></registerinfo>";
            } else if (stanza.child("pkid") != null) {
                Map<String, String> ack = new LinkedHashMap<String, String>();
                for (Element child : stanza.children) {
                    ack.put(child.name, child.text);
                }
                acks.add(ack);
            } else if (stanza.child("ping") == null) {
                reply = "error";
                answer = "<error type=\"cancel\"><feature-not-implemented xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\"/></error>";
            }
            send("<iq type=\"" + reply + "\" id=\"" + escape(String.valueOf(stanza.attributes.get("id"))) + "\">"
                    + answer + "</iq>");
        }

        void send(String xml) {
            try {
                synchronized (out) {
                    out.write(xml);
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            online = false;
            sessions.remove(this);
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    /** An element read whole from the stream: name, attributes, text and child elements. */
    private static class Element {
        final String name;
        final Map<String, String> attributes = new LinkedHashMap<String, String>();
        final List<Element> children = new ArrayList<Element>();
        String text = "";

        Element(String name) {
            this.name = name;
        }

        static Element read(XmlPullParser parser) throws Exception {
            Element element = new Element(parser.getName());
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element.children.add(read(parser));
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                }
            }
            element.text = text.toString();
            return element;
        }

        Element child(String name) {
            for (Element child : children) {
                if (child.name.equals(name)) {
                    return child;
                }
            }
            return null;
        }
    }
}
