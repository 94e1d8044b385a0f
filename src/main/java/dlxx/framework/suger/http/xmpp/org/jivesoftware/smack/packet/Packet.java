/*
 * Holds what message, presence and IQ packets share, and writes it out for them. Subclasses call
 * getAttributesXML for the id, to and from attributes, and getExtensionsXML for the extensions and
 * properties inside their own element. Ids come from one class-wide counter and are given out
 * lazily, so a packet without an id gets one the first time it is read or serialized. Extensions
 * live in a copy-on-write list; properties live in a map guarded by the packet's lock.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet;

import dlxx.framework.suger.http.connection.xmpp.model.XmppConnection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of every XMPP packet (message, presence, iq): id, addresses, error, extensions and
 * properties. The app's copy also carries the connection state it belongs to (XmppConnection).
 */
public abstract class Packet {
    /**
     * Fixed once per class load, so ids differ between runs even though the counter restarts at
     * zero.
     */
    private static final String PREFIX = StringUtils.randomString(5) + "-";
    /**
     * Shared by every packet; only nextID touches it, and only under the class lock.
     */
    private static long id = 0;

    private String packetID;
    private String to;
    private String from;
    private XMPPError error;
    private XmppConnection xmppConnection;
    private final List<PacketExtension> packetExtensions = new CopyOnWriteArrayList<PacketExtension>();
    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    /**
     * Gives PREFIX followed by 0, then 1, and so on; being static and synchronized, it keeps two
     * threads from getting the same number.
     */
    private static synchronized String nextID() {
        return PREFIX + Long.toString(id++);
    }

    /** The id; a new one is made on first use. */
    public String getPacketID() {
        // A parsed packet without an id attribute holds null here after setPacketID(null), so it
        // too gets a generated id.
        if (packetID == null) {
            packetID = nextID();
        }
        return packetID;
    }

    public void setPacketID(String packetID) {
        this.packetID = packetID;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public XMPPError getError() {
        return error;
    }

    public void setError(XMPPError error) {
        this.error = error;
    }

    public XmppConnection getXmppConnection() {
        return xmppConnection;
    }

    public void setXmppConnection(XmppConnection xmppConnection) {
        this.xmppConnection = xmppConnection;
    }

    public Collection<PacketExtension> getExtensions() {
        // A read-only view of the live list, not a copy, so later adds show through it.
        return Collections.unmodifiableList(packetExtensions);
    }

    public PacketExtension getExtension(String namespace) {
        return getExtension(null, namespace);
    }

    /** The first extension with this namespace and (unless null) this element name. */
    public PacketExtension getExtension(String elementName, String namespace) {
        for (PacketExtension ext : packetExtensions) {
            // A null element name matches any name; namespace must not be null, since equals is
            // called on it.
            if ((elementName == null || elementName.equals(ext.getElementName()))
                    && namespace.equals(ext.getNamespace())) {
                return ext;
            }
        }
        return null;
    }

    public void addExtension(PacketExtension extension) {
        packetExtensions.add(extension);
    }

    public void addExtensions(Collection<PacketExtension> extensions) {
        packetExtensions.addAll(extensions);
    }

    public void removeExtension(PacketExtension extension) {
        packetExtensions.remove(extension);
    }

    public synchronized Object getProperty(String name) {
        return properties.get(name);
    }

    public synchronized void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public synchronized void deleteProperty(String name) {
        properties.remove(name);
    }

    /**
     * Copies the keys under the lock, so the returned set does not change later; it does not keep
     * insertion order.
     */
    public synchronized Collection<String> getPropertyNames() {
        return Collections.unmodifiableSet(new HashSet<String>(properties.keySet()));
    }

    public String getXmlns() {
        return null;
    }

    /** The packet as XML text, ready to be written to the stream. */
    public abstract String toXML();

    /** The extensions, then the properties (as strings), as XML. */
    protected synchronized String getExtensionsXML() {
        StringBuilder buf = new StringBuilder();
        for (PacketExtension extension : packetExtensions) {
            buf.append(extension.toXML());
        }
        // The properties block is left out entirely when no property is set.
        if (!properties.isEmpty()) {
            buf.append("<properties xmlns=\"http://www.jivesoftware.com/xmlns/xmpp/properties\">");
            for (Map.Entry<String, Object> property : properties.entrySet()) {
                // Each value is written through String.valueOf, so a null value becomes the text
                // "null" and any other object becomes its toString.
                buf.append("<property><name>").append(StringUtils.escapeForXML(property.getKey()))
                        .append("</name><value type=\"string\">")
                        .append(StringUtils.escapeForXML(String.valueOf(property.getValue())))
                        .append("</value></property>");
            }
            buf.append("</properties>");
        }
        return buf.toString();
    }

    /** The id, to and from attributes of the packet's element. */
    protected String getAttributesXML() {
        StringBuilder buf = new StringBuilder();
        // Calls getPacketID rather than reading the field, so serializing always writes an id.
        buf.append(" id=\"").append(StringUtils.escapeForXML(getPacketID())).append("\"");
        if (to != null) {
            buf.append(" to=\"").append(StringUtils.escapeForXML(to)).append("\"");
        }
        if (from != null) {
            buf.append(" from=\"").append(StringUtils.escapeForXML(from)).append("\"");
        }
        return buf.toString();
    }
}
