/*
 * Builds an owner IQ whose child element comes from MUCAdmin.itemsXML, under the muc#owner
 * namespace, from the items added so far; Item only reuses the MUCAdmin item constructor.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;

import java.util.ArrayList;
import java.util.List;

/**
 * A room owner's request about owners and administrators, or its answer (XEP-0045).
 */
public class MUCOwner extends IQ {
    /**
     * Kept in the order of the addItem calls, which is the order handed to itemsXML; duplicates
     * stay in the list.
     */
    private final List<Item> items = new ArrayList<Item>();

    public void addItem(Item item) {
        items.add(item);
    }

    public String getChildElementXML() {
        return MUCAdmin.itemsXML("http://jabber.org/protocol/muc#owner", items);
    }

    public static class Item extends MUCAdmin.Item {
        public Item(String affiliation, String role, String jid, String nick) {
            super(affiliation, role, jid, nick);
        }
    }
}
