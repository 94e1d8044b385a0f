package dlxx.framework.suger.http.connection.xmpp.model;

/**
 * Who the push connection is logged in as.
 */
public enum XmppConnection {
    GUEST
}
