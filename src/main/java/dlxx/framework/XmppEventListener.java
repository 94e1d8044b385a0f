/*
 * Receives XMPP event callbacks from the remote service, turns the two integer codes into enum
 * constants by ordinal, and logs them; the XmppResponse it builds is used only for logging.
 */
package dlxx.framework;

import android.os.RemoteException;
import android.util.Log;

import dlxx.framework.suger.http.connection.xmpp.XmppResponse;
import dlxx.framework.suger.http.connection.xmpp.model.XmppEvent;
import dlxx.framework.suger.http.connection.xmpp.model.XmppResponseCode;
import dlxx.xmpp.IXmppEventListener;

final class XmppEventListener extends IXmppEventListener.Stub {
    public void onEvent(int param, int value) throws RemoteException {
        XmppResponse xp = new XmppResponse();
        // Both integers are enum ordinals, so 0 maps to each enum's first constant; an
        // out-of-range value throws ArrayIndexOutOfBoundsException inside this callback.
        xp.setEvent(XmppEvent.values()[param]);
        xp.setResponseCode(XmppResponseCode.values()[value]);
        // Only four codes get their own log line; any other code reaches only the summary log
        // below.
        switch (XmppResponseCode.values()[value]) {
            case SUCCESS:
                Log.e("Application1", "mIXmppEventListener.onEvent() SUCCESS!");
                break;
            case BAD_REQUEST:
                Log.e("Application1", "mIXmppEventListener.onEvent() BAD_REQUEST!");
                break;
            case FAIL:
                Log.e("Application1", "mIXmppEventListener.onEvent() FAIL!");
                break;
            case NO_NETWORK:
                Log.e("Application1", "mIXmppEventListener.onEvent() NO_NETWORK!");
                break;
            default:
                break;
        }
        Log.e("Application1", "mIXmppEventListener.onEvent() event=" + xp.getEvent() + ",response="
                + xp.getResponseCode());
    }
}
