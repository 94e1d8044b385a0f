/*
 * Supplies zlib compression for an XMPP connection by wrapping raw streams in an inflating input
 * stream and a deflating output stream. A static initializer looks up Deflater.deflate with a
 * flush-mode parameter by reflection. The shared method and supported fields then decide what
 * isSupported reports and how the output stream flushes. When $change is set, each public method
 * passes its call to that object's _access$dispatch instead of running its own body.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.compression;

import com.android.tools.fd.runtime.IncrementalChange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class Java7ZlibInputOutputStream extends XMPPInputOutputStream {
    public static volatile IncrementalChange $change;

    /**
     * Reflective handle to Deflater.deflate(byte[], int, int, int); null when the lookup failed,
     * which also makes supported false.
     */
    static final Method method;
    static final boolean supported;

    static {
        Method m = null;
        try {
            m = Deflater.class.getMethod("deflate",
                    new Class[]{byte[].class, int.class, int.class,
                            int.class});
        } catch (final SecurityException | NoSuchMethodException e) {
            // deflate with flush mode is unavailable, so sync flushing is not supported
        }
        method = m;
        supported = method != null;
    }

    public Java7ZlibInputOutputStream() {
        compressionMethod = "zlib";
    }

    private final static int compressionLevel = Deflater.DEFAULT_COMPRESSION;

    /* (non-Javadoc)
     * @see dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.compression.XMPPInputOutputStream#isSupported()
     */
    @Override
    public boolean isSupported() {
        final IncrementalChange localChange = $change;
        if (localChange != null) {
            return (boolean) localChange._access$dispatch("isSupported.()Z", new Object[]{this});
        }
        return supported;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.compression.
     * XMPPInputOutputStream#getInputStream(java.io.InputStream)
     */
    @Override
    public InputStream getInputStream(final InputStream inputStream) {
        final IncrementalChange localChange = $change;
        if (localChange != null) {
            return (InputStream) localChange._access$dispatch("getInputStream.(Ljava/io/InputStream;)Ljava/io/InputStream;", new Object[]{this, inputStream});
        }

        // Inflates through a 512-byte input buffer.
        return new InflaterInputStream(inputStream, new java.util.zip.Inflater(), 512) {

            @Override
            public int available() throws IOException {
                // InflaterInputStream.available returns 1 until end of stream; reporting 0 while
                // the inflater needs input keeps callers from expecting decompressed bytes that a
                // read could only produce by blocking on the source.
                return inf.needsInput() ? 0 : super.available();
            }
        };
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.compression.
     * XMPPInputOutputStream#getOutputStream(java.io.OutputStream)
     */
    @Override
    public OutputStream getOutputStream(final OutputStream outputStream) {
        final IncrementalChange localChange = $change;
        if (localChange != null) {
            return (OutputStream) localChange._access$dispatch("getOutputStream.(Ljava/io/OutputStream;)Ljava/io/OutputStream;", new Object[]{this, outputStream});
        }

        return new DeflaterOutputStream(outputStream, new Deflater(
                compressionLevel)) {

            @Override
            public void flush() throws IOException {
                // Without the flush-mode deflate, this falls back to the plain flush, which can
                // leave compressed data held inside the deflater.
                if (!supported) {
                    super.flush();
                    return;
                }

                int count;
                // First drains output the deflater can already produce from pending input, writing
                // each chunk until deflate returns 0.
                if (!def.needsInput()) {
                    do {
                        count = def.deflate(buf, 0, buf.length);
                        out.write(buf, 0, count);
                    } while (count > 0);
                    out.flush();
                }

                // Then calls deflate with SYNC_FLUSH until it returns 0. A sync flush emits all
                // pending data up to a byte boundary, so the peer can decompress everything
                // written so far. Looping handles output larger than buf.
                try {
                    do {
                        count = (Integer) method
                                .invoke(def, buf, 0, buf.length,
                                        Deflater.SYNC_FLUSH);
                        out.write(buf, 0, count);
                    } while (count > 0);
                } catch (final IllegalArgumentException e) {
                    // Reflection failures are rethrown as IOException to fit flush's signature.
                    throw new IOException("Can't flush");
                } catch (final IllegalAccessException e) {
                    throw new IOException("Can't flush");
                } catch (final InvocationTargetException e) {
                    throw new IOException("Can't flush");
                }
                // Flushes the underlying stream after the deflater is emptied.
                super.flush();
            }
        };
    }

}
