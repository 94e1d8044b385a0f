/*
 * Holds an error condition and an optional text and writes them as an XMPP error element. Parsed
 * errors come from PacketParserUtils.parseError; local ones come from the Condition constants.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

/**
 * The error a server (or a peer) answers a packet with: a defined condition such as
 * "not-authorized" and an optional text.
 */
public class XMPPError {
    private final String condition;
    private final String message;

    public XMPPError(String condition, String message) {
        this.condition = condition;
        this.message = message;
    }

    public XMPPError(Condition condition) {
        this(condition.value, null);
    }

    public String getCondition() {
        return condition;
    }

    public String getMessage() {
        return message;
    }

    public String toXML() {
        // Every error is written with type cancel, whatever its condition.
        StringBuilder buf = new StringBuilder("<error type=\"cancel\"><");
        // The condition becomes the element's name: Condition.bad_request gives <bad-request
        // xmlns="urn:ietf:params:xml:ns:xmpp-stanzas"/> inside the error.
        buf.append(condition).append(" xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\"/>");
        if (message != null) {
            buf.append("<text xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\">")
                    .append(StringUtils.escapeForXML(message)).append("</text>");
        }
        return buf.append("</error>").toString();
    }

    public String toString() {
        // Gives "bad-request" when there is no text, or "bad-request: too long" with the text "too
        // long"; XMPPException uses this as its message.
        return message == null ? condition : condition + ": " + message;
    }

    /** The defined conditions that this copy answers with. */
    public static class Condition {
        public static final Condition bad_request = new Condition("bad-request");
        public static final Condition not_acceptable = new Condition("not-acceptable");
        public static final Condition resource_constraint = new Condition("resource-constraint");
        public static final Condition unexpected_request = new Condition("unexpected-request");

        private final String value;

        /**
         * The constructor is private, so the four constants are the only instances.
         */
        private Condition(String value) {
            this.value = value;
        }

        public String toString() {
            return value;
        }
    }
}
