/*
 * Builds a three-line text from the activity's package name and the message's title and body, logs
 * it, and shows it as a short toast.
 */
package dlxx.framework.Acticity;

import android.util.Log;
import android.widget.Toast;

import dlxx.xmpp.MessageModel;

import org.apache.cordova.CordovaActivity;

public class MessageToastRunnable implements Runnable{
    private final AnimationMainActivityMessageListener listener;
    private final MessageModel msg;
    public MessageToastRunnable(AnimationMainActivityMessageListener listener, MessageModel msg){
        this.listener=listener;
        this.msg=msg;
    }
    @Override
    public void run() {
        // Lines are joined with CRLF; a null title or body appears as the text "null" through
        // string concatenation.
        String strMessage = "应用包名:" + listener.activity.getPackageName()
                + "\r\n标题:" + msg.msg_title
                + "\r\n内容:" + msg.msg_body;
        Log.e(CordovaActivity.TAG, "onMsg() msg=" + strMessage);
        Toast.makeText(listener.activity, strMessage, Toast.LENGTH_SHORT).show();
    }
}
