package dlxx.framework.suger.http.connection.xmpp.model;

/**
 * What happened to the push connection; IXmppEventListener.onEvent carries the ordinal, so both
 * sides of the binder use this one list.
 */
public enum XmppEvent {
    /** Connected and logged in, or failed to. */
    CONNECT,
    /** The connection closed (SUCCESS) or broke (FAIL). */
    DISCONNECT
}
