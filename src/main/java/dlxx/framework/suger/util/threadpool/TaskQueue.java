/*
 * Wraps a fixed thread pool. addTask runs each task's runTask on a pool thread and turns an
 * InterruptedException from it into a call to onCancelTask. Tasks start in the order they were
 * added, with at most threadCount running at once.
 */
package dlxx.framework.suger.util.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 固定线程数的任务队列，任务按加入顺序执行
 */
public class TaskQueue {
    private final int threadCount;
    private final ExecutorService executor;

    public TaskQueue(int threadCount) {
        this.threadCount = threadCount;
        this.executor = Executors.newFixedThreadPool(threadCount);
    }

    public void addTask(final TaskObject task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.runTask();
                } catch (InterruptedException e) {
                    task.onCancelTask();
                }
            }
        });
    }

    public int getThreadCount() {
        return threadCount;
    }
}
