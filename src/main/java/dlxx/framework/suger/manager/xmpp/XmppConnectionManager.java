/*
 * Owns the single XMPP push connection through a lazily created singleton. connect is synchronized
 * and returns the existing connection when it is already authenticated. Otherwise it opens a new
 * one, hooks incoming messages to MessageManager, logs in, registers the push user and starts
 * pinging, undoing the connection if login or registration fails. clearConn detaches the
 * connection at once and closes it on FusionField.ob_pool, and getConnection reads the volatile
 * field without locking.
 */
package dlxx.framework.suger.manager.xmpp;

import android.text.TextUtils;

import dlxx.framework.suger.http.connection.xmpp.PacketResponse;
import dlxx.framework.suger.http.connection.xmpp.model.XmppResponseCode;
import dlxx.framework.suger.http.xmpp.com.syit.packet.RegisterUserInfoPacket;
import dlxx.framework.suger.http.xmpp.com.syit.provider.BDLocationInfoProvider;
import dlxx.framework.suger.http.xmpp.com.syit.provider.RegisterUserInfoProvider;
import dlxx.framework.suger.http.xmpp.com.syit.provider.UpdateLoginDeviceProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPConnection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketTypeFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Message;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.XMPPError;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.ProviderManager;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ping.PingManager;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.SyncPacketSend;
import dlxx.framework.suger.manager.MessageManager;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.util.DeviceUtil;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.NetPlatHostAddress;
import dlxx.framework.suger.util.SQLiteUtils;

/**
 * Holds the push connection to the XMPP server (NetPlatHostAddress): connects, logs in, tells the
 * server who uses the device (RegisterUserInfoPacket) and hands each incoming message to
 * MessageManager.
 */
public class XmppConnectionManager {
    private static XmppConnectionManager instance;
    /**
     * Volatile so getConnection and clearConn, which take no lock, see the latest value written
     * inside connect.
     */
    private volatile XMPPConnection connection;

    static {
        // The class initializer registers the custom IQ parsers before any connection exists, so
        // their replies arrive as packet objects, which the type check in register relies on.
        ProviderManager providers = ProviderManager.getInstance();
        providers.addIQProvider("registerinfo", "syit:iq:registerinfo", new RegisterUserInfoProvider());
        providers.addIQProvider("loginmsg", "syit:iq:loginchannel", new UpdateLoginDeviceProvider());
        providers.addIQProvider("query", "syit:iq:location", new BDLocationInfoProvider());
    }

    public static synchronized XmppConnectionManager getInstance() {
        if (instance == null) {
            instance = new XmppConnectionManager();
        }
        return instance;
    }

    /** The connection, once opened; null after clearConn. */
    public Connection getConnection() {
        return connection;
    }

    /**
     * Connects and logs in as username (null: this device, its id as the password), unless logged
     * in already; returns the logged-in connection.
     */
    public synchronized Connection connect(String username, String password) throws XMPPException {
        if (connection != null && connection.isAuthenticated()) {
            return connection;
        }
        if (username == null) {
            // Device login: the device id serves as both username and password.
            username = DeviceUtil.getDeviceId();
            password = username;
        }
        XMPPConnection conn = new XMPPConnection(NetPlatHostAddress.XMPP_SERVER_HOST, NetPlatHostAddress.XMPP_SERVER_PORT);
        conn.connect();
        // The message listener is attached before login, so messages that arrive right after
        // authentication are also passed to MessageManager.
        conn.addPacketListener(packet -> MessageManager.getInstance().handleResponse(
                new PacketResponse(packet, XmppResponseCode.SUCCESS)), new PacketTypeFilter(Message.class));
        // Published before login, so getConnection may briefly return a connection that is not yet
        // authenticated.
        connection = conn;
        try {
            conn.login(username, password);
            register(conn, username);
        } catch (XMPPException e) {
            // A failed login or refused registration clears the field and disconnects before
            // rethrowing, so the next connect starts over with a fresh connection.
            connection = null;
            conn.disconnect();
            throw e;
        }
        PingManager.getInstanceFor(conn);
        return conn;
    }

    /** Drops the connection; it is closed on a worker thread. */
    public void clearConn() {
        final XMPPConnection conn = connection;
        connection = null;
        if (conn != null) {
            // The field is cleared first so callers stop using the connection, and disconnect runs
            // on the pool to keep a possibly slow close off the caller's thread.
            FusionField.ob_pool.execute(conn::disconnect);
        }
    }

    /** Tells the server which user (the logged-in account, else this device) the pushes are for. */
    private void register(Connection conn, String username) throws XMPPException {
        AccountModel account = SQLiteUtils.getLastLoginAccounts();
        RegisterUserInfoPacket register = new RegisterUserInfoPacket();
        // The last logged-in account's nameCode and userType take precedence; with no account or
        // an empty nameCode, the login name is sent without a user type.
        if (account != null && !TextUtils.isEmpty(account.nameCode)) {
            register.setUsername(account.nameCode);
            register.setUsertype(account.userType);
        } else {
            register.setUsername(username);
        }
        Packet answer = SyncPacketSend.getReply(conn, register);
        // Any reply other than a successful RegisterUserInfoPacket throws not-acceptable, which
        // ConnectionManager reports as BAD_REQUEST.
        if (!(answer instanceof RegisterUserInfoPacket) || !((RegisterUserInfoPacket) answer).isSuccessful()) {
            throw new XMPPException(new XMPPError("not-acceptable", "Push registration refused"));
        }
    }
}
