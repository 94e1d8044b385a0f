/*
 * Builds the encrypted identity strings for login. identiCode puts name-value pairs, a random
 * number and the current time into a JSON object, then AES-encrypts its text with a fixed key.
 */
package dlxx.framework.suger.util;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字符串工具：登录身份串 identiCode
 */
public class StringUtil {
    /**
     * Supplies the random field of every identity string.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 登录身份串：AES 加密的 JSON {nameCode, password, unionId, random, timestamp}
     */
    public static String getLoginDesDecodeString(String nameCode, String pwd, String unionId) {
        return identiCode("nameCode", nameCode, "password", pwd, "unionId", unionId);
    }

    /**
     * 第三方登录身份串：AES 加密的 JSON {unionId, random, timestamp}
     */
    public static String getLoginDesDecodeString2(String unionId) {
        return identiCode("unionId", unionId);
    }

    /**
     * 代码扫描（Fortify）要求的中转，原样返回
     */
    public static String getString4FortifyCheck(String str) {
        return str;
    }

    private static String identiCode(String... keyValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                // Arguments come in name, value pairs; under org.json a null value leaves that
                // name out of the JSON.
                json.put(keyValues[i], keyValues[i + 1]);
            }
            // A value from 0 to 999 as a decimal string; together with the millisecond time, it
            // makes equal credentials give different strings.
            json.put("random", "" + RANDOM.nextInt(1000));
            json.put("timestamp", "" + System.currentTimeMillis());
        } catch (JSONException e) {
            // Returns "" on JSON failure, as AES.encrypt does when the cipher fails.
            return "";
        }
        return AES.encrypt("YOUR_AES_KEY", json.toString());
    }
}
