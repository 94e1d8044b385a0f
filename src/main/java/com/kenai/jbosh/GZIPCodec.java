/*
 * Compresses and decompresses byte arrays with the JDK GZIP streams, entirely in memory, and
 * reports "gzip" as its encoding identifier. Each public static method first reads the volatile
 * $change field once; when it is non-null, the call goes to that object's _access$dispatch with a
 * signature string and the arguments, and the local body is skipped. The remaining members route
 * constructor setup and Object's inherited methods through the same mechanism, so a replacement
 * can still reach superclass behaviour. No instance state is kept.
 */
package com.kenai.jbosh;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Codec for encoding and decoding content using GZIP compression.
 */
public final class GZIPCodec {
    /**
     * Size of each chunk that decode reads. It limits one copy step, not the output size, since
     * bout grows as needed.
     */
    private static final int BUFFER_SIZE = 512;
    /**
     * When non-null, the public static methods and the constructor defer to this object. Each
     * method copies it into a local once, so the null check and the dispatch use the same object
     * even if another thread changes the field.
     */
    public static volatile IncrementalChange $change;

    private GZIPCodec() {
        init$dispatcher();
    }

    public static String getID() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getID.()Ljava/lang/String;", new Object[0]);
        }
        return "gzip";
    }

    public static byte[] encode(byte[] input) throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            return (byte[]) change._access$dispatch("encode.([B)[B", new Object[]{input});
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        GZIPOutputStream gout = null;
        try {
            gout = new GZIPOutputStream(bout);
            gout.write(input);
            // Closing gout writes the GZIP trailer, so reading bout before this would give a
            // truncated stream that decode cannot finish. Empty input still yields a complete
            // header and trailer.
            gout.close();
            bout.close();
            byte[] result = bout.toByteArray();
            return result;
        } finally {
            // Runs after the explicit closes too; a second close of these streams does nothing,
            // and if write threw, this close still runs.
            if (gout != null) {
                gout.close();
            }
            if (bout != null) {
                bout.close();
            }
        }
    }

    public static byte[] decode(byte[] input) throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            return (byte[]) change._access$dispatch("decode.([B)[B", new Object[]{input});
        }
        ByteArrayInputStream bin = new ByteArrayInputStream(input);
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        GZIPInputStream gin = null;
        try {
            // The constructor reads and checks the GZIP header at once, so empty or non-GZIP input
            // fails here with an IOException before any output is produced.
            gin = new GZIPInputStream(bin);
            byte[] buffer = new byte[BUFFER_SIZE];
            do {
                // read returns -1 only at end of stream, which stops the loop. A zero return skips
                // the write and loops again. For example, 1200 decompressed bytes could arrive as
                // 512, 512, 176, then -1.
                int len = gin.read(buffer);
                if (len > 0) {
                    bout.write(buffer, 0, len);
                }
                if (len < 0) {
                    break;
                }
            } while (true);
            byte[] result = bout.toByteArray();
            return result;
        } finally {
            // Reached on success and on failure alike; gin is still null here if the header check
            // threw.
            Util.safeClose(gin);
            Util.safeClose(bout);
        }
    }

    /**
     * Constructor entered with arguments from a replacement; init$args inspects the first element
     * to pick the setup path.
     */
    GZIPCodec(Object[] args, InstantReloadException exception) {
        init$args(args, exception);
    }

    /**
     * Routes calls to the superclass methods for hot-swapped code.
     */
    public static Object access$super(GZIPCodec codec, String s, Object... os) {
        try {
            Object o;
            // Picks the Object method to invoke by the hash of s; an unmatched hash raises
            // InstantReloadException naming s.
            switch (s.hashCode()) {
                case -2128160755:
                    o = codec.super$toString();
                    break;
                case -1600833221:
                    codec.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    codec.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    codec.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    codec.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    codec.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = codec.super$getClass();
                    break;
                case 244142972:
                    codec.super$wait();
                    o = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = codec.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = codec.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = codec.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "dlxx/framework/suger/http/xmpp/com/kenai/jbosh/GZIPCodec"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, leaves unchanged, so callers see the original
            // exception type.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    private void init$dispatcher() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] os = new Object[1];
            // The array holds itself as its only element before dispatch; the array returned by
            // the dispatcher then goes to init$args.
            os[0] = os;
            init$args((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
        }
        // A second dispatch lets the replacement run the constructor body on this instance after
        // argument setup.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/com/kenai/jbosh/GZIPCodec;)V",
                    new Object[]{this});
        }
    }

    private void init$args(Object[] os, InstantReloadException e) {
        String s = (String) os[0];
        // Only two hash values are accepted: one does nothing and the other reruns
        // init$dispatcher. Any other string raises InstantReloadException.
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case -845015017:
                init$dispatcher();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/com/kenai/jbosh/GZIPCodec"));
        }
    }

    /**
     * These private forwarders let the static access$super reach Object's own implementations,
     * which it cannot call through super directly.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
