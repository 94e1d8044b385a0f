package dlxx.framework.suger.util;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密：密钥为 key 的 MD5 摘要（128 位），AES/ECB/PKCS5Padding，结果 Base64 编码
 */
public class AES {

    /** The key for what is kept on this device: made at random once and held in the app's own settings. */
    public static String localKey() {
        SharedPreferences settings = FusionField.mAppContext.getSharedPreferences("aes", 0);
        String key = settings.getString("key", null);
        if (key == null) {
            key = UUID.randomUUID().toString();
            settings.edit().putString("key", key).commit();
        }
        return key;
    }

    public static String encrypt(String key, String plain) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            Logger.e("AES", "encrypt failed");
            return "";
        }
    }
}
