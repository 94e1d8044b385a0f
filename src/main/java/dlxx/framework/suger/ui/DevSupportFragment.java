/*
 * Shows a developer-support screen with a report button, a clear button and a debug checkbox.
 * Report shows a spinner dialog and starts a background thread that calls Logger.sumFirst. That
 * thread posts one of three message codes to mHandler, which hides the dialog and shows a toast
 * with the outcome. Clear deletes the log file at once on the calling thread, and the checkbox
 * sets a static Logger flag. The dialog is created in onCreateView and dismissed and nulled in
 * onDestroy, and mHandler checks for null so results that arrive after teardown are dropped.
 */
package dlxx.framework.suger.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;
import dlxx.framework.suger.R;

import dlxx.framework.suger.util.Logger;

public class DevSupportFragment extends Fragment {
	 
	private Button mReport;
    private Button mClear;
    private CheckBox mCheckDebugOpen;
    
    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    String TAG = this.getClass().getSimpleName(); 
	
    public ProgressDialog m_pDialog = null;
    
    /**
     * These values arrive as msg.what in mHandler, one per upload attempt.
     */
    public static final int MSG_UPLOAD_LOG_FAIL    = 1;
    public static final int MSG_UPLOAD_LOG_SUCC    = 2;
    public static final int MSG_UPLOAD_LOG_EMPTY   = 3;
    
	/**
	 * Needs onCreateView to have run first; before that m_pDialog is null and this throws.
	 */
	public void showWaiting()
	{
	   	m_pDialog.setIndeterminate(false);
	   	m_pDialog.setCancelable(false);
	   	m_pDialog.setMessage("请稍侯...");
	   	m_pDialog.show();
	}
	
	public void hideWaiting()
	{
		// hide rather than dismiss keeps the same dialog for later clicks; onDestroy does the
		// final dismiss.
		m_pDialog.hide();
	}
	
	@Override
	public void onDestroy() {
		if (m_pDialog != null)
		{
			m_pDialog.dismiss();
			m_pDialog = null;
		}
	   super.onDestroy();
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.prefs_fragment_dev_support, container, false);
        
        
        mReport= (Button) view.findViewById(R.id.log_report);
        mClear = (Button) view.findViewById(R.id.log_clear);
        mCheckDebugOpen = (CheckBox) view.findViewById(R.id.dev_checkbox);
    	
    	// Built once per view and shared by the click handler, the thread's results and onDestroy.
    	m_pDialog = new ProgressDialog(getActivity());
    	m_pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    	
    	mReport.setOnClickListener(
    			new View.OnClickListener() {
    	    	  @Override
    	    	  public void onClick(View btnView) {
    	     		 Logger.e(TAG, "mReport.onClick() +++");
    	     		 showWaiting();
    	     		 startUploadCrashThread();
    	    	 }
    	   });
    	
    	mClear.setOnClickListener(
    			new View.OnClickListener() {
    	    	  @Override
    	    	  public void onClick(View btnView) {
    	     		 Logger.e(TAG, "mClear.onClick() +++");
    	     		 Logger.deleteLogFile();
    	     		Toast.makeText(getActivity(), "日志已清空", Toast.LENGTH_SHORT).show();
    	    	 }
    	   });
    	
    	mCheckDebugOpen.setOnCheckedChangeListener(mCheckBoxChangeListener);
    	
        return view;
    }
	
	// Toggles writing the log to the SD card
	private CompoundButton.OnCheckedChangeListener mCheckBoxChangeListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {       
            Log.e(TAG, "mCheckBoxChangeListener.onCheckedChanged() +++");
            
            Logger.WRITE_SDCARD_LOG = isChecked;
        }
    };


    
    final void startUploadCrashThread() 
	{
    	Thread thread = new Thread()
		{
			@Override
			public void run() {
    				try 
    				{
    					// true gives SUCC and false gives EMPTY; any Exception gives FAIL, so each
    					// run posts exactly one message.
    					if(Logger.sumFirst())
    					{
    						mHandler.sendEmptyMessage(MSG_UPLOAD_LOG_SUCC);
    					}else{
    						mHandler.sendEmptyMessage(MSG_UPLOAD_LOG_EMPTY);
    					}
    				}catch (Exception eX) 
    				{
    					mHandler.sendEmptyMessage(MSG_UPLOAD_LOG_FAIL);
    				}
			}
		};
		thread.start();
	}
    
    // Reports the upload result on the UI thread
    public Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			// The dialog is null after onDestroy and the activity is null once detached, and the
			// toasts need that activity as context.
			if (m_pDialog == null || getActivity() == null)
			{
				return;
			}
			switch (msg.what)
			{
				case MSG_UPLOAD_LOG_FAIL:
				{
					hideWaiting();
					Toast.makeText(getActivity(), "日志上报失败", Toast.LENGTH_SHORT).show();
				}
				break;
				
				case MSG_UPLOAD_LOG_SUCC:
				{
					hideWaiting();
					Toast.makeText(getActivity(), "日志上报成功", Toast.LENGTH_SHORT).show();
				}
				break;
				
				case MSG_UPLOAD_LOG_EMPTY:
				{
					hideWaiting();
					Toast.makeText(getActivity(), "日志为空!", Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	};
}
