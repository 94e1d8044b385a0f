package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

/**
 * Is told when a connection closes, normally or on an error.
 */
public interface ConnectionListener {
    void connectionClosed();

    void connectionClosedOnError(Exception e);

    void reconnectingIn(int seconds);

    void reconnectionSuccessful();

    void reconnectionFailed(Exception e);
}
