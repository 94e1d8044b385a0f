/*
 * Serves as a transfer callback with success, failure and progress notifications, but each
 * notification only forwards its values to the shared static $change hook. Nothing happens while
 * that hook is null. Construction can be taken over by a patch through initialize and
 * initFromArgs, and access$super exposes the Object methods of an instance to that patch. Each
 * method copies the hook into a local once, so one call never mixes two hooks.
 */
package dlxx.framework.suger.manager.translate;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BreakListener {
    /**
     * Volatile and shared by every listener, so a hook installed on one thread is used by
     * notifications raised on any other.
     */
    public static volatile IncrementalChange $change;

    public BreakListener() {
        initialize();
    }

    public void success(String url) {
        IncrementalChange change = $change;
        if (change != null) {
            // The receiver is packed first, then the URL, under a name-and-descriptor key. Any
            // value the hook returns is dropped.
            change._access$dispatch("success.(Ljava/lang/String;)V", new Object[]{this, url});
        }
    }

    public void fail(int errorcode) {
        IncrementalChange change = $change;
        if (change != null) {
            // The int error code is boxed into an Integer because the dispatch array holds Objects
            // only.
            change._access$dispatch("fail.(I)V", new Object[]{this, new Integer(errorcode)});
        }
    }

    public void onprogress(long progress, long downloadSize, long times, long breakpoint, long totalSize) {
        IncrementalChange change = $change;
        if (change != null) {
            // The five longs are boxed in parameter order: progress, downloadSize, times,
            // breakpoint, totalSize. Swapping two arguments at the call site swaps them for the
            // hook too, because nothing here checks them.
            change._access$dispatch("onprogress.(JJJJJ)V", new Object[]{this, new Long(progress), new Long(downloadSize), new Long(times), new Long(breakpoint), new Long(totalSize)});
        }
    }

    /**
     * Does not run initialize, so a listener built this way never dispatches init$args or
     * init$body. The second argument is ignored by initFromArgs.
     */
    BreakListener(Object[] data, InstantReloadException unused) {
        initFromArgs(data, unused);
    }

    // Instant Run entry point: lets a hot-swapped patch call the superclass methods of this instance.
    public static Object access$super(BreakListener listener, String name, Object... args) {
        try {
            // Matching uses only name.hashCode(), never equals, so colliding names share a branch.
            // Number casts accept any boxed numeric type for the wait arguments.
            switch (name.hashCode()) {
                case -2128160755:
                    return listener.superToString();
                case -1600833221:
                    listener.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    listener.superFinalize();
                    return null;
                case -1166127280:
                    listener.superNotify();
                    return null;
                case -1021472056:
                    listener.superWait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    listener.superNotifyAll();
                    return null;
                case 201261558:
                    return listener.superGetClass();
                case 244142972:
                    listener.superWait();
                    return null;
                case 1403628309:
                    // The int and boolean results are wrapped because the method's return type is
                    // Object.
                    return new Integer(listener.superHashCode());
                case 1814730534:
                    return new Boolean(listener.superEquals(args[0]));
                case 2025021518:
                    return listener.superClone();
                default:
                    // An unmatched name produces InstantReloadException with the name, its hash
                    // and this class path, rethrown as is by the catch.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "dlxx/framework/suger/manager/translate/BreakListener"}));
            }
        } catch (Throwable thrown) {
            // rethrow always throws; the throw keyword only tells the compiler that control ends
            // here.
            throw rethrow(thrown);
        }
    }

    // Instant Run hook: a hot-swapped patch may supply the constructor arguments and its own body.
    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            // The array is placed inside itself before dispatch. Whatever the hook returns must be
            // an Object[] starting with a String, or initFromArgs fails on its casts.
            args[0] = args;
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            // This uses the same local copy, so the body hook is the one that answered the
            // argument hook.
            change._access$dispatch("init$body.(Ldlxx/framework/suger/manager/translate/BreakListener;)V", new Object[]{this});
        }
    }

    private void initFromArgs(Object[] data, InstantReloadException unused) {
        String str = (String) data[0];
        // One known hash finishes without further work. The other re-enters initialize, reading
        // $change anew. Other hashes throw.
        switch (str.hashCode()) {
            case -1968665286:
                break;
            case 1906528290:
                initialize();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "dlxx/framework/suger/manager/translate/BreakListener"}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T becomes RuntimeException, so checked exceptions such as
        // CloneNotSupportedException pass out undeclared.
        throw (T) thrown;
    }

    /**
     * These helpers invoke Object's implementations directly, so access$super can call them even
     * where an override would intercept.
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
