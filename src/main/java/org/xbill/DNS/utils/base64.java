/*
 * Encodes bytes to Base64 text with the standard 64-letter alphabet and '=' padding, splits that
 * text into prefixed lines, and decodes such text back to bytes. formatString builds on toString,
 * and fromString reverses toString, returning null for text it rejects. Each public method first
 * reads the shared static $change; when it is set, the call and its signature string go to it
 * instead of the method's own body. The constructors, access$super and the super$ methods route
 * construction and Object's methods through that same hook.
 */
package org.xbill.DNS.utils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class base64 {
    /**
     * The hook that the methods below check first; while it is null they run their own bodies.
     */
    public static volatile IncrementalChange $change;

    /**
     * The 64 digits in index order followed by '=' at index 64, so a 6-bit value of 64 stands for
     * padding both when encoding and when decoding.
     */
    private static final String Base64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";

    private base64() {
        super();
        initialize();
    }

    public static String
    toString(byte [] b) {
        IncrementalChange change = base64.$change;
        if (change != null) {
            return (String)change._access$dispatch("toString.([B)Ljava/lang/String;", new Object[]{b});
        } else {
            ByteArrayOutputStream os = new ByteArrayOutputStream();

            // One output group of four characters per three input bytes, rounded up: 4 bytes give
            // 2 groups, and an empty array gives no group and an empty string.
            for (int i = 0; i < (b.length + 2) / 3; i++) {
                short [] s = new short[3];
                short [] t = new short[4];

                int j;
                // Bytes past the end are marked -1 so the steps below know whether this group
                // holds one, two or three real bytes.
                for (j = 0; j < 3; j++)
                    if (i * 3 + j < b.length)
                        s[j] = (short) (b[i * 3 + j] & 0xFF);
                    else
                        s[j] = -1;

                // Splits the group's 24 bits into four 6-bit values; for "Ma" (77, 97) this gives
                // 77>>2 = 19, (1<<4)+(97>>4) = 22, (97&0xF)<<2 = 4 and 64 for the missing byte, so
                // the group reads "TWE=".
                t[0] = (short) (s[0] >> 2);
                if (s[1] == -1)
                    t[1] = (short) ((s[0] & 0x3) << 4);
                else
                    t[1] = (short) (((s[0] & 0x3) << 4) + (s[1] >> 4));
                // With one real byte the last two digits are padding; with two real bytes only the
                // last one is.
                if (s[1] == -1)
                    t[3] = t[2] = 64;
                else if (s[2] == -1) {
                    t[2] = (short) ((s[1] & 0xF) << 2);
                    t[3] = 64;
                } else {
                    t[2] = (short) (((s[1] & 0xF) << 2) + (s[2] >> 6));
                    t[3] = (short) (s[2] & 0x3F);
                }

                for (j = 0; j < 4; j++)
                    os.write(Base64.charAt(t[j]));
            }

            return new String(os.toByteArray());
        }
    }

    public static String
    formatString(byte [] b, int lineLength, String prefix, boolean addClose) {
        IncrementalChange change = base64.$change;
        if (change != null) {
            return (String)change._access$dispatch("formatString.([BILjava/lang/String;Z)Ljava/lang/String;", new Object[]{b, new Integer(lineLength), prefix, new Boolean(addClose)});
        } else {
            String s = toString(b);
            StringBuffer sb = new StringBuffer();
            // Each line takes lineLength characters: 10 characters at length 4 give two full lines
            // ending in a newline and a last line of 2, the only one followed by " )" when
            // addClose is set. Empty input gives an empty string with no close.
            for (int i = 0; i < s.length(); i += lineLength) {
                sb.append(prefix);
                if (i + lineLength >= s.length()) {
                    sb.append(s.substring(i));
                    if (addClose)
                        sb.append(" )");
                } else {
                    sb.append(s.substring(i, i + lineLength));
                    sb.append("\n");
                }
            }
            return sb.toString();
        }
    }

    public static byte []
    fromString(String str) {
        IncrementalChange change = base64.$change;
        if (change != null) {
            return (byte[])change._access$dispatch("fromString.(Ljava/lang/String;)[B", new Object[]{str});
        } else {
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            byte [] raw = str.getBytes();

            int i;
            // Whitespace anywhere, such as the newlines formatString adds, is dropped before
            // decoding, so each group of four is read from the remaining characters.
            for (i = 0; i < raw.length; i++) {
                if (!Character.isWhitespace((char)raw[i]))
                    bs.write(raw[i]);
            }
            byte [] in = bs.toByteArray();

            // Only whole groups of four are accepted; any other length returns null rather than
            // partial bytes.
            if (in.length % 4 != 0)
                return null;

            bs.reset();
            DataOutputStream ds = new DataOutputStream(bs);
            for (i = 0; i < (in.length + 3) / 4; i++) {
                short [] s = new short[4];
                short [] t = new short[3];

                int j;
                for (j = 0; j < 4; j++) {
                    // Maps each character to its 6-bit value, '=' giving 64.
                    s[j] = (short) Base64.indexOf(in[i * 4 + j]);
                }

                // Reverses the split: "TWE=" gives 19, 22, 4, 64, so the first byte is
                // (19<<2)+(22>>4) = 77 and the second ((22<<4)+(4>>2))&0xFF = 97, while the
                // padding marks the third -1.
                t[0] = (short) ((s[0] << 2) + (s[1] >> 4));
                if (s[2] == 64) {
                    t[2] = t[1] = -1;
                    // Bits left over in front of the padding must be zero; otherwise the whole
                    // text is refused with null.
                    if ((s[1] & 0xF) != 0)
                        return null;
                } else if (s[3] == 64) {
                    t[1] = (short) (((s[1] << 4) + (s[2] >> 2)) & 0xFF);
                    t[2] = -1;
                    if ((s[2] & 0x3) != 0)
                        return null;
                } else {
                    t[1] = (short) (((s[1] << 4) + (s[2] >> 2)) & 0xFF);
                    t[2] = (short) (((s[2] << 6) + s[3]) & 0xFF);
                }
                for (j = 0; j < 3; j++) {
                    try {
                        // Only bytes not marked -1 by padding are written, so a padded group adds
                        // one or two bytes and a full group adds three.
                        if (t[j] >= 0)
                            ds.writeByte(t[j]);
                    }
                    catch (IOException e) {
                        break;
                    }
                }
            }
            return bs.toByteArray();
        }
    }

    /**
     * Builds the object from arguments the hook hands over, going through initializeWith instead
     * of initialize.
     */
    base64(Object[] constructorArgs, InstantReloadException reloadException) {
        initializeWith(constructorArgs, reloadException);
    }

    // Dispatches calls to Object's methods, chosen by the hash of their signature.
    public static Object access$super(base64 instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", signature, signature.hashCode(), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/utils/base64"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * When the hook is set, asks it for constructor arguments and applies them, then lets it run
     * the constructor body; with no hook nothing happens.
     */
    private void initialize() {
        IncrementalChange change = base64.$change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initializeWith((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }

        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/utils/base64;)V", new Object[]{this});
        }

    }

    private void initializeWith(Object[] constructorArgs, InstantReloadException reloadException) {
        // The first argument is a signature string: one known hash does nothing, the other runs
        // initialize, and any other throws InstantReloadException.
        String signature = (String)constructorArgs[0];
        switch(signature.hashCode()) {
            case -1968665286:
                break;
            case -1908194691:
                this.initialize();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", signature, signature.hashCode(), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/utils/base64"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method calls Object's version directly so that access$super can reach it by
     * signature.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class<?> super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
