/*
 * Lets hot-swapped code reach this class's inherited Object methods. access$super takes a
 * method-signature string and switches on its hashCode. It then calls one of the private wrappers
 * that invoke the Object implementation, boxing int and boolean results and returning null for
 * void calls. The reload constructor accepts one known signature in args[0] and otherwise throws
 * InstantReloadException. Any throwable from a forwarded call leaves access$super unchecked
 * through rethrow.
 */
package dlxx.framework.suger.db;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Instant Run 热替换辅助类
 */
public class DownloadProvider$1 {
    /**
     * Volatile, so a dispatcher installed by one thread is seen by others without locking.
     */
    public static volatile IncrementalChange $change;

    /**
     * Reload constructor; args[0] must be a String, so any other type fails the cast and a null
     * element fails at hashCode.
     */
    DownloadProvider$1(Object[] args, InstantReloadException exception) {
        String signature = (String) args[0];
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            default:
                // The message carries the signature, its hash and the slash-separated class name,
                // so an unmatched signature can be traced.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/db/DownloadProvider$1"));
        }
    }

    /** 按方法签名的 hashCode 分派到父类方法 */
    public static Object access$super(DownloadProvider$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Only the hash is compared, not the string itself, so any name whose hash equals a
            // case label takes that branch.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.superToString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed; casting to Number accepts any numeric box, so an
                    // Integer 500 becomes a timeout of 500L.
                    instance.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    instance.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.superGetClass();
                    break;
                case 244142972:
                    instance.superWait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.superHashCode();
                        // The dispatcher returns Object, so primitive results are boxed before
                        // returning.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "dlxx/framework/suger/db/DownloadProvider$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException or CloneNotSupportedException pass
            // out unwrapped.
            throw rethrow(thrown);
        }
    }

    /** 不声明受检异常而直接抛出 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private String superToString() {
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
