/*
 * Wraps one static TaskQueue that all instances share. setMaxConcurrentDownloads builds the queue
 * with a thread limit, and the other methods add tasks to it, return it, or ask for its thread
 * count. setMaxConcurrentDownloads has to run first, because the field starts null. Each method
 * first checks $change; when it is set, the method passes its signature string and arguments to
 * that object's _access$dispatch and skips its own body.
 */
package dlxx.framework.suger.manager.translate;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.util.threadpool.TaskObject;
import dlxx.framework.suger.util.threadpool.TaskQueue;

public class translateManager {

    public static volatile IncrementalChange $change = null;
    private static translateManager mtranslateManager;

    private int MAX_QUEUE_NUM = 10;
    private static TaskQueue mTaskQueue;

    /**
     * 添加任务
     */
    public void addTask(TaskObject mobject){
        final IncrementalChange incrementalChange = translateManager.$change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("addTask.(Ldlxx/framework/suger/util/threadpool/TaskObject;)V", new Object[]{this, mobject});
            return;
        }
        // Goes to whichever queue the most recent setMaxConcurrentDownloads call created.
        mTaskQueue.addTask(mobject);
    }

    /**
     * 获取队列
     */
    public TaskQueue getTaskQueue() {
        final IncrementalChange incrementalChange = translateManager.$change;
        if (incrementalChange != null) {
            return (TaskQueue) incrementalChange._access$dispatch("getTaskQueue.()Ldlxx/framework/suger/util/threadpool/TaskQueue;", new Object[]{this});
        }
        return mTaskQueue;
    }

    /**
     * 设置同时执行的线程数
     */
    public void setMaxConcurrentDownloads(int max){
        final IncrementalChange incrementalChange = translateManager.$change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setMaxConcurrentDownloads.(I)V", new Object[]{this, new Integer(max)});
            return;
        }
        // Replaces the shared queue for every instance instead of resizing it, so a limit such as
        // 3 applies only to the new queue.
        mTaskQueue = new TaskQueue(max);
    }

    /**
     * 获取当前同步线程数
     */
    public void getConcurrent(){
        final IncrementalChange incrementalChange = translateManager.$change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("getConcurrent.()V", new Object[]{this});
            return;
        }
        mTaskQueue.getThreadCount();
    }


}
