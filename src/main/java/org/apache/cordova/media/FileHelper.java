/*
 * Converts file-scheme URI strings into plain paths through a static helper, and routes calls
 * through a replaceable patch hook. Each entry point first reads $change once; when it is set, the
 * call goes to that object's _access$dispatch with a signature string and an argument array,
 * otherwise the local body runs. Construction goes through initInstance and initFromArgs, and
 * access$super maps a signature string's hash to an Object method through the private super$
 * wrappers.
 */
package org.apache.cordova.media;

import android.net.Uri;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class FileHelper {

    // Instant Run patch hook; when set, calls are redirected to the patched implementation.
    public static volatile IncrementalChange $change;

    /**
     * Delegates to initInstance, which does nothing while $change is null.
     */
    public FileHelper() {
        initInstance();
    }

    public static String stripFileProtocol(String path) {
        // The hook is read once into a local, so the null check and the dispatch use the same hook
        // even if another thread swaps the volatile field.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String) incrementalChange._access$dispatch("stripFileProtocol.(Ljava/lang/String;)Ljava/lang/String;",
                    new Object[]{path});
        }
        if (path.startsWith("file://")) {
            return Uri.parse(path).getPath();
        }
        return path;
    }

    /**
     * The arguments go straight into initFromArgs, whose first element picks the path.
     */
    FileHelper(Object[] args, InstantReloadException instantReloadException) {
        initFromArgs(args, instantReloadException);
    }

    // Lets a patched class reach the java.lang.Object implementations of this instance.
    public static Object access$super(FileHelper helper, String method, Object... args) {
        try {
            Object result;
            // Dispatches on the hash of the signature string. Each case calls one Object method,
            // boxes a primitive result, and yields null for a void method; an unknown string fails
            // with its name and hash.
            switch (method.hashCode()) {
                case -2128160755:
                    result = helper.super$toString();
                    break;
                case -1600833221:
                    helper.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    helper.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    helper.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    helper.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    helper.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = helper.super$getClass();
                    break;
                case 244142972:
                    helper.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = helper.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = helper.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = helper.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()), "org/apache/cordova/media/FileHelper"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions, such as InterruptedException from wait and the
            // InstantReloadException above, leave unwrapped through rethrow.
            throw rethrow(undeclared);
        }
    }

    private void initInstance() {
        IncrementalChange incrementalChange = $change;
        // The hook's init$args result is fed back through initFromArgs, and then init$body
        // receives this.
        if (incrementalChange != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initFromArgs((Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lorg/apache/cordova/media/FileHelper;)V", new Object[]{this});
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
        // args[0] must be a String; null throws NullPointerException and any other type throws
        // ClassCastException.
        String str = (String) args[0];
        // One known hash does nothing and the other re-enters initInstance; any other value
        // throws.
        switch (str.hashCode()) {
            case -1968665286:
                break;
            case 1661415973:
                initInstance();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        str, Integer.valueOf(str.hashCode()), "org/apache/cordova/media/FileHelper"));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is inferred as an unchecked type at the call site, so callers need no
        // throws clause. The cast is erased, so the original throwable itself is thrown and the
        // declared return never happens, which lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * These private wrappers give access$super a way to reach the java.lang.Object implementations
     * through super.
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
