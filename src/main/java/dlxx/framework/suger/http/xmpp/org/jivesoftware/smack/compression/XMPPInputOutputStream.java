/*
 * Abstract base for stream compression in an XMPP connection. A subclass wraps a raw input or
 * output stream in its own stream, reports through isSupported whether it can be used, and names
 * its method in compressionMethod. Each constructor and getter first checks the shared $change
 * hook and, when it is set, forwards the call and skips its own body.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.compression;

import com.android.tools.fd.runtime.IncrementalChange;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class XMPPInputOutputStream {
    // Instant Run hook: when set, calls are forwarded to the reloaded implementation
    public static volatile IncrementalChange $change;
    /**
     * Public and mutable, so a subclass or any caller may set it after construction; the getter
     * returns whatever is stored.
     */
    public String compressionMethod;

    public abstract InputStream getInputStream(InputStream inputStream) throws Exception;

    public abstract OutputStream getOutputStream(OutputStream outputStream) throws Exception;

    public abstract boolean isSupported();

    public XMPPInputOutputStream() {
        IncrementalChange incrementalChange = $change;
        // When the hook is set, the null assignment below does not run here; the forwarded body
        // does the work instead.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/compression/XMPPInputOutputStream;)V", new Object[]{this});
            return;
        }
        // Starts unset, so getCompressionMethod returns null until something assigns a name.
        this.compressionMethod = null;
    }

    public String getCompressionMethod() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String) incrementalChange._access$dispatch("getCompressionMethod.()Ljava/lang/String;", new Object[]{this});
        }
        return this.compressionMethod;
    }
}
