/*
 * Provides one lazily created NormalUploadManager that inherits task queueing from
 * translateManager. The inherited methods work on translateManager's static queue, so that queue
 * is shared with every other manager instance.
 */
package dlxx.framework.suger.manager.translate;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.util.threadpool.TaskQueue;

public class NormalUploadManager extends translateManager {
    public static volatile IncrementalChange $change = null;
    private static NormalUploadManager normalUploadManager;

    private int MAX_QUEUE_NUM = 10;
    private static TaskQueue mTaskQueue;

    /**
     * Returns the cached instance, creating it on the first call. If $change is set, the call is
     * passed to its dispatcher instead.
     */
    public static NormalUploadManager getNormalUploadManager() {
        final IncrementalChange incrementalChange = NormalUploadManager.$change;
        if (incrementalChange != null) {
            return (NormalUploadManager) incrementalChange._access$dispatch("getNormalUploadManager.()Ldlxx/framework/suger/manager/translate/NormalUploadManager;", new Object[]{});
        }
        if ( normalUploadManager == null) {
            normalUploadManager = new NormalUploadManager();
        }
        return normalUploadManager;
    }




}
