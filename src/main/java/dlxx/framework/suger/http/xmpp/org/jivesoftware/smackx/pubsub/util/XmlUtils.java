/*
 * A static helper with no instances that appends one single-quoted attribute to a builder.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.util;

/**
 * Helpers for writing XML.
 */
public class XmlUtils {
    private XmlUtils() {
    }

    /** Appends {@code  att='value'}. */
    public static void appendAttribute(StringBuilder builder, String att, String value) {
        // The leading space separates the attribute from the text before it.
        builder.append(' ').append(att).append("='").append(value).append('\'');
    }
}
