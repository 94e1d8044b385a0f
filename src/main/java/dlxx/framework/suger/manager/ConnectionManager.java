/*
 * Keeps a registry of client listeners keyed by package-and-class name and fans connection events
 * and incoming messages out to them over binder calls. connect runs the XMPP connect and login on
 * FusionField.ob_pool, then reports a CONNECT event with a result code. connectionListener,
 * attached to the connection that login returns, later reports DISCONNECT. Events and messages go
 * to every registered entry whose matching listener is non-null, and a RemoteException from one
 * client is logged so the remaining clients still hear.
 */
package dlxx.framework.suger.manager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import dlxx.framework.suger.http.connection.xmpp.model.XmppEvent;
import dlxx.framework.suger.http.connection.xmpp.model.XmppResponseCode;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.AbstractConnectionListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.ConnectionListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.manager.xmpp.XmppConnectionManager;
import dlxx.framework.suger.util.FusionField;
import dlxx.xmpp.IXmppEventListener;
import dlxx.xmpp.IXmppMessageListener;
import dlxx.xmpp.MessageModel;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The push service's side of the binder (AidlServiceBinder): the clients' listeners, by
 * package-and-class name, which hear of the connection's events and of each new message
 * (MessageManager calls NotifyMsg); it has XmppConnectionManager connect and log in.
 */
public class ConnectionManager {
    private static final String TAG = "ConnectionManager";
    private static ConnectionManager instance;
    /**
     * A ConcurrentHashMap, so binder threads can add or remove clients while a worker thread
     * iterates in notifyEvent or NotifyMsg without a ConcurrentModificationException.
     */
    private final Map<String, ConnectionContext> contexts = new ConcurrentHashMap<String, ConnectionContext>();
    private final ConnectionListener connectionListener = new AbstractConnectionListener() {
        @Override
        public void connectionClosed() {
            // A normal close is reported as DISCONNECT with SUCCESS; a close on error, below, is
            // reported as DISCONNECT with FAIL.
            notifyEvent(XmppEvent.DISCONNECT, XmppResponseCode.SUCCESS);
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            notifyEvent(XmppEvent.DISCONNECT, XmppResponseCode.FAIL);
        }
    };

    private ConnectionManager() {
    }

    public static synchronized ConnectionManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /** Registers (or replaces) the listeners of a client; either may be null. */
    public void addConnectionContext(String packageClassName, IXmppEventListener eventListener,
            IXmppMessageListener messageListener, int msgType) {
        // put replaces any earlier entry under the same name, so a client that registers twice
        // keeps only its newest pair of listeners.
        contexts.put(packageClassName, new ConnectionContext(eventListener, messageListener));
    }

    public void removeConnectionContext(String packageClassName) {
        contexts.remove(packageClassName);
    }

    /** Removes the listeners of every class of the package. */
    public void removeAllConnectionContext(String packageName) {
        for (Iterator<String> names = contexts.keySet().iterator(); names.hasNext();) {
            // Matches on packageName plus a dot: for "com.a" it removes "com.a.Main" but not
            // "com.ab.Main". Removal goes through the iterator, which the concurrent map allows
            // during the loop.
            if (names.next().startsWith(packageName + ".")) {
                names.remove();
            }
        }
    }

    /** Connects to the push server as this device. */
    public void init(Context context) {
        connect(null, null);
    }

    /** Connects and logs in on a worker thread (unless logged in), then tells the listeners. */
    public void connect(final String username, final String password) {
        // Runs off the calling thread because connecting and logging in block on the network.
        FusionField.ob_pool.execute(() -> {
            XmppResponseCode code = XmppResponseCode.SUCCESS;
            // Without a network no connection is tried, and listeners get CONNECT with NO_NETWORK.
            if (!FusionField.isNetworkConnected) {
                code = XmppResponseCode.NO_NETWORK;
            } else {
                try {
                    XmppConnectionManager.getInstance().connect(username, password)
                            .addConnectionListener(connectionListener);
                } catch (XMPPException e) {
                    Log.e(TAG, "connect failed", e);
                    // A refusal that carries an XMPPError, such as the not-acceptable error
                    // XmppConnectionManager throws when push registration fails, maps to
                    // BAD_REQUEST; any other XMPPException maps to FAIL.
                    code = e.getXMPPError() != null ? XmppResponseCode.BAD_REQUEST : XmppResponseCode.FAIL;
                }
            }
            notifyEvent(XmppEvent.CONNECT, code);
        });
    }

    /** Hands a new message to each client's message listener. */
    public void NotifyMsg(MessageModel model) {
        for (ConnectionContext context : contexts.values()) {
            if (context.messageListener != null) {
                try {
                    context.messageListener.onMsg(model);
                } catch (RemoteException e) {
                    Log.e(TAG, "onMsg failed", e);
                }
            }
        }
    }

    private void notifyEvent(XmppEvent event, XmppResponseCode code) {
        for (ConnectionContext context : contexts.values()) {
            if (context.eventListener != null) {
                try {
                    // Listeners receive the enum ordinals, so reordering XmppEvent or
                    // XmppResponseCode changes the numbers clients see.
                    context.eventListener.onEvent(event.ordinal(), code.ordinal());
                } catch (RemoteException e) {
                    Log.e(TAG, "onEvent failed", e);
                }
            }
        }
    }

    /** A client's listeners. */
    private static class ConnectionContext {
        final IXmppEventListener eventListener;
        final IXmppMessageListener messageListener;

        ConnectionContext(IXmppEventListener eventListener, IXmppMessageListener messageListener) {
            this.eventListener = eventListener;
            this.messageListener = messageListener;
        }
    }
}
