/*
 * Shows messages in a custom toast layout. The first show inflates the layout, keeps its message
 * view and builds one bottom-anchored Toast. Later shows reuse both and only replace the text, and
 * cancelToast hides whichever toast was built.
 */
package dlxx.framework.suger.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import dlxx.framework.suger.R;

public class ToastUtil {
	private Context mContext;
	private LayoutInflater inflater;
	private Toast mToast;
	public TextView messageTv;
	
	
	public ToastUtil(Context context) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
	}
	
	public void showToastMessage(int resId, int duration) {
		showToastMessage(mContext.getString(resId), duration);
	}
	
	
	public void showToastMessage(String msg, int duration) {
		// The toast is built once per instance, so the duration given on the first call is kept
		// for every later show.
		if (mToast == null || messageTv == null) {
			View toastRoot = inflater.inflate(R.layout.common_toast, null);
			messageTv = (TextView) toastRoot.findViewById(R.id.message);
			mToast = new Toast(mContext);
			mToast.setGravity(Gravity.BOTTOM, 0, 10);
			mToast.setDuration(duration);
			mToast.setView(toastRoot);
		}

		messageTv.setText(msg);
		mToast.show();
	}
	
	public void cancelToast() {
		if (mToast != null) {
			mToast.cancel();
		}
	}
}
