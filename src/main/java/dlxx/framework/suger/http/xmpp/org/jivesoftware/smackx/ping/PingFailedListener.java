package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ping;

/**
 * Is told when the server no longer answers the pings of ServerPingTask.
 */
public interface PingFailedListener {
    void pingFailed();
}
