/*
 * Builds and shows a transparent modal loading dialog with a rotating image above a text label,
 * laid out in code. A static flag shared by all instances records whether such a dialog is
 * showing, and show() does nothing while it is set. The dismiss listener, dismiss() and cancel()
 * clear the flag. Cancelability, touch-outside cancel, the cancel listener, text and color are
 * stored in fields and applied only inside show(), so they must be set before calling it.
 */
package dlxx.framework.suger.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import dlxx.framework.suger.R;

/**
 * 自定义等待框
 *
 */
public class CustomProgressDialog{
	private Context context;
	private Dialog loadingDialog;
	private boolean cancel;
	private DialogInterface.OnCancelListener listener;
	private String dialogText;
	/**
	 * Static, so a dialog showing from one instance makes show() on any other instance return
	 * without effect until the flag is cleared.
	 */
	public static boolean IS_SHOWING_DIALOG = false;
	
	public boolean canceledOnTouchOutside;
	private int color;
	
	

	public CustomProgressDialog(Context context) 
	{
		this.canceledOnTouchOutside = false;
		this.color = Color.BLACK;
		this.context = context;
	      
	    this.loadingDialog = new Dialog(context, R.style.Dialog_Theme_Transparent);
	    // Clearing the flag here also covers dismissals that bypass dismiss() and cancel(), such
	    // as a back press or an outside touch when the dialog is cancelable.
	    loadingDialog.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				Logger.w("loadingDialog onDismiss");
				IS_SHOWING_DIALOG = false;
			}
		});
	  }

	  public void setCancelable(boolean cancel)
	  {
	    this.cancel = cancel;
	  }

	  public void setOnCancelListener(DialogInterface.OnCancelListener mlistener){
	    this.listener = mlistener;
	  }

	  public void setCancelListener(boolean cancel){
	    this.cancel = cancel;
	  }

	  public void setProgressMessage(String message)
	  {
	  }

	  public void setMessage(String message){
	  }

	  public void setProgressMessage(int message){
	  }

	  public void setMessage(int message){
	  }

	  private String getText(){
	    // Loads the default string resource on first use and caches it; setting the text back to
	    // null restores the default on the next show.
	    if (this.dialogText == null) {
	      this.dialogText = context.getResources().getString(R.string.refresh_anim_loading);
	    }
	    return this.dialogText;
	  }
	  
	  public void setDialogText(String text) {
		  this.dialogText = text;
	  }
	  
	  
	  public void show() {
	    // The content view is rebuilt on every show, so text or color changed between shows takes
	    // effect.
	    if (!IS_SHOWING_DIALOG) {
	      LinearLayout.LayoutParams lpm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
	        LinearLayout.LayoutParams.WRAP_CONTENT);
	      LinearLayout.LayoutParams lpmd = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
	        LinearLayout.LayoutParams.WRAP_CONTENT);

	      LinearLayout layout = new LinearLayout(this.context);
	      layout.setBackgroundColor(Color.TRANSPARENT);
	      layout.setOrientation(LinearLayout.VERTICAL);
	      // The text gets margins of 10, 5, 10, 15 and the image 35, 25, 35, 0, in pixels, in
	      // left, top, right, bottom order.
	      lpm.setMargins(10, 5, 10, 15);
	      lpmd.setMargins(35, 25, 35, 0);
	      layout.setGravity(Gravity.CENTER);

	      ImageView im = new ImageView(this.context);
	      TextView tv = new TextView(this.context);
	      tv.setText(getText());
	      tv.setTextColor(getColor());

	      Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
	        this.context, R.anim.roate);

	      im.startAnimation(hyperspaceJumpAnimation);

	      this.loadingDialog.setCancelable(this.cancel);
	      this.loadingDialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);

	      // A null listener is skipped, so a listener set on an earlier show stays attached.
	      if (this.listener != null) {
	        this.loadingDialog.setOnCancelListener(this.listener);
	      }

	      layout.addView(im, lpmd);
	      layout.addView(tv, lpm);

	      LinearLayout.LayoutParams exitParams = new LinearLayout.LayoutParams(
	        LinearLayout.LayoutParams.MATCH_PARENT,
	        LinearLayout.LayoutParams.MATCH_PARENT);
	      this.loadingDialog.setContentView(layout, exitParams);

	      // This checks only this instance's dialog, while the static flag checks across
	      // instances.
	      if (!isShowing())
	        try {
	          this.loadingDialog.show();

	          // Set only after show() succeeds; if it throws, the flag stays false and a later
	          // call can retry.
	          IS_SHOWING_DIALOG = true;
	        }
	        catch (Exception e)
	        {
	          Logger.w("can not show now");
	          e.printStackTrace();
	        }
	    }
	  }

	  public boolean isShowing()
	  {  
	    return this.loadingDialog.isShowing();
	  }

	  public void dismiss(){
	    try{
	      this.loadingDialog.dismiss();
	      IS_SHOWING_DIALOG = false;
	    }
	    catch (Exception e) {
	      Logger.w("can not dismiss now");
	      // Cleared on failure too, so a failed dismiss does not block later shows.
	      IS_SHOWING_DIALOG = false;
	      e.printStackTrace();
	    }
	  }

	  public void cancel(){
	    try {
	      IS_SHOWING_DIALOG = false;
	      // This calls dismiss rather than the dialog's cancel, so the cancel listener is not
	      // invoked.
	      this.loadingDialog.dismiss();
	    } catch (Exception e) {
	      IS_SHOWING_DIALOG = false;
	      Logger.w("can not dismiss now");
	      e.printStackTrace();
	    }
	  }

	  public void setIndeterminate(boolean flag){
	  }

	  public void setCanceledOnTouchOutside(boolean flag)
	  {
	    this.canceledOnTouchOutside = flag;
	  }

	  public void setColor(int color) {
	    this.color = color;
	  }

	  public int getColor() {
	    return this.color;
	  }

}
