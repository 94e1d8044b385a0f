package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

/**
 * A ConnectionListener that ignores every event; subclasses override the ones they need.
 */
public class AbstractConnectionListener implements ConnectionListener {
    public void connectionClosed() {
    }

    public void connectionClosedOnError(Exception e) {
    }

    public void reconnectingIn(int seconds) {
    }

    public void reconnectionSuccessful() {
    }

    public void reconnectionFailed(Exception e) {
    }
}
