/*
 * A muc#admin query IQ that carries a list of items. getChildElementXML passes them to itemsXML,
 * which wraps each item's own XML in a query element of the given namespace.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A room administrator's request about occupants' roles and affiliations, or its answer (XEP-0045).
 */
public class MUCAdmin extends IQ {
    /**
     * Items are kept in add order, which becomes the order of the item elements.
     */
    private final List<Item> items = new ArrayList<Item>();

    public void addItem(Item item) {
        items.add(item);
    }

    public String getChildElementXML() {
        return itemsXML("http://jabber.org/protocol/muc#admin", items);
    }

    /**
     * With no items, the result is an empty query element.
     */
    static String itemsXML(String namespace, List<? extends Item> items) {
        StringBuilder buf = new StringBuilder("<query xmlns=\"").append(namespace).append("\">");
        for (Item item : items) {
            buf.append(item.toXML());
        }
        return buf.append("</query>").toString();
    }

    /** An occupant or user: affiliation, role, JID and nickname, each may be null. */
    public static class Item {
        private final String affiliation;
        private final String role;
        private final String jid;
        private final String nick;

        public Item(String affiliation, String role, String jid, String nick) {
            this.affiliation = affiliation;
            this.role = role;
            this.jid = jid;
            this.nick = nick;
        }

        public String getAffiliation() {
            return affiliation;
        }

        public String getRole() {
            return role;
        }

        public String getJid() {
            return jid;
        }

        public String getNick() {
            return nick;
        }

        /**
         * Attributes come in a fixed order and null ones are left out, so Item("member", null,
         * "a@b", null) gives <item affiliation="member" jid="a@b"/>.
         */
        public String toXML() {
            StringBuilder buf = new StringBuilder("<item");
            attribute(buf, "affiliation", affiliation);
            attribute(buf, "jid", jid);
            attribute(buf, "nick", nick);
            attribute(buf, "role", role);
            return buf.append("/>").toString();
        }

        /**
         * Values are escaped, so a nickname holding a quote becomes &quot; and cannot end the
         * attribute early.
         */
        private static void attribute(StringBuilder buf, String name, String value) {
            if (value != null) {
                buf.append(' ').append(name).append("=\"").append(StringUtils.escapeForXML(value)).append('"');
            }
        }
    }
}
