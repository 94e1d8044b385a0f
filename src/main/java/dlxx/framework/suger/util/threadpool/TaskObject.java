package dlxx.framework.suger.util.threadpool;

/**
 * 任务队列中的一个任务
 */
public interface TaskObject {

    /**
     * 在队列的工作线程上执行
     */
    void runTask() throws InterruptedException;

    /**
     * 任务被中断时调用
     */
    void onCancelTask();
}
