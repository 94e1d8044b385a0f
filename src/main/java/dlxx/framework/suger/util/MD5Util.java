/*
 * Builds a hex MD5 digest of a string.
 */
package dlxx.framework.suger.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class MD5Util {

    /**
     * UTF-8 字节的 MD5，32 位小写十六进制
     */
    public static String calMd5(String str) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8))) {
                // For a byte, %02x gives two digits, keeping a leading zero and treating negative
                // bytes as unsigned (0x0a gives "0a", -1 gives "ff"), so the result is always 32
                // chars.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Returns null only when the platform has no MD5.
            return null;
        }
    }
}
