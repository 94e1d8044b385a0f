/*
 * Models a transfer job with a URL, a destination file, a listener, start and cancel, but each
 * public method only forwards its arguments to the shared static $change hook and does nothing
 * when that hook is null. A patch installed in $change can take over construction through
 * initialize and initFromArgs. It can also reach the Object methods of an instance through
 * access$super. Each method reads $change once into a local, so a single call sees one hook even
 * if another thread replaces it partway through.
 */
package dlxx.framework.suger.manager.translate;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BreakDownload {
    /**
     * Shared by every instance and volatile, so a hook stored by one thread is visible to calls on
     * other threads. While it is null, every public method below returns with no effect.
     */
    public static volatile IncrementalChange $change;

    public BreakDownload() {
        initialize();
    }

    public void setUrl(String URI) {
        IncrementalChange change = $change;
        if (change != null) {
            // Arguments are packed with the receiver first and then the parameters in declared
            // order, keyed by a name-and-descriptor string. The hook's return value is ignored.
            change._access$dispatch("setUrl.(Ljava/lang/String;)V", new Object[]{this, URI});
        }
    }

    public void setDesFile(String Desfile) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setDesFile.(Ljava/lang/String;)V", new Object[]{this, Desfile});
        }
    }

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
     * Skips initialize, so no init$args or init$body dispatch happens here. The second parameter
     * is passed on, but initFromArgs never reads it.
     */
    BreakDownload(Object[] data, InstantReloadException unused) {
        initFromArgs(data, unused);
    }

    // Instant Run entry point: lets a hot-swapped patch call the superclass methods of this instance.
    public static Object access$super(BreakDownload download, String name, Object... args) {
        try {
            // Only the hash is compared, not the string itself, so any name with an equal hashCode
            // takes that branch. Numeric arguments are read through Number, so any boxed numeric
            // type works: a Long timeout and an Integer nanos both reach wait(long, int).
            switch (name.hashCode()) {
                case -2128160755:
                    return download.superToString();
                case -1600833221:
                    download.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    download.superFinalize();
                    return null;
                case -1166127280:
                    download.superNotify();
                    return null;
                case -1021472056:
                    download.superWait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    download.superNotifyAll();
                    return null;
                case 201261558:
                    return download.superGetClass();
                case 244142972:
                    download.superWait();
                    return null;
                case 1403628309:
                    // The result is boxed because the method returns Object.
                    return new Integer(download.superHashCode());
                case 1814730534:
                    return new Boolean(download.superEquals(args[0]));
                case 2025021518:
                    return download.superClone();
                default:
                    // An unmatched name raises InstantReloadException carrying the string, its
                    // hash and this class path. The catch below rethrows it unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "dlxx/framework/suger/manager/translate/BreakDownload"}));
            }
        } catch (Throwable thrown) {
            // The leading throw only lets the compiler see that the method ends here, because
            // rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    // Instant Run hook: a hot-swapped patch may supply the constructor arguments and its own body.
    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            // The array holds itself as its only element when it is handed to the hook. The hook
            // must return an Object[] whose first element is a String, or the cast in initFromArgs
            // fails.
            args[0] = args;
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        // This reuses the same local, so init$body goes to the same hook that answered init$args.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/manager/translate/BreakDownload;)V", new Object[]{this});
        }
    }

    private void initFromArgs(Object[] data, InstantReloadException unused) {
        String str = (String) data[0];
        // One known hash leaves construction as it is. The other re-enters initialize, which reads
        // $change again. Any other hash throws.
        switch (str.hashCode()) {
            case -1968665286:
                break;
            case 225659382:
                initialize();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "dlxx/framework/suger/manager/translate/BreakDownload"}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and the call site infers T as RuntimeException. Checked
        // exceptions such as InterruptedException therefore leave access$super without being
        // declared.
        throw (T) thrown;
    }

    /**
     * Each super-prefixed helper runs Object's own implementation, bypassing any override, and
     * gives access$super a named target for its case.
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
