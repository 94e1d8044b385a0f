/*
 * Supplies a keyed constructor and a static dispatcher that forwards a method key to the plain
 * java.lang.Object behaviour of an instance. access$super matches the key by its hash code,
 * unboxes arguments from the varargs array, calls one private super$ helper and boxes any
 * primitive result. An unmatched key, or any throwable from a helper, leaves as an exception. No
 * instance state is kept, and nothing in this class reads the static $change slot.
 */
package dlxx.framework.suger.util.downloadutil;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DownloadThread$1 {
    /**
     * Starts null; being volatile, a value written by one thread is visible to the next read on
     * another.
     */
    public static volatile IncrementalChange $change;

    /**
     * Accepts only a key whose hash code matches the single case, and then returns at once,
     * leaving an object with no state. args[0] must be a String; any other hash raises
     * InstantReloadException naming the key, its hash and this class.
     */
    DownloadThread$1(Object[] args, InstantReloadException instantReloadException) {
        String key = (String) args[0];
        switch (key.hashCode()) {
            case -1968665286:
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        key, Integer.valueOf(key.hashCode()), "dlxx/framework/suger/util/downloadutil/DownloadThread$1"));
        }
    }

    // Routes a hot-swapped call to the matching java.lang.Object method.
    public static Object access$super(DownloadThread$1 instance, String methodKey, Object... args) {
        try {
            Object result;
            // Arguments are read by position: the two-argument wait takes args[0] as a Number of
            // milliseconds and args[1] as nanoseconds, so a key given too few arguments fails with
            // an array index error.
            switch (methodKey.hashCode()) {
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
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "dlxx/framework/suger/util/downloadutil/DownloadThread$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ throws by itself and never returns, so this throw only lets the catch block
            // end in a throw statement.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * access$super is static and cannot write super, so each private helper here gives it a named
     * route to the inherited Object implementation.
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

    /**
     * Object.clone throws CloneNotSupportedException here because this class does not implement
     * Cloneable, so the clone key always ends in that exception.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
