package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util;

/**
 * Base64 as Base64Encoder calls it; StringUtils does the work.
 */
public class Base64 {
    private Base64() {
    }

    public static String encodeBytes(byte[] source) {
        return StringUtils.encodeBase64(source);
    }

    public static byte[] decode(String source) {
        return StringUtils.decodeBase64(source);
    }
}
