/*
 * Singleton holding one static TaskQueue shared by every download task. setMaxConcurrentDownloads
 * must run before addTask, because only it creates the queue, and each call replaces the queue.
 */
package dlxx.framework.suger.manager.translate;

import dlxx.framework.suger.util.threadpool.TaskObject;
import dlxx.framework.suger.util.threadpool.TaskQueue;

public class NormalDownloadManager extends translateManager {
	private static NormalDownloadManager normalDownloadManager;
    private static TaskQueue mTaskQueue;
    private int MAX_QUEUE_NUM = 10;// 默认线程池大小


	public static NormalDownloadManager getNormalDownloadManager() {
        if (normalDownloadManager == null) {
            normalDownloadManager = new NormalDownloadManager();
        }
        return normalDownloadManager;
    }
    @Override
	public void addTask(TaskObject mobject){
			mTaskQueue.addTask(mobject);
	}
	@Override
	public TaskQueue getTaskQueue(){
		return mTaskQueue;
	}
    @Override
    public void setMaxConcurrentDownloads(int MAX_QUEUE_NUM) {
        // The argument, not the field, sizes the new queue.
        mTaskQueue=new TaskQueue(MAX_QUEUE_NUM);
    }
    @Override
    public void getConcurrent(){
        mTaskQueue.getThreadCount();
    }
}
