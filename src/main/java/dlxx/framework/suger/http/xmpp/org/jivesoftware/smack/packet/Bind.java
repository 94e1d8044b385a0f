/*
 * Builds the resource-binding request as an IQ of type set. When PacketParserUtils.parseBind reads
 * the server's answer, the same class holds the jid taken from it.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

/**
 * Asks the server to bind a resource to the session; its answer carries the full JID.
 */
public class Bind extends IQ {
    public static final String NAMESPACE = "urn:ietf:params:xml:ns:xmpp-bind";
    private String resource;
    private String jid;

    public Bind() {
        // Binding changes session state, so the request goes out as set rather than as the IQ
        // default, get.
        setType(Type.SET);
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getChildElementXML() {
        // With only the resource "phone" set this gives <bind
        // xmlns=NAMESPACE><resource>phone</resource></bind>; with neither field set the element is
        // empty.
        StringBuilder buf = new StringBuilder("<bind xmlns=\"" + NAMESPACE + "\">");
        if (resource != null) {
            buf.append("<resource>").append(StringUtils.escapeForXML(resource)).append("</resource>");
        }
        if (jid != null) {
            buf.append("<jid>").append(StringUtils.escapeForXML(jid)).append("</jid>");
        }
        return buf.append("</bind>").toString();
    }
}
