package dlxx.framework.suger.util;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.util.Log;

import dlxx.framework.suger.http.xmpp.com.syit.packet.ReplyMessagePacket;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Message;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.SyncPacketSend;
import dlxx.framework.suger.manager.ConnectionManager;
import dlxx.framework.suger.manager.xmpp.XmppConnectionManager;
import dlxx.xmpp.AidlService;
import dlxx.xmpp.IAidlService;
import dlxx.xmpp.IXmppEventListener;
import dlxx.xmpp.IXmppMessageListener;

/**
 * The app's way to the push service: binds it, registers the app's listeners (by the calling
 * class's name) and has it connect; acknowledges a received message to the server.
 */
public class XmppUtil {
    private static final String TAG = "XmppUtil";
    /** The bound push service, set by XmppServiceConnection; null while not bound. */
    public static IAidlService iservice;

    /** Binds the push service (AidlService); the ServiceConnection hears when it is bound or lost. */
    public static void connectXmppProxy(Context context, ServiceConnection connection) {
        context.bindService(new Intent(context, AidlService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /** Registers (or replaces) the listeners of this context's class; either may be null. */
    public static void addXmppListener(Context context, IXmppMessageListener messageListener,
            IXmppEventListener eventListener, int msgType) {
        try {
            iservice.addXmppListener(context.getClass().getName(), messageListener, eventListener, msgType);
        } catch (RemoteException e) {
            Log.e(TAG, "addXmppListener failed", e);
        }
    }

    public static void removeXmppListener(Context context) {
        try {
            iservice.removeXmppListener(context.getClass().getName());
        } catch (RemoteException e) {
            Log.e(TAG, "removeXmppListener failed", e);
        }
    }

    /** Has the push service connect to the server (the first call only). */
    public static void initXmppConnection() {
        try {
            iservice.initXmppConnection();
        } catch (RemoteException e) {
            Log.e(TAG, "initXmppConnection failed", e);
        }
    }

    /** (Re)connects the push service's connection as username (null: this device). */
    public static void connectToXmppServer(String username, String password) {
        ConnectionManager.getInstance(FusionField.mAppContext).connect(username, password);
    }

    /** Acknowledges the message (its pkid and types) and waits for the server's answer. */
    public static void replyMessagePacket(Message msg) throws XMPPException {
        ReplyMessagePacket reply = new ReplyMessagePacket();
        reply.setPkid(msg.getPkid());
        reply.setMsgType(msg.getSubjectType());
        reply.setBodyType(msg.getMessageType());
        SyncPacketSend.getReply(XmppConnectionManager.getInstance().getConnection(), reply);
    }
}
