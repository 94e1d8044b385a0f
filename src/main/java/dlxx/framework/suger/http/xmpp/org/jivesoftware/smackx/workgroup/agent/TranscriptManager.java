/*
 * Fetches chat transcripts from a workgroup over the XMPP connection given at construction: one
 * query asks for a single session's transcript, the other for a user's transcripts. Both follow
 * the same request and reply sequence. Each builds the request packet, addresses it to the
 * workgroup JID and registers a collector keyed on the packet ID. It then sends, waits up to the
 * configured reply timeout and cancels the collector. A missing reply or an error reply becomes an
 * XMPPException. Each method first checks the static $change dispatcher and hands the call to it
 * when set; dispatchInit, access$super and the super$ helpers support that path.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketCollector;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.SmackConfiguration;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketIDFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet.Transcript;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet.Transcripts;

/**
 * Retrieves transcripts from the Jabber server. For queries of specific
 * session ID's, use the getTranscript() method. For other types of queries,
 * use the getTranscripts() method. Note that the methods of this class
 * retrieve transcripts from a single workgroup at a time.
 *
 */
public class TranscriptManager {

    /**
     * Null unless a dispatcher is installed; each method reads it once into a local.
     */
    public static volatile IncrementalChange $change;

    /**
     * Stored by initConnection and used by both queries. It is not checked for null, so a null
     * connection fails on the first query with NullPointerException.
     */
    private Connection connection;

    /**
     * Stores the connection through initConnection, whose body a dispatcher can take over.
     */
    public TranscriptManager(Connection connection) {
        initConnection(connection);
    }


    /**
     * Blocks the calling thread for up to the packet reply timeout; the returned Transcript is the
     * server's reply packet and is never null.
     */
    public Transcript getTranscript(String workgroupJID, String sessionID)
            throws XMPPException
    {
        IncrementalChange localDispatcher = $change;
        if (localDispatcher != null) {
            // The instance and both arguments go to the dispatcher, and its result is cast to
            // Transcript.
            return (Transcript)localDispatcher._access$dispatch("getTranscript.(Ljava/lang/String;Ljava/lang/String;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/packet/Transcript;", new Object[] { this, workgroupJID, sessionID });
        }

        // The session ID goes into the request packet, and the server's answer carries the same
        // packet ID.
        Transcript request = new Transcript(sessionID);


        request.setTo(workgroupJID);


        // The collector is created before sending, so a reply that arrives at once is still
        // captured; the filter passes only packets whose ID matches this request.
        PacketCollector collector = this.connection.createPacketCollector(new PacketIDFilter(request.getPacketID()));

        this.connection.sendPacket(request);

        // nextResult returns null if nothing arrives within the timeout; otherwise the matching
        // packet is cast to Transcript.
        Transcript response = (Transcript)collector.nextResult(SmackConfiguration.getPacketReplyTimeout());

        // Cancelled before the checks below, so the collector is released both after a reply and
        // after a timeout.
        collector.cancel();

        // A timeout ends here, for example when no matching packet arrives within the configured
        // wait.
        if (response == null) {
            throw new XMPPException("No response from server on status set.");
        }
        // An error carried in the server's reply is passed into the exception.
        if (response.getError() != null) {
            throw new XMPPException(response.getError());
        }
        return response;
    }



    /**
     * Same sequence as getTranscript, but the request carries a user ID and the reply is a
     * Transcripts packet.
     */
    public Transcripts getTranscripts(String workgroupJID, String userID)
            throws XMPPException
    {
        IncrementalChange localDispatcher = $change;
        if (localDispatcher != null) {
            return (Transcripts)localDispatcher._access$dispatch("getTranscripts.(Ljava/lang/String;Ljava/lang/String;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/packet/Transcripts;", new Object[] { this, workgroupJID, userID });
        }

        Transcripts request = new Transcripts(userID);


        request.setTo(workgroupJID);


        // Registered before the send, for the same reason as in getTranscript.
        PacketCollector collector = this.connection.createPacketCollector(new PacketIDFilter(request.getPacketID()));


        this.connection.sendPacket(request);

        // nextResult returns null on timeout, which is turned into an exception below.
        Transcripts response = (Transcripts)collector.nextResult(SmackConfiguration.getPacketReplyTimeout());

        collector.cancel();

        if (response == null) {
            throw new XMPPException("No response from server on status set.");
        }
        if (response.getError() != null) {
            throw new XMPPException(response.getError());
        }
        return response;
    }


    /**
     * Used when a dispatcher builds the instance: args[0] holds the key that dispatchInit
     * resolves.
     */
    TranscriptManager(Object[] args, InstantReloadException exception) {
        dispatchInit(args, exception);
    }

    // Lets hot-swapped code reach the superclass methods.
    public static Object access$super(TranscriptManager manager, String name, Object... args) {
        // Any Throwable from a forwarded call leaves unchanged through rethrow$.
        try {
            Object result;
            // Dispatches on the hashCode of the name; each case calls one super$ helper, boxes
            // primitive results and yields null for void ones.
            switch (name.hashCode()) {
            case -2128160755:
                result = manager.super$toString();
                break;
            case -1600833221:
                manager.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                result = null;
                break;
            case -1554832987:
                manager.super$finalize();
                result = null;
                break;
            case -1166127280:
                manager.super$notify();
                result = null;
                break;
            case -1021472056:
                manager.super$wait(((Number) args[0]).longValue());
                result = null;
                break;
            case -712101345:
                manager.super$notifyAll();
                result = null;
                break;
            case 201261558:
                result = manager.super$getClass();
                break;
            case 244142972:
                manager.super$wait();
                result = null;
                break;
            case 1403628309: {
                int hashCode = manager.super$hashCode();
                result = new Integer(hashCode);
                break;
            }
            case 1814730534: {
                boolean equals = manager.super$equals(args[0]);
                result = new Boolean(equals);
                break;
            }
            case 2025021518:
                result = manager.super$clone();
                break;
            default:
                // An unmatched name fails here, and the message names TranscriptManager.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/TranscriptManager" }));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With a dispatcher, it resolves initializer arguments, picks up a replaced connection from
     * slot 1, runs dispatchInit, and then gives the body to the dispatcher instead of assigning
     * the field. Without one, it just stores the connection.
     */
    private void initConnection(Connection connection) {
        IncrementalChange localDispatcher = $change;
        if (localDispatcher != null) {
            Object[] args = new Object[2];
            // Slot 0 refers to the array itself and slot 1 holds the connection, which the
            // dispatcher may overwrite.
            args[0] = args;
            args[1] = connection;
            Object[] initArgs = (Object[])localDispatcher._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;)Ljava/lang/Object;", args);
            // Reads slot 1 back so the body receives the connection as the dispatcher left it.
            connection = (Connection)args[1];

            dispatchInit(initArgs, null);
        }
        if (localDispatcher != null) {
            localDispatcher._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/TranscriptManager;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;)V", new Object[] { this, connection });
        } else {
            this.connection = connection;
        }
    }

    /**
     * One key returns without action and the other reruns initConnection with args[1] cast to
     * Connection; any other key throws InstantReloadException.
     */
    private void dispatchInit(Object[] args, InstantReloadException exception) {
        String str = (String)args[0];
        switch (str.hashCode()) {
        case -1968665286:
            return;
        case 474822910:
            initConnection((Connection)args[1]);return;
        }
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/TranscriptManager" }));
    }

    /**
     * Throws its argument unchanged while the compiler sees only an unchecked type; it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers call Object's methods directly so that access$super can reach them.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
