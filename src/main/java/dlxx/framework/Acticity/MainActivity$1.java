/*
 * Receives XMPP event callbacks from another process through an AIDL Binder stub, converts the two
 * integer codes into enum values in an XmppResponse, and only logs them.
 */
package dlxx.framework.Acticity;

import android.util.Log;

import dlxx.framework.suger.http.connection.xmpp.XmppResponse;
import dlxx.framework.suger.http.connection.xmpp.model.XmppEvent;
import dlxx.framework.suger.http.connection.xmpp.model.XmppResponseCode;
import dlxx.xmpp.IXmppEventListener;

import android.os.RemoteException;

import org.apache.cordova.CordovaActivity;

public class MainActivity$1 extends IXmppEventListener.Stub {
    public final MainActivity mainActivity;

    public MainActivity$1(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onEvent(int iEvent, int iResCode) throws RemoteException {
        final XmppResponse xp = new XmppResponse();
        // Each integer is treated as an enum ordinal, so both processes must agree on the enum
        // order; an out-of-range value throws ArrayIndexOutOfBoundsException back through the
        // Binder call.
        xp.setEvent(XmppEvent.values()[iEvent]);
        xp.setResponseCode(XmppResponseCode.values()[iResCode]);
        Log.e(CordovaActivity.TAG, "onEvent() getEvent()=" + xp.getEvent() + ",getResponseCode()=" + xp.getResponseCode());
    }
}
