/*
 * Extends translateManager, whose state and task handling are inherited. Its two overrides of that
 * class's concurrency methods only forward to the static $change hook. The constructor runs
 * translateManager's constructor first and then initialize, so a patch can supply its own
 * construction steps. access$super lets a patch reach inherited behaviour that the overrides hide:
 * task queue access, task submission, setMaxConcurrentDownloads and getConcurrent, along with the
 * Object methods. With no hook installed, the overrides do nothing and do not delegate to the
 * superclass.
 */
package dlxx.framework.suger.manager.translate;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.util.threadpool.TaskObject;
import dlxx.framework.suger.util.threadpool.TaskQueue;

public class BreakDownloadManager extends translateManager {
    /**
     * Static and volatile, so one hook serves every manager instance and is seen across threads.
     * Each method copies it once so a single call uses one value throughout.
     */
    public static volatile IncrementalChange $change;

    public BreakDownloadManager() {
        // The superclass is fully built before initialize consults the hook, so a patch body sees
        // inherited state already set up.
        super();
        initialize();
    }

    @Override
    public void setMaxConcurrentDownloads(int downloadingCount) {
        // With no hook, the superclass version is not called, so the limit passed in has no effect
        // here.
        IncrementalChange change = $change;
        if (change != null) {
            // The int is boxed into an Integer because the dispatch takes an Object array, with
            // the receiver first.
            change._access$dispatch("setMaxConcurrentDownloads.(I)V", new Object[]{this, new Integer(downloadingCount)});
        }
    }

    @Override
    public void getConcurrent() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("getConcurrent.()V", new Object[]{this});
        }
    }

    /**
     * Runs translateManager's constructor but skips initialize, so no init$args or init$body
     * dispatch happens on this path.
     */
    BreakDownloadManager(Object[] data, InstantReloadException unused) {
        super();
        initFromArgs(data, unused);
    }

    // Instant Run entry point: lets a hot-swapped patch call the superclass methods of this instance.
    public static Object access$super(BreakDownloadManager manager, String name, Object... args) {
        try {
            // Only the hashCode is compared, so a different name with an equal hash picks the same
            // branch. Arguments are cast per case, for example through Number for the wait
            // timeouts.
            switch (name.hashCode()) {
                case -2128160755:
                    return manager.superToString();
                case -1600833221:
                    manager.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    manager.superFinalize();
                    return null;
                case -1166127280:
                    manager.superNotify();
                    return null;
                case -1021472056:
                    manager.superWait(((Number) args[0]).longValue());
                    return null;
                case -784340179:
                    // Gives a patch the queue held by translateManager, since no override here
                    // hides it.
                    return manager.superGetTaskQueue();
                case -734325985:
                    // The argument must be a TaskObject; anything else fails the cast, and the
                    // ClassCastException passes out through the catch below.
                    manager.superAddTask((TaskObject) args[0]);
                    return null;
                case -712101345:
                    manager.superNotifyAll();
                    return null;
                case -51227990:
                    // Reaches translateManager's own limit handling, which the override above
                    // replaces with a forward to the hook.
                    manager.superSetMaxConcurrentDownloads(((Number) args[0]).intValue());
                    return null;
                case 201261558:
                    return manager.superGetClass();
                case 244142972:
                    manager.superWait();
                    return null;
                case 608535476:
                    manager.superGetConcurrent();
                    return null;
                case 1403628309:
                    return new Integer(manager.superHashCode());
                case 1814730534:
                    return new Boolean(manager.superEquals(args[0]));
                case 2025021518:
                    return manager.superClone();
                default:
                    // An unknown name throws with the name, its hash and this class path, and the
                    // catch rethrows it unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "dlxx/framework/suger/manager/translate/BreakDownloadManager"}));
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the leading throw only satisfies the compiler's
            // check that the method exits.
            throw rethrow(thrown);
        }
    }

    // Instant Run hook: a hot-swapped patch may supply the constructor arguments and its own body.
    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            // The dispatch array contains itself as its only element. The hook's reply is cast to
            // Object[], and its first element is read as a String.
            args[0] = args;
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/manager/translate/BreakDownloadManager;)V", new Object[]{this});
        }
    }

    private void initFromArgs(Object[] data, InstantReloadException unused) {
        String str = (String) data[0];
        switch (str.hashCode()) {
            // One known hash keeps construction as it stands. The other calls initialize again
            // with a fresh read of $change. An unknown value throws.
            case 1251826718:
                break;
            case 1474014533:
                initialize();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "dlxx/framework/suger/manager/translate/BreakDownloadManager"}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions from the superclass helpers escape
        // access$super without a throws clause.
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

    /**
     * The super-prefixed helpers call translateManager's or Object's implementation directly, so a
     * patch can bypass the overrides in this class.
     */
    private TaskQueue superGetTaskQueue() {
        return super.getTaskQueue();
    }

    private void superAddTask(TaskObject task) {
        super.addTask(task);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private void superSetMaxConcurrentDownloads(int max) {
        super.setMaxConcurrentDownloads(max);
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private void superGetConcurrent() {
        super.getConcurrent();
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
