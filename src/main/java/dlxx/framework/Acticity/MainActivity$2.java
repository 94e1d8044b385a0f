/*
 * Receives pushed XMPP messages through an AIDL Binder stub and shows each one on the owning
 * activity as a short toast, also logging it.
 */
package dlxx.framework.Acticity;

import android.util.Log;
import android.widget.Toast;

import dlxx.xmpp.IXmppMessageListener;
import dlxx.xmpp.MessageModel;

import org.apache.cordova.CordovaActivity;

//这里要把呈现的动作，事件限定在UI线程，保证动作执行在UI线程
public class MainActivity$2 extends IXmppMessageListener.Stub {
    public final MainActivity mainActivity;

    public MainActivity$2(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onMsg(final MessageModel msg) {
        // onMsg runs on a Binder pool thread, so the toast is posted to the activity's main
        // thread; msg is final so the Runnable can capture it.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Package name, title and body go on separate lines, joined with CRLF, so the
                // toast shows three lines.
                String tips =
                        "应用包名:" + mainActivity.getPackageName() + "\r\n" +
                                "标题:" + msg.msg_title + "\r\n" +
                                "内容:" + msg.msg_body;
                Log.e(CordovaActivity.TAG, "onMsg() msg=" + tips);
                Toast.makeText(mainActivity, tips, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
