package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet;

import java.util.Locale;

/**
 * An info/query packet: a request (get, set) or its answer (result, error). Subclasses give the
 * child element. IQ$1 and IQ$2 are the answers this class builds.
 */
public abstract class IQ extends Packet {
    private Type type = Type.GET;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type == null ? Type.GET : type;
    }

    public String toXML() {
        StringBuilder buf = new StringBuilder("<iq");
        buf.append(getAttributesXML()).append(" type=\"").append(type).append("\">");
        String child = getChildElementXML();
        if (child != null) {
            buf.append(child);
        }
        if (getError() != null) {
            buf.append(getError().toXML());
        }
        return buf.append("</iq>").toString();
    }

    /** The child element (request or answer payload), or null. */
    public abstract String getChildElementXML();

    /** An empty result answering the request. */
    public static IQ createResultIQ(IQ request) {
        IQ result = new IQ$1();
        answer(request, result, Type.RESULT);
        return result;
    }

    /** An error answer that repeats the request's child element. */
    public static IQ createErrorResponse(IQ request, XMPPError error) {
        IQ result = new IQ$2(request);
        answer(request, result, Type.ERROR);
        result.setError(error);
        return result;
    }

    private static void answer(IQ request, IQ answer, Type type) {
        answer.setType(type);
        answer.setPacketID(request.getPacketID());
        answer.setFrom(request.getTo());
        answer.setTo(request.getFrom());
    }

    /** The type attribute: get, set, result or error. */
    public enum Type {
        GET, SET, RESULT, ERROR;

        public static Type fromString(String type) {
            return type == null ? null : valueOf(type.toUpperCase(Locale.ENGLISH));
        }

        public String toString() {
            return name().toLowerCase(Locale.ENGLISH);
        }
    }
}
