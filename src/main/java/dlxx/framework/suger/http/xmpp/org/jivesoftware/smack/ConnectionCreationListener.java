package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

/**
 * Is told of each connection that has been established (see Connection.addConnectionCreationListener).
 */
public interface ConnectionCreationListener {
    void connectionCreated(Connection connection);
}
