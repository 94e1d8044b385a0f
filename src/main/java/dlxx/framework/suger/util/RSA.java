package dlxx.framework.suger.util;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/**
 * <p>
 * <b>e </b>是加密的密钥，<b>d </b>是 解密的密钥，<b>n </b>是<b>p 和q </b>的积，<b>p</b> 和<b>q </b>是<b>两个大素数</b>
 * <p>
 * <p>
 * 公钥是<b>e </b>和<b>n </b>，私钥是<b>d </b>和<b>n </b>
 * <p>
 * <p>
 * 用公钥加密，用私钥解密
 * <p>
 * <p>
 * 生成一对RSA密钥
 * <p>
 */
public class RSA {
    /**
     * <p>
     * 生成密钥对，KeyPair 是密钥对存储的类
     * </p>
     *
     * @return 生成的密钥对，失败时为 null
     */
    public static KeyPair generateKey() {
        try {
            final KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
            kpg.initialize(1024);
            final KeyPair keyPair = kpg.genKeyPair();
            return keyPair;
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * <p>
     * 加密
     * </p>
     *
     * @param pbk 加密的公钥
     * @param str 要加密的内容
     * @throws Exception 抛出异常
     */
    public static void encrypt(final RSAPublicKey pbk, final String str) throws Exception {
        final BigInteger e = pbk.getPublicExponent();// 公钥参数e
        final BigInteger n = pbk.getModulus();// 公钥参数n
        System.out.println("e= " + e);
        System.out.println("n= " + n);

        String ptext = str;
        byte[] bytes = ptext.getBytes("UTF-8");
        BigInteger m = new BigInteger(1, bytes);

        BigInteger c = m.modPow(e, n);

        System.out.println("c= " + c);

        // 保存加密后的密文
        String ctext = c.toString();
        BufferedWriter out;
        out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream("encrypt.dat")));

        try {
            out.write(ctext, 0, ctext.length());
        } finally {
            out.close();
        }
    }

    /**
     * <p>
     * 解密
     * </p>
     *
     * @param prk 解密的私钥
     * @param ctext 要解密的密文
     * @throws Exception 抛出异常
     */
    public static String decrypt(final RSAPrivateKey prk, String ctext) throws Exception {
        BigInteger c = new BigInteger(ctext);

        BigInteger d = prk.getPrivateExponent();// 私钥参数d
        BigInteger n = prk.getModulus();// 私钥参数n
        System.out.println("n= " + n);

        BigInteger m = c.modPow(d, n);
        System.out.println("m= " + m);

        byte[] mt = m.toByteArray();
        int off = (mt.length > 1 && mt[0] == 0 && mt[1] < 0) ? 1 : 0;
        return new String(mt, off, mt.length - off, "UTF-8");
    }
}
