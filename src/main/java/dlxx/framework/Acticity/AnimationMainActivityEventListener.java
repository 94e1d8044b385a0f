/*
 * Receives XMPP event callbacks through the binder stub, turns the two integer codes back into
 * event and response-code enums held in an XmppResponse, and logs them.
 */
package dlxx.framework.Acticity;

import android.util.Log;

import dlxx.framework.suger.http.connection.xmpp.XmppResponse;
import dlxx.framework.suger.http.connection.xmpp.model.XmppEvent;
import dlxx.framework.suger.http.connection.xmpp.model.XmppResponseCode;
import dlxx.xmpp.IXmppEventListener;

import android.os.RemoteException;

import org.apache.cordova.CordovaActivity;

public class AnimationMainActivityEventListener extends IXmppEventListener.Stub{
    private final AnimationMainActivity activity;
    public AnimationMainActivityEventListener(AnimationMainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onEvent(int e, int rc)throws RemoteException{
        XmppResponse xp=new XmppResponse();
        // Both arguments are enum ordinals; a value outside the range of values() throws
        // ArrayIndexOutOfBoundsException before anything is logged.
        xp.setEvent(XmppEvent.values()[e]);
        xp.setResponseCode(XmppResponseCode.values()[rc]);
        Log.e(CordovaActivity.TAG, "onEvent() getEvent()=" + xp.getEvent() + ",getResponseCode()=" + xp.getResponseCode());
    }
}
