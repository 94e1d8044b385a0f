/*
 * Starts downloads through a DownloadManager, watches the downloads content provider and system
 * broadcasts, and passes what it sees to every registered OnDownloadCallback. initialize must run
 * first: it sets mContext and mDownloadManager, starts DownloadService and registers mObserver and
 * mReceiver. loadUrl wraps a URL in a GetFileInfo task on executorService, which either resumes a
 * matching unfinished row or enqueues a new request. Provider changes become progress callbacks,
 * and completion, pause and connectivity broadcasts become complete, error or state callbacks, all
 * handled on FusionField.ob_pool instead of the main thread.
 */
package dlxx.framework.suger.manager;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.reciver.DownloadReceiver;
import dlxx.framework.suger.service.DownloadService;
import dlxx.framework.suger.util.ExternalStorage;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.framework.suger.util.StringUtil;
import dlxx.framework.suger.util.WebAddress;
import dlxx.framework.suger.util.downloadutil.Downloads;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DownloadController {

	public final static Object mLock = new Object();

	public static final String TAG="DownloadController";
	public static  final String FROYO_USERAGENT = "Mozilla/5.0 (Linux; U; Android 2.2; en-us; Nexus One Build/FRF91) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";

	//下载回调
	public static interface OnDownloadCallback {
		public void onDownloadComplete(long id,int status);
		public void onDownloadPaused(long id,String reason);	
		public void onDownloadProgress(long id, int progress);	
		public void onDownloadError(long id, int errorCode);
		public void onDownloadStateChanged(NetworkInfo networkInfo);
	}	
	/**
	 * A ConcurrentLinkedQueue lets pool threads iterate over the listeners while other threads
	 * register or unregister, without a ConcurrentModificationException.
	 */
	private static Queue<OnDownloadCallback> mDownloadCallbacks = new ConcurrentLinkedQueue<OnDownloadCallback>();

	/**
	 * Set by initialize; both enqueue methods use it to update the new row, so initialize must
	 * come before loadUrl.
	 */
	public static Context mContext;
	public static DownloadManager.Request mRequest;
	/**
	 * Null until initialize; every query, enqueue and remove method dereferences it.
	 */
	public static DownloadManager mDownloadManager;
	/**
	 * A cached pool runs each GetFileInfo on an idle or new thread, with no upper bound on
	 * threads.
	 */
	public static ExecutorService executorService = Executors.newCachedThreadPool();

	public static GetFileInfo mGetFileInfo;

	/**
	 * The Handler delivers onChange on the main thread, so the provider scan is moved to ob_pool;
	 * each notification rescans every download rather than only the changed row.
	 */
	public static ContentObserver mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
		@Override
		public void onChange(boolean selfChange) {
			FusionField.ob_pool.execute(new Runnable() {
				public void run() {
					Logger.d("test","thread count: "+Thread.getAllStackTraces().size());
					Cursor cursor = queryAllDownloads();
					if (cursor != null && cursor.moveToFirst()) {
						try {
							do {
								long id = cursor.getLong(cursor.getColumnIndex("_id"));
								long max_size = cursor.getLong(cursor.getColumnIndex("bytes_so_far"));
								long downloaded_size = cursor.getLong(cursor.getColumnIndex("total_size"));
								// A zero total size skips only this row, and
								// keeps the division below from dividing by zero.
								if(downloaded_size==0) continue;

								int status = cursor.getInt(cursor.getColumnIndex("status"));
								Logger.i(TAG,"id:"+ id + " status" + status);
								// 2 = running
								if (status == 2) {
									// Progress is bytes_so_far * 100 / total_size, in long so the
									// product cannot overflow an int; 512 of 2048 bytes gives
									// 51200 / 2048 = 25.
									int progress = (int) ((max_size * 100) / downloaded_size);	
									// A negative count or total gives a negative result, which is
									// not reported.
									if(progress>=0) {
										setDownloadProgress(id,progress);
									}
								}								
							} while (cursor.moveToNext());
						} catch (Exception e) {
							e.printStackTrace();
						}finally{
							cursor.close();
						}
					}
				}
			});
		}
	};

	/**
	 * onReceive runs on the main thread; the intent is final so the pool task can still read it
	 * after onReceive returns.
	 */
	public static DownloadReceiver mReceiver = new DownloadReceiver() {
		@Override
		public void onReceive(Context context, final Intent intent) {

			FusionField.ob_pool.execute(new Runnable() {
				public void run() {
					String action = intent.getAction();
					Logger.w(TAG, "action:" + action);
					// Without the extra the id is 0; if the query then finds no row, status and
					// reason stay -1 and a completion goes to the error branch.
					long id = intent.getLongExtra("extra_download_id", 0);
					Logger.w(TAG, "id:" + id);
					int status = -1;
					int reason = -1;
					Cursor cursor = queryByDownloadId(id);
					try {
						if (cursor != null) {
							if (cursor.moveToFirst()) {
								status = cursor.getInt(cursor.getColumnIndex("status"));
								reason = cursor.getInt(cursor.getColumnIndex("reason"));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (cursor != null) {
							cursor.close();
						}
					}

					if (action.equals(DownloadManager.getActionDownloadComplete())) {
						Logger.i(TAG, "status:" + status+" id:"+id + " reason:"+reason);
						// 8 = successful
						if (status == 8) {
							setDownloadComplete(id, status);	
						} else {
							Logger.w(TAG, "uncomplete action! id:" + id+" reason:"+reason);
							// The listener's error code is the row's reason column, not its
							// status.
							setDownloadError(id,reason,null);					
						}
					}else if(action.equals(DownloadManager.getActionDownloadPaused())){
						setDownloadPaused(id);
					}else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
						NetworkInfo networkInfo = (NetworkInfo)intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
						if (networkInfo != null) {
							setDownloadStateChanged(networkInfo);
						}
					}
				}
			});
		}
	};

	/**
	 * A second call keeps the existing manager but starts the service and repeats both
	 * registrations. Airplane-mode broadcasts reach mReceiver but match none of its branches.
	 */
	public static void initialize(Context context) {
		mContext = context;
		if(mDownloadManager==null){
			mDownloadManager = new DownloadManager(context.getContentResolver(), context.getPackageName());
		}
		startDownloadService(context);

		context.getContentResolver().registerContentObserver(Downloads.getContentURI(), true, mObserver);
		IntentFilter filter1 = new IntentFilter(DownloadManager.getActionDownloadComplete());
		filter1.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter1.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		filter1.addAction(DownloadManager.getActionDownloadPaused());
		context.registerReceiver(mReceiver, filter1);

	}

	/**
	 * A null URL does nothing; mGetFileInfo holds only the most recent task.
	 */
	public static void loadUrl(final Context context, final String download_url, final String version, final Boolean ishtml) {
		if (download_url != null) {
			mGetFileInfo = new GetFileInfo(context, download_url,version, ishtml);
			executeDownloadTask(mGetFileInfo);
		}
	}



	/**
	 * Callable that returns the id of the download row for one URL, run on executorService.
	 */
	public static class GetFileInfo implements Callable<Long> {
		private Context context;
		private String url, version,contentDisposition,mimetype,headFile;
		private int contentLength;
		private Boolean ishtml;

		public GetFileInfo(Context context, String url, String version, boolean ishtml) {
			this.context = context;
			this.url = url;
			this.version = version;
			this.ishtml = ishtml;
		}

		public Long call() {
			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
			// Files go to the "apps" cache directory on external storage.
			String destinationDir = ExternalStorage.getSDCacheDir(FusionField.mAppContext, "apps").getAbsolutePath();
			destinationDir = StringUtil.getString4FortifyCheck(destinationDir);
			Uri destinationUri = Uri.fromFile(new File(destinationDir));
			// The URL passes through WebAddress first, so the duplicate query and the new request
			// both use the same string form.
			WebAddress requestedURL = new WebAddress(url);
			String uriString = requestedURL.toString();
			Uri new_uri = Uri.parse(uriString);
			Log.d("hytcooker2016", "---GetFileInfo---------" + new_uri + "----" + destinationUri);
			// a file still being downloaded is not enqueued again: its row is resumed
			Cursor same = context.getContentResolver().query(Downloads.getAllDownloadsContentUri(), new String[]{Downloads._ID},
					Downloads.COLUMN_URI + "=? AND " + Downloads.COLUMN_STATUS + "<?", new String[]{uriString, String.valueOf(Downloads.STATUS_SUCCESSFUL)}, null);
			try {
				// The first matching row wins: the service is restarted and that row's id is
				// returned without enqueuing anything.
				if (same.moveToFirst()) {
					startDownloadService(context);
					return same.getLong(0);
				}
			} finally {
				same.close();
			}
			long result = 0;
			// For HTML downloads the new id is saved as html_downloadid in the config, so later
			// code can find that download.
			if (ishtml) {
				result = OnDownloadStart(new_uri, destinationUri, version);
				Log.e(TAG, "call() id="+result);
				ConfigModel configModel = SQLiteUtils.getConfig();
                configModel.html_downloadid = String.valueOf(result);
                SQLiteUtils.updateConfig(configModel);
			} else {
			result = onDownloadStartNoStream(new_uri, destinationUri, version);
			}

			return new Long(result);
		}
	}


	/**
	 * With no listener registered, only status 4 removes the row; otherwise each listener gets the
	 * id and status unchanged.
	 */
	public static void setDownloadComplete(long id,int status) {
		Logger.i(TAG, "setDownloadComplete callback = " + status);
		if(mDownloadCallbacks.size()<1){
			if(status != 8 && status == 4){
				removeDownloadById(id);
			}
		}
		for (OnDownloadCallback l : mDownloadCallbacks) {
			l.onDownloadComplete(id,status);
		}	
	}    

	public static void setDownloadProgress(long id,int progress) {		
		Logger.i(TAG, "setDownloadProgress callback = " + progress);
		for (OnDownloadCallback l : mDownloadCallbacks) {
			l.onDownloadProgress(id,progress);
		}	
	}   

	/**
	 * Pause broadcasts end here: no listener is notified.
	 */
	public static void setDownloadPaused(long id){
	}

	/**
	 * With no listener registered the failed row is removed so nothing else holds it; the reason
	 * text is not forwarded, listeners get only the id and code.
	 */
	public static void setDownloadError(long id, int errorCode, String reason) {		
		Logger.i(TAG, "setDownloadError callback = " + errorCode);
		if(mDownloadCallbacks.size()<1){
			removeDownloadById(id);
		}
		for (OnDownloadCallback l : mDownloadCallbacks) {
			l.onDownloadError(id,errorCode);
		}	
	}      

	public static void setDownloadStateChanged(NetworkInfo networkInfo) {		
		for (OnDownloadCallback l : mDownloadCallbacks) {
			l.onDownloadStateChanged(networkInfo);
		}	
	}      

	public static void registerDownloadCallback(OnDownloadCallback callback) {	
		// The contains check keeps a listener from being registered, and so called, twice.
		if(!mDownloadCallbacks.contains(callback)){
			mDownloadCallbacks.add(callback);
		}
	}

	public static void unregisterDownloadCallback(OnDownloadCallback callback) {	
		if(mDownloadCallbacks.contains(callback)){
			mDownloadCallbacks.remove(callback);
		}
	}	

	public static DownloadManager getDownloadManager() {	

		return mDownloadManager;
	}	


	/**
	 * Builds a request carrying the version as a "version" header, enqueues it, then writes
	 * total_bytes 0 into the new row through the all-downloads URI. Needs initialize for both the
	 * manager and mContext.
	 */
	public static Long OnDownloadStart(Uri keyUri, Uri path, String version) {
		DownloadManager.Request request = new DownloadManager.Request(keyUri);
		request.addRequestHeader("version", version);

		//允许通过的网络环境
		request.setAllowedNetworkTypes(3);
		request.setVisibleInDownloadsUi(true);

		request.setDestinationUri(path);
		long id = getDownloadManager().enqueue(request);

		ContentValues values = new ContentValues();
		values.put("total_bytes",0);
		mContext.getContentResolver().update(
				ContentUris.withAppendedId(Downloads.getAllDownloadsContentUri(), id), values, null,null);

		return id;
	}

	/**
	 * Same steps as OnDownloadStart, reading mDownloadManager directly instead of through
	 * getDownloadManager.
	 */
	public static Long onDownloadStartNoStream(Uri keyUri, Uri path, String version) {
		DownloadManager.Request request = new DownloadManager.Request(keyUri);
		request.addRequestHeader("version", version);
		request.setAllowedNetworkTypes(3);
		request.setVisibleInDownloadsUi(true);

		request.setDestinationUri(path);
	 	long id = mDownloadManager.enqueue(request);

		ContentValues values = new ContentValues();
		values.put("total_bytes",0);
		mContext.getContentResolver().update(
				ContentUris.withAppendedId(Downloads.getAllDownloadsContentUri(), id), values, null,null);

		return new Long(id);
	}

	/**
	 * The waiting thread only blocks until the task finishes. The result is dropped; a failed
	 * task is reported to the callbacks as an error of download -1.
	 */
	public static void executeDownloadTask(Callable<Long> downloadTask) {
		// submit returns at once; the thread below does the blocking get so the caller never
		// waits.
		Future<Long> future = executorService.submit(downloadTask);
		Logger.d(TAG, "executorService: "+executorService);

		// waits for the task's result on its own thread
		new Thread() {
			Future<Long> future;
			public void run() {
				long count = -1;
				try {
					if (future != null) {
						count = future.get();
					}
				} catch (InterruptedException e) {
				} catch (ExecutionException e) {
					setDownloadError(count, -1, e.getCause().toString());
				} catch (CancellationException e) {
				}
			}

			// The future is stored before Thread.start, and start happens-before run, so run
			// always sees it.
			public Thread start(Future<Long> future) {
				this.future = future;
				start();
				return this;
			}
		}.start(future);
	}


	//启动下载服务
	private static void startDownloadService(Context context) {
		// An explicit intent to DownloadService; if the service is already running, Android
		// delivers another start command instead of creating a second instance.
		Intent intent = new Intent();
		intent.setClass(context, DownloadService.class);
		context.startService(intent);
	}

	/**
	 * Removes the download
	 * @param downloadId the id of download to be removed
	 * @return the number of downloads actually removed
	 */
	public static int removeDownloadById(long downloadId) {
		// Passes the id to the manager and returns its count of removed rows.
		return mDownloadManager.remove(downloadId);
	}

	/**
	 * Query download status
	 * @return a Cursor over the result set
	 */
	public static Cursor queryAllDownloads() {
		// An empty Query has no filter, so every row the manager can see is returned; the caller
		// must close the cursor.
		DownloadManager.Query query = new DownloadManager.Query();
		Cursor cursor = mDownloadManager.query(query);
		return cursor;
	}

	public static Cursor queryByDownloadId(long id) {
		DownloadManager.Query query = new DownloadManager.Query();
		Cursor cursor = mDownloadManager.query(query.setFilterById(id));
		return cursor;
	}

	/**
	 * Reads the status of the cursor's current row, so the caller must position it first; a null
	 * cursor gives null and an unlisted code gives "Unknown Information".
	 */
	public static String statusMessage(Cursor c) {
		String msg = null;
		if (c != null) {
			switch (c.getInt(c.getColumnIndex("status"))) {
			case 16:
				msg = "Download failed";
				break;

			case 4:
				msg = "Download paused";
				break;

			case 1:
				msg = "Download pending";
				break;

			case 2:
				msg = "Download in progress!";
				break;

			case 8:
				msg = "Download successful";
				break;

			default:
				msg = "Unknown Information";
				break;
			}

		}
		return msg;
	}

}
