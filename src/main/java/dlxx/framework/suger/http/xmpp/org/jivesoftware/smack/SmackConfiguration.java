package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

/**
 * Library-wide settings.
 */
public final class SmackConfiguration {
    /** Milliseconds to wait for the server's answer to a request. */
    private static final int PACKET_REPLY_TIMEOUT = 5000;

    private SmackConfiguration() {
    }

    public static int getPacketReplyTimeout() {
        return PACKET_REPLY_TIMEOUT;
    }
}
