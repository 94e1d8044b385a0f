/*
 * Shows a loading indicator, an animated image above a text label, inside an Android Dialog whose
 * content is rebuilt in code on each show. The setters only store cancel behaviour, a cancel
 * listener, text and text colour, and show copies them onto the dialog, so they must be called
 * before show to take effect. A static flag shared by every instance records whether a loading
 * dialog is up. Show does nothing while the flag is set, and dismiss, cancel and the dismiss
 * listener clear it.
 */
package dlxx.framework.suger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import dlxx.framework.suger.R;
import dlxx.framework.suger.util.Logger;

public class CustomProgressDialog {
    /**
     * Static, so while one instance is visible, show on any other instance does nothing until the
     * flag is cleared.
     */
    public static boolean IS_SHOWING_DIALOG = false;
    private Dialog loadingDialog;
    private boolean cancel;
    private DialogInterface.OnCancelListener listener;
    private Context context;
    private String dialogText;
    public boolean canceledOnTouchOutside = false;
    private int color = Color.BLACK;

    public CustomProgressDialog(Context context) {
        this.context = context;
        loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        // Registered once per instance. It clears the shared flag however the dialog closes,
        // including back-press or outside-touch cancels that never pass through this class's
        // dismiss or cancel.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                Logger.w("loadingDialog onDismiss");
                IS_SHOWING_DIALOG = false;

            }
        });
    }

    public void setCancelable(boolean cancel) {
        this.cancel = cancel;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.listener = listener;
    }

    public void setCancelListener(boolean cancel) {
        this.cancel = cancel;
    }

    public void setProgressMessage(String message) {

    }

    public void setMessage(String message) {

    }

    public void setProgressMessage(int message) {

    }

    public void setMessage(int message) {

    }

    /**
     * Falls back lazily to the loading string resource when no text was set; calling
     * setDialogText(null) brings the fallback back on the next show.
     */
    private String getText() {
        if (dialogText == null) {
            dialogText = context.getResources().getString(R.string.loading);
        }
        return dialogText;
    }

    public void setDialogText(String text) {
        dialogText = text;
    }

    /**
     * 显示dialog
     */
    public void show() {
        // Checks the shared static flag rather than this dialog's own state, so a second instance
        // stays hidden while the first is up.
        if (!IS_SHOWING_DIALOG) {
            // loading message
            LayoutParams textView_param = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            // spaceship image
            LayoutParams spaceshipImage_param = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            LinearLayout main_container = new LinearLayout(context);
            main_container.setBackgroundColor(Color.TRANSPARENT);
            main_container.setOrientation(LinearLayout.VERTICAL);
            textView_param.setMargins(10, 5, 10, 15);
            spaceshipImage_param.setMargins(35, 25, 35, 0);
            main_container.setGravity(Gravity.CENTER);
            final ImageView spaceshipImage = new ImageView(context);
            spaceshipImage.setImageResource(R.drawable.frame_loading);
            final TextView tipTextView = new TextView(context);
            tipTextView.setText(getText());
            tipTextView.setTextColor(getColor());

            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                    context, R.anim.waiting_spaceship);
            spaceshipImage.startAnimation(hyperspaceJumpAnimation);
            // Settings are applied on every show, so a change made while the dialog is visible
            // only counts from the next show.
            loadingDialog.setCancelable(cancel);
            loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // A null listener is skipped rather than applied, so one set earlier stays installed.
            if(listener != null) {
                loadingDialog.setOnCancelListener(listener);
            }
            main_container.addView(spaceshipImage, spaceshipImage_param);
            main_container.addView(tipTextView, textView_param);

            LayoutParams container_param = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Replaces any content from an earlier show, so repeated shows do not stack views.
            loadingDialog.setContentView(main_container, container_param);
            if (!isShowing()) {
                // If the window cannot show now, the exception is logged and the flag stays false,
                // so a later show can try again.
                try {
                    loadingDialog.show();
                    IS_SHOWING_DIALOG = true;
                } catch (Exception e) {
                    Logger.w("can not show now");
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean isShowing() {
        return loadingDialog.isShowing();
    }

    /**
     * The flag is cleared on both paths, so a failed dismiss cannot leave later show calls
     * blocked.
     */
    public void dismiss() {
        try {
            loadingDialog.dismiss();
            IS_SHOWING_DIALOG = false;
        } catch (Exception e) {
            Logger.w("can not dismiss now");
            IS_SHOWING_DIALOG = false;
            e.printStackTrace();
        }

    }

    /**
     * Calls dismiss rather than Dialog.cancel, so the OnCancelListener given to
     * setOnCancelListener is not invoked.
     */
    public void cancel() {
        try {
            IS_SHOWING_DIALOG = false;
            loadingDialog.dismiss();
        } catch (Exception e) {
            IS_SHOWING_DIALOG = false;
            Logger.w("can not dismiss now");
            e.printStackTrace();
        }
    }

    public void setIndeterminate(boolean flag) {

    }

    public void setCanceledOnTouchOutside(boolean flag) {
        canceledOnTouchOutside = flag;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Read by show for the label's text colour, which is black unless setColor was called first.
     */
    public int getColor() {
        return color;
    }

}
