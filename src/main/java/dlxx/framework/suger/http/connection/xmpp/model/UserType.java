package dlxx.framework.suger.http.connection.xmpp.model;

/**
 * The kind of user a push registration is for (RegisterUserInfoPacket keeps it; it is not sent).
 */
public enum UserType {
    GUEST
}
