/*
 * A popup window that shows a given view sized to its content, closes on touches outside it, and
 * closes when the menu key is pressed while its content has focus.
 */
package dlxx.framework.suger.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

/**
 * 弹出菜单View
 */
public class PopupWindowView extends PopupWindow {

	/**
	 * Leaves content, size and dismiss behavior at the PopupWindow defaults.
	 */
	public PopupWindowView(Context context) {
		super(context);
	}

	public PopupWindowView(Context context, View view) {
		super(context);
		setContentView(view);
        // 设置弹出窗体的宽 
        setWidth(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高 
        setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(false);

		// popup animation style resource
		setAnimationStyle(2131362155);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);  
		setOutsideTouchable(true);
		setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());
		// Lets the content view take focus, so its key listener receives key events.
		view.setFocusableInTouchMode(true);
		view.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean flag = true;
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_MENU:
						dismiss();
						break;
					}

				}
				// Stays true for every key and action, so each key event reaching the content view
				// is consumed here, not only the menu key.
				return flag;
			}

		});
	}
}
