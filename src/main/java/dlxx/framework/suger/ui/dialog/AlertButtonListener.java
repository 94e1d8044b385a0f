/*
 * Click listener for a dialog's positive, negative and neutral buttons. It reads the buttons and
 * their preset messages from the AlertController through static accessors. On a click, it copies
 * the matching button's message with Message.obtain and sends the copy, so the stored original is
 * not consumed. It then always posts to the controller's button handler.
 */
package dlxx.framework.suger.ui.dialog;

import android.os.Message;
import android.view.View;

public class AlertButtonListener implements View.OnClickListener {

    private final AlertController alertController;

    public AlertButtonListener(AlertController alertController) {
        this.alertController = alertController;
    }

    @Override
    public void onClick(View v) {
        Message m = null;
        // A button with no message set, or a view matching no button, sends nothing here but still
        // reaches the handler message below.
        if (v == AlertController.getPositiveButton(alertController) && AlertController.getPositiveButtonMessage(alertController) != null) {
            m = Message.obtain(AlertController.getPositiveButtonMessage(alertController));
        } else if (v == AlertController.getNegativeButton(alertController) && AlertController.getNegativeButtonMessage(alertController) != null) {
            m = Message.obtain(AlertController.getNegativeButtonMessage(alertController));
        } else if (v == AlertController.getNeutralButton(alertController) && AlertController.getNeutralButtonMessage(alertController) != null) {
            m = Message.obtain(AlertController.getNeutralButtonMessage(alertController));
        }
        if (m != null) {
            m.sendToTarget();
        }
        // message 1 tells the controller's handler that a button was clicked
        AlertController.getButtonHandler(alertController).obtainMessage(1, AlertController.getDialogInterface(alertController)).sendToTarget();
    }
}
