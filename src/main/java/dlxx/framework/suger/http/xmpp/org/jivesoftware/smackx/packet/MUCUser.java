/*
 * Writes an occupant's x element in the muc#user namespace and wraps the item's own XML in it when
 * an item is set.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;

/**
 * The room information in an occupant's presence: the occupant's item (XEP-0045).
 */
public class MUCUser implements PacketExtension {
    private Item item;

    public Item getItem() {
        return item;
    }

    public String getElementName() {
        return "x";
    }

    public String getNamespace() {
        return "http://jabber.org/protocol/muc#user";
    }

    public String toXML() {
        // With no item the element is still written, but empty, as <x xmlns="...#user"></x>.
        return "<x xmlns=\"" + getNamespace() + "\">" + (item == null ? "" : item.toXML()) + "</x>";
    }

    public static class Item extends MUCAdmin.Item {
        public Item(String affiliation, String role, String jid, String nick) {
            super(affiliation, role, jid, nick);
        }
    }
}
