package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.XMPPError;

/**
 * A failed XMPP operation: no answer, an error answer (getXMPPError) or a broken stream.
 */
public class XMPPException extends Exception {
    private XMPPError error;

    public XMPPException(String message) {
        super(message);
    }

    public XMPPException(String message, Throwable cause) {
        super(message, cause);
    }

    public XMPPException(XMPPError error) {
        super(error.toString());
        this.error = error;
    }

    /** The error the other side answered with, or null. */
    public XMPPError getXMPPError() {
        return error;
    }
}
