package dlxx.framework.suger.http.connection.xmpp.model;

/**
 * The outcome of an XmppEvent; IXmppEventListener.onEvent carries the ordinal.
 */
public enum XmppResponseCode {
    SUCCESS,
    /** The server refused (answered with an error). */
    BAD_REQUEST,
    /** No answer, or the stream broke. */
    FAIL,
    /** No network to try with. */
    NO_NETWORK
}
