/*
 * Compresses and decompresses whole byte arrays in the zlib format, using DeflaterOutputStream and
 * InflaterInputStream over in-memory streams, and reports "deflate" as the scheme name. Each of
 * getID, encode and decode first reads the shared volatile $change hook; when it is set, the call
 * is forwarded to its _access$dispatch with a signature string and the arguments, and the local
 * body is skipped. access$super, the super$ helpers and the two init methods serve that hook by
 * letting it reach the Object methods and the constructor steps. No instance state is kept, so
 * encode and decode can be called in any order.
 */
package com.kenai.jbosh;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * ZLIB codec implementation.
 */
public final class ZLIBCodec {

    /**
     * Read once at the start of each hooked method; null means the local code runs, and any other
     * value takes over that call.
     */
    public static volatile IncrementalChange $change;
    /**
     * Internal buffer size.
     */
    private static final int BUFFER_SIZE = 512;

    /**
     * Private, so outside code only uses the static methods; instantInit lets the hook run its own
     * constructor steps.
     */
    private ZLIBCodec() {
        instantInit();
    }

    /**
     * Name of the encoding scheme.
     *
     * @return encoding scheme name
     */
    public static String getID() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getID.()Ljava/lang/String;", new Object[0]);
        }
        return "deflate";
    }

    public static byte[] encode(byte[] uncompressed)
            throws IOException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (byte[]) localIncrementalChange._access$dispatch("encode.([B)[B", new Object[]{uncompressed});
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = null;
        try {
            dos = new DeflaterOutputStream(baos);
            dos.write(uncompressed);
            // Closing the deflater finishes compression and writes the last block and checksum
            // into baos, so reading baos before this would give an incomplete stream. Even an
            // empty input array gives a short non-empty result holding the zlib header and
            // checksum.
            dos.close();
            baos.close();
            return baos.toByteArray();
        } finally {
            dos.close();
            baos.close();
        }
    }

    public static byte[] decode(byte[] compressed)
            throws IOException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (byte[]) localIncrementalChange._access$dispatch("decode.([B)[B", new Object[]{compressed});
        }
        // Malformed or truncated zlib data surfaces as an IOException from read, so no partial
        // result is returned.
        ByteArrayInputStream bais = new ByteArrayInputStream(compressed);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InflaterInputStream iis = null;
        try {
            iis = new InflaterInputStream(bais);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            do {
                // read may return fewer bytes than the buffer holds and -1 once the stream ends;
                // for example 1300 decoded bytes could arrive as 512, 512 and 276 before -1.
                read = iis.read(buffer);
                // A count of 0 writes nothing, and the loop carries on since only -1 ends it.
                if (read > 0) {
                    baos.write(buffer, 0, read);
                }
            }
            while (read >= 0);
            return baos.toByteArray();
        } finally {
            // Closing the inflater also closes bais beneath it.
            iis.close();
            baos.close();
        }
    }

    /**
     * Used on the hook's path: it passes the dispatched arguments to instantInitWithArgs instead
     * of running instantInit.
     */
    ZLIBCodec(Object[] args, InstantReloadException reloadException) {
        instantInitWithArgs(args, reloadException);
    }

    /**
     * Dispatches calls to the superclass methods by the hash code of their signature.
     */
    public static Object access$super(ZLIBCodec codec, String signature, Object... args) {
        try {
            Object result;
            // The hash of signature picks a super$ helper, with args unboxed from Number; void
            // calls give null, and int and boolean results are boxed.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = codec.super$toString();
                    break;
                case -1600833221:
                    codec.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    codec.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    codec.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    codec.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    codec.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = codec.super$getClass();
                    break;
                case 244142972:
                    codec.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = codec.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = codec.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = codec.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "dlxx/framework/suger/http/xmpp/com/kenai/jbosh/ZLIBCodec"));
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from wait, finalize or clone leave unchanged through rethrow$
            // without being declared.
            throw rethrow$(throwable);
        }
    }

    private void instantInit() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The array holds itself as its only element; the array that init$args returns must
            // carry a signature String at index 0 for instantInitWithArgs.
            Object[] args = new Object[1];
            args[0] = args;
            instantInitWithArgs((Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/com/kenai/jbosh/ZLIBCodec;)V",
                    new Object[]{this});
        }
    }

    private void instantInitWithArgs(Object[] args, InstantReloadException reloadException) {
        String signature = (String) args[0];
        // One hash value does nothing, one runs instantInit again, and any other throws
        // InstantReloadException.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case -1180673850:
                instantInit();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "dlxx/framework/suger/http/xmpp/com/kenai/jbosh/ZLIBCodec"));
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape a method that declares none, and the
        // RuntimeException return type lets callers write throw rethrow$(...) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object version directly, so hooked code can reach it through
     * access$super.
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

    private Class super$getClass() {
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
