/*
 * Models an upload job with a URL, a destination file, a listener, start and cancel, yet each
 * public method only passes its arguments to the shared static $change hook and has no effect when
 * that hook is null. A patch can replace construction through initialize and initFromArgs. It can
 * invoke the Object methods of an instance through access$super. Each method takes one snapshot of
 * the volatile hook, so a concurrent swap cannot split a single call between two hooks.
 */
package dlxx.framework.suger.manager.translate;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BreakUpload {
    /**
     * One volatile hook for every instance; null leaves every public method below without effect.
     */
    public static volatile IncrementalChange $change;

    public BreakUpload() {
        initialize();
    }

    public void setUrl(String URI) {
        IncrementalChange change = $change;
        if (change != null) {
            // The receiver comes first in the dispatch array, then the URL, under a key made of
            // the method name and its descriptor.
            change._access$dispatch("setUrl.(Ljava/lang/String;)V", new Object[]{this, URI});
        }
    }

    public void setDesFile(String Desfile) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setDesFile.(Ljava/lang/String;)V", new Object[]{this, Desfile});
        }
    }

    /**
     * The parameter type is BreakDownload, and the descriptor string names that same type, so the
     * key matches the declared signature.
     */
    public void setListener(BreakDownload mlistener) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setListener.(Ldlxx/framework/suger/manager/translate/BreakDownload;)V", new Object[]{this, mlistener});
        }
    }

    public void start() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("start.()V", new Object[]{this});
        }
    }

    public void cancel() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("cancel.()V", new Object[]{this});
        }
    }

    /**
     * Bypasses initialize, so building through this constructor never dispatches init$args or
     * init$body.
     */
    BreakUpload(Object[] data, InstantReloadException unused) {
        initFromArgs(data, unused);
    }

    // Instant Run entry point: lets a hot-swapped patch call the superclass methods of this instance.
    public static Object access$super(BreakUpload upload, String name, Object... args) {
        try {
            // Branches are chosen by hashCode alone, so equal hashes reach the same call. Numeric
            // arguments are unboxed through Number, so an Integer or a Long both serve as the
            // timeout.
            switch (name.hashCode()) {
                case -2128160755:
                    return upload.superToString();
                case -1600833221:
                    upload.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    upload.superFinalize();
                    return null;
                case -1166127280:
                    upload.superNotify();
                    return null;
                case -1021472056:
                    upload.superWait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    upload.superNotifyAll();
                    return null;
                case 201261558:
                    return upload.superGetClass();
                case 244142972:
                    upload.superWait();
                    return null;
                case 1403628309:
                    return new Integer(upload.superHashCode());
                case 1814730534:
                    // The Boolean wrapper is needed because access$super returns Object.
                    return new Boolean(upload.superEquals(args[0]));
                case 2025021518:
                    return upload.superClone();
                default:
                    // The thrown InstantReloadException lists the unmatched name, its hash and
                    // this class path. The catch rethrows it without wrapping.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "dlxx/framework/suger/manager/translate/BreakUpload"}));
            }
        } catch (Throwable thrown) {
            // The throw keyword only marks the end of the method for the compiler; rethrow itself
            // always throws.
            throw rethrow(thrown);
        }
    }

    // Instant Run hook: a hot-swapped patch may supply the constructor arguments and its own body.
    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            // The one-element array refers to itself. The hook's result is cast to Object[], and
            // its first element must be a String.
            args[0] = args;
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        // The same snapshot is tested again, so both dispatches go to one hook.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/manager/translate/BreakUpload;)V", new Object[]{this});
        }
    }

    private void initFromArgs(Object[] data, InstantReloadException unused) {
        String str = (String) data[0];
        // One known hash accepts the current construction. The other calls initialize again, which
        // reads $change afresh. Anything else throws.
        switch (str.hashCode()) {
            case -1968665286:
                break;
            case -209438545:
                initialize();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "dlxx/framework/suger/manager/translate/BreakUpload"}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException, a checked exception from wait or finalize
        // escapes access$super undeclared.
        throw (T) thrown;
    }

    /**
     * Each helper calls Object's method directly and is the named target that access$super routes
     * to.
     */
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
