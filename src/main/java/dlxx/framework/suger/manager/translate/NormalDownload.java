/*
 * Downloads one URL over HTTPS into a local file as a queued task and reports the outcome to a
 * NormalListener. The caller sets the URL, destination and listener, then start() hands the task
 * to the shared NormalDownloadManager queue. runTask calls downloadFile and passes the saved path
 * to success, or calls fail. cancel only acts while a download is running, and then deletes the
 * destination file.
 */
package dlxx.framework.suger.manager.translate;

import android.text.TextUtils;

import dlxx.framework.suger.http.https.HttpConnectionManager;
import dlxx.framework.suger.util.FileUtil;
import dlxx.framework.suger.util.Util;
import dlxx.framework.suger.util.threadpool.TaskObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.net.ssl.HttpsURLConnection;

public class NormalDownload implements TaskObject {
	public NormalListener mNormalListener;
	private String url;
	private String Desfile;
	public int count;
	private Boolean isCanStop = false;
    public NormalDownload(){
    	super();
    }

	public void setUrl(String url) { this.url = url; }

	public void setDesFile(String Desfile) { this.Desfile = Desfile;
	}

	public void setListener(NormalListener l) { this.mNormalListener = l;
	}

	public String start() {
		// A null queue means setMaxConcurrentDownloads was never called, so a message string is
		// returned instead of queuing.
		if(NormalDownloadManager.getNormalDownloadManager().getTaskQueue()==null){
			return  "第一次请先初始化下载线程数";
		}else {
			NormalDownloadManager.getNormalDownloadManager().addTask(this);
			return  "已加入队列";
		}
	}

	public void cancel(){
		// isCanStop is true only from the start of downloadFile until runTask finishes, so cancel
		// outside that window does nothing.
		if(isCanStop){
			onCancelTask();
			File mFile=new File(Desfile);
			if(mFile.exists()){
				mFile.delete();
			}
		}
	}

    private String downloadFile(String url, String savePath) {
    	isCanStop=true;
    			 InputStream in = null;  
    		     OutputStream out = null;  
    		     try {  
    		    	 HttpsURLConnection connection =   HttpConnectionManager.getConnection(url);
    		    	 // Both timeouts are 30 seconds.
    		    	 connection.setConnectTimeout(30*1000);
    		    	 connection.setReadTimeout(30*1000);
    		    	 connection.setInstanceFollowRedirects(true);
    		    	 in=connection.getInputStream();
		             out = new FileOutputStream(savePath);
		             FileUtil.CopyStream(in,out);
		             connection.disconnect();
		             return savePath;
		         } catch (Throwable e) { 
		        	 e.printStackTrace();
		        	 // count spans the recursive retry: a first failure sets it to 1 and may
		        	 // retry, a second failure reaches 2, resets to 0 and returns null, so there
		        	 // is at most one retry.
		        	 count++;
					 if (count==2) {
						 count = 0;
					 }else {
						 // retry once when the connection was dropped while reading
						 if (e.getMessage() != null && e.getMessage().contains("recvfrom failed")) {
							 String path = downloadFile(url, savePath);
							 if (!TextUtils.isEmpty(path) && new File(path).exists()) {
								 // A successful retry resets count for the next run.
								 count = 0;
							 }
							 return path;
						 }
					 }
		        	 return null;
		         } finally {  
		        	 if(in!=null) {Util.safeClose(in);}
		        	 if(out!=null) {Util.safeClose(out);}
		         }  
	}
	
	/**
	 * 运行下载任务
	 */
	@Override
	public void runTask() throws InterruptedException {
		String back=downloadFile(url, Desfile);
		isCanStop=false;
		if (back!=null) {
			// The listener must be set before the task runs.
			mNormalListener.success(back);
		}else {
			mNormalListener.fail("下载失败");
		}
	}
	
	/**
	 * 取消下载任务
	 */
	@Override
	public void onCancelTask() {
		
	}
}
