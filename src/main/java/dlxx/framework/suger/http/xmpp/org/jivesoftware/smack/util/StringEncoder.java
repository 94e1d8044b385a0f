package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util;

/**
 * Turns a string into another form and back (e.g. Base64Encoder).
 */
public interface StringEncoder {
    String encode(String string);

    String decode(String string);
}
