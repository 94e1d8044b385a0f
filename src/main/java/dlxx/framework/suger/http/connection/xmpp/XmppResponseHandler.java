package dlxx.framework.suger.http.connection.xmpp;

/**
 * Takes the packets the push connection receives.
 */
public interface XmppResponseHandler {
    void handleResponse(PacketResponse response);
}
