package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.muc;

import static org.junit.Assert.assertEquals;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Presence;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.MUCAdmin;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.MUCUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A room occupant from its presence: the nickname is the resource of the room JID; occupants are one per JID. */
@RunWith(RobolectricTestRunner.class)
public class OccupantTest {
    @Test
    public void occupantFromPresenceTakesTheNickFromTheRoomJid() {
        Presence presence = new Presence(Presence.Type.available);
        presence.setFrom("lobby@conference.localhost/alice");
        MUCUser user = new MUCUser();
        user.setItem(new MUCUser.Item("member", "participant", "alice@localhost/phone", null));
        presence.addExtension(user);

        Occupant occupant = new Occupant(presence);

        assertEquals("alice", occupant.getNick());
        assertEquals("alice@localhost/phone", occupant.getJid());
        assertEquals("participant", occupant.getRole());
        assertEquals(occupant, new Occupant(new MUCAdmin.Item("owner", "moderator", "alice@localhost/phone", "al")));
    }
}
