package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.muc;

/**
 * Is told when the user's own role or affiliation in a room changes, or the user is kicked or
 * banned.
 */
public interface UserStatusListener {
    void kicked(String actor, String reason);

    void voiceGranted();

    void voiceRevoked();

    void banned(String actor, String reason);

    void membershipGranted();

    void membershipRevoked();

    void moderatorGranted();

    void moderatorRevoked();

    void ownershipGranted();

    void ownershipRevoked();

    void adminGranted();

    void adminRevoked();
}
