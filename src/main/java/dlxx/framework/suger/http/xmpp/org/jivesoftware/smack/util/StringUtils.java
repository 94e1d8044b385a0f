package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util;

import android.util.Base64;

import java.util.Random;

/**
 * String helpers: XML escaping, JID parts, Base64 and random ids.
 */
public class StringUtils {
    private static final Random RANDOM = new Random();
    private static final char[] LETTERS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private StringUtils() {
    }

    /** The node of a JID: "user" of "user@host/resource". */
    public static String parseName(String jid) {
        int at = jid.indexOf('@');
        return at <= 0 ? "" : jid.substring(0, at);
    }

    /** The JID without its resource: "user@host". */
    public static String parseBareAddress(String jid) {
        int slash = jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    /** The resource of a JID: "resource" of "user@host/resource", else "". */
    public static String parseResource(String jid) {
        int slash = jid.indexOf('/');
        return slash < 0 ? "" : jid.substring(slash + 1);
    }

    /** Escapes the characters that XML text and attribute values may not hold. */
    public static String escapeForXML(String text) {
        StringBuilder buf = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '&': buf.append("&amp;"); break;
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&apos;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }

    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    /** A random string of letters and digits, e.g. for packet ids. */
    public static String randomString(int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = LETTERS[RANDOM.nextInt(LETTERS.length)];
        }
        return new String(chars);
    }
}
