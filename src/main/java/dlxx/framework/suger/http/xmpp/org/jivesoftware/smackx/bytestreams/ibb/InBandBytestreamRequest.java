/*
 * Represents an incoming in-band bytestream request, held as the received Open packet together
 * with the manager that got it. accept builds an InBandBytestreamSession on the manager's
 * connection with the packet's sender as peer. It stores the session in the manager's session
 * table under the packet's session ID, then sends a result IQ in reply to the Open packet. reject
 * hands the packet to manager.replyRejectPacket instead. Each public method and the constructor
 * defer to the static $change when it is set.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.BytestreamRequest;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.Open;

public class InBandBytestreamRequest implements BytestreamRequest {
    public static volatile IncrementalChange $change;
    
    /**
     * Both fields are assigned only in init$0's local branch; when $change is set at construction,
     * they are left to the dispatched body.
     */
    private InBandBytestreamManager manager;
    private Open byteStreamRequest;

    public InBandBytestreamRequest(InBandBytestreamManager manager, Open byteStreamRequest) {
        init$0(manager, byteStreamRequest);
    }

    InBandBytestreamRequest(Object[] args, InstantReloadException e) {
        init$1(args, e);
    }

    /**
     * The sender of the Open packet, the same value accept passes to the new session as its peer.
     */
    public String getFrom() {
        IncrementalChange localIncrementalChange = $change;
        return localIncrementalChange != null ? (String)localIncrementalChange._access$dispatch("getFrom.()Ljava/lang/String;", new Object[] { this }) : byteStreamRequest.getFrom();
    }

    /**
     * The session ID from the Open packet, which is also the key accept stores the session under.
     */
    public String getSessionID() {
        IncrementalChange localIncrementalChange = $change;
        return localIncrementalChange != null ? (String)localIncrementalChange._access$dispatch("getSessionID.()Ljava/lang/String;", new Object[] { this }) : byteStreamRequest.getSessionID();
    }

    @Override
    public InBandBytestreamSession accept() throws XMPPException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            InBandBytestreamSession localInBandBytestreamSession = ((InBandBytestreamSession)localIncrementalChange._access$dispatch("accept.()Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession;", new Object[] { this }));
            return localInBandBytestreamSession;
        }

        Connection localConnection = manager.getConnection();
        InBandBytestreamSession localInBandBytestreamSession = new InBandBytestreamSession(localConnection, this.byteStreamRequest, this.byteStreamRequest.getFrom());
        // The session is put under its ID before the result IQ goes out, so it is already in the
        // manager's table when the sender is told the request was accepted.
        manager.getSessions().put(this.byteStreamRequest.getSessionID(), localInBandBytestreamSession);
        // createResultIQ builds the reply from the Open packet, so it answers that request rather
        // than starting a new one.
        IQ localIQ = IQ.createResultIQ(this.byteStreamRequest);
        localConnection.sendPacket(localIQ);
        return localInBandBytestreamSession;
    }

    /**
     * Creates no session and stores nothing; the Open packet is handed to
     * manager.replyRejectPacket.
     */
    public void reject() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("reject.()V", new Object[] { this });
        } else {
            manager.replyRejectPacket(this.byteStreamRequest);
        }
    }

    // Lets a hot-swapped implementation call the superclass methods, selected by signature hash
    public static Object access$super(InBandBytestreamRequest request, String name, Object... args) {
        // Looks up the Object method by the hash of name and calls its super$ helper, boxing int
        // and boolean results and returning null for void ones. Unknown hashes throw
        // InstantReloadException, and anything a helper throws passes through rethrow$ unchanged.
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = request.super$toString();
                    break;
                case -1600833221:
                    request.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    request.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    request.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    request.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    request.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = request.super$getClass();
                    break;
                case 244142972:
                    request.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = request.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = request.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = request.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamRequest"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Without $change, this simply stores the manager and the Open packet. With it, the dispatcher
     * gets a self-referencing argument array and may replace slots 1 and 2, which are read back
     * before init$1 runs on the returned array. The body is then dispatched with the possibly
     * replaced values, and the fields are not set here.
     */
    private void init$0(InBandBytestreamManager manager, Open byteStreamRequest) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] args = new Object[3];
            // Slot 0 refers to the array itself, letting the dispatcher rewrite the manager and
            // packet in place.
            args[0] = args;
            args[1] = manager;
            args[2] = byteStreamRequest;
            Object[] constructorArgs = (Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/packet/Open;)Ljava/lang/Object;",
                    args);
            manager = (InBandBytestreamManager) args[1];
            byteStreamRequest = (Open) args[2];
            init$1(constructorArgs, null);
        }
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamRequest;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/packet/Open;)V",
                    new Object[] { this, manager, byteStreamRequest });
        } else {
            this.manager = manager;
            this.byteStreamRequest = byteStreamRequest;
        }
    }

    /**
     * The hash of args[0] picks the path. One case does nothing, the other runs init$0 with
     * args[1] as the manager and args[2] as the Open packet, and any other name throws.
     */
    private void init$1(Object[] args, InstantReloadException e) {
        String name = (String) args[0];
        switch (name.hashCode()) {
            case -1968665286:
                break;
            case 2115054527:
                init$0((InBandBytestreamManager) args[1], (Open) args[2]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()),
                        "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamRequest"));
        }
    }

    /**
     * Erased unchecked cast: the original Throwable is rethrown as it is, while the
     * RuntimeException return type lets callers end a branch with throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges to Object's methods, one per helper, reachable through access$super.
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
