/*
 * Formats a byte range as hex-dump text: a header with the byte count and an optional description,
 * then uppercase two-digit hex bytes separated by spaces, wrapped to fit about 80 columns, with
 * continuation lines indented by tabs. Each public method and the constructor first check the
 * static $change hook. When the hook is set, the call is forwarded through _access$dispatch with a
 * signature string and boxed arguments, and the local body does not run. access$super and the
 * super$ helpers let forwarded code reach Object's own methods on an instance.
 */
package org.xbill.DNS.utils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class hexdump {
    public static volatile IncrementalChange $change;

    /**
     * Lookup table indexed by a nibble value from 0 to 15.
     */
    private static final char []
    hex = "0123456789ABCDEF".toCharArray();

    public hexdump() {
        super();
        this.initialize();
    }

    /**
     * Reads b[offset] through b[offset+length-1]; a length of zero yields only the header and a
     * newline, and indices outside the array throw ArrayIndexOutOfBoundsException.
     */
    public static String
    dump(String description, byte [] b, int offset, int length) {
        IncrementalChange change = hexdump.$change;
        if (change != null) {
            return (String)change._access$dispatch("dump.(Ljava/lang/String;[BII)Ljava/lang/String;", new Object[]{description, b, new Integer(offset), new Integer(length)});
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append(length + "b");
            if (description != null)
                sb.append(" (" + description + ")");
            sb.append(':');
            // The header width is rounded up to the next multiple of 8 above it, which is where
            // the tab lands; for example, "16b:" has width 4, giving 8 and then perline = (80-8)/3
            // = 24.
            int prefixlen = (sb.toString()).length();
            prefixlen = (prefixlen + 8) & ~7;
            sb.append('\t');
            // Each byte takes three columns: two digits and a space.
            int perline = (80 - prefixlen) / 3;
            for (int i = 0; i < length; i++) {
                // Breaks before every byte whose index is a multiple of perline, except the first,
                // and indents with prefixlen/8 tabs so the rows line up under the first.
                if (i != 0 && i % perline == 0) {
                    sb.append('\n');
                    for (int j = 0; j < prefixlen / 8; j++)
                        sb.append('\t');
                }
                // Masking stops negative bytes from sign-extending, so byte -1 becomes 255 and
                // prints as "FF" (high nibble from >> 4, low nibble from & 0xF).
                int value = b[i + offset] & 0xFF;
                sb.append(hex[value >> 4]);
                sb.append(hex[value & 0xF]);
                sb.append(' ');
            }
            sb.append('\n');
            return sb.toString();
        }
    }

    /**
     * Dumps the whole array; a null b throws NullPointerException at b.length when the hook is
     * unset.
     */
    public static String dump(String description, byte [] b) {
        IncrementalChange change = hexdump.$change;
        return change != null ? (String)change._access$dispatch("dump.(Ljava/lang/String;[B)Ljava/lang/String;", new Object[]{description, b}) : dump(description, b, 0, b.length);
    }

    /**
     * Runs when the hook supplies constructor arguments; initializeWith decides from them what
     * else runs.
     */
    hexdump(Object[] constructorArgs, InstantReloadException reloadException) {
        this.initializeWith(constructorArgs, reloadException);
    }

    // Dispatches calls to Object's methods, chosen by the hash of their signature.
    public static Object access$super(hexdump instance, String signature, Object... args) {
        try {
            Object result;
            // Void methods yield null, int and boolean results are boxed, and an unknown signature
            // hash throws InstantReloadException.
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
                    throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", signature, signature.hashCode(), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/utils/hexdump"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any caught throwable, checked or not, is rethrown unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * With the hook set, it first obtains an argument array from the hook and hands it to
     * initializeWith, then lets the hook run the constructor body on this; with no hook it does
     * nothing.
     */
    private void initialize() {
        IncrementalChange change = hexdump.$change;
        if (change != null) {
            Object[] args = new Object[1];
            // The array's only element is the array itself.
            args[0] = args;
            this.initializeWith((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }

        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/utils/hexdump;)V", new Object[]{this});
        }

    }

    /**
     * Chooses the action from the signature string in element 0: one case does nothing, the other
     * calls initialize again, and any other string throws.
     */
    private void initializeWith(Object[] constructorArgs, InstantReloadException reloadException) {
        String signature = (String)constructorArgs[0];
        switch(signature.hashCode()) {
            case -1968665286:
                break;
            case 1873645903:
                this.initialize();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", signature, signature.hashCode(), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/utils/hexdump"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }

    /**
     * These super$ helpers call Object's implementations directly, skipping any override, so
     * access$super can reach them by signature.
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
