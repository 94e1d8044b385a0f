package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

/**
 * Library-wide settings.
 */
public final class SmackConfiguration {
    /** Milliseconds to wait for the server's answer to a request. */
    private static int packetReplyTimeout = 5000;

    private SmackConfiguration() {
    }

    public static int getPacketReplyTimeout() {
        return packetReplyTimeout;
    }
}
