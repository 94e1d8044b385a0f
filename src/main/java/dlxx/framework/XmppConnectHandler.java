/*
 * Reacts to message code 1 by reconnecting to the XMPP proxy through the shared static connection;
 * every other code is ignored.
 */
package dlxx.framework;

import android.os.Handler;
import android.os.Message;

import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.XmppUtil;

final class XmppConnectHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        // Code 1 matches what XmppServiceConnection posts, with a delay, after the service
        // disconnects.
        switch (msg.what) {
            case 1:
                // Reconnect to the XMPP service proxy
                XmppUtil.connectXmppProxy(FusionField.mAppContext, Application.connection);
                break;
            default:
                break;
        }
    }
}
