/*
 * Sends an XMPP request over a Connection and blocks until the packet with the same ID comes back,
 * turning a timeout or an error reply into an XMPPException. Both getReply overloads first read
 * the shared static $change hook; when it is set, the call and its boxed arguments go to the hook
 * and the local body is skipped. The two-argument form only adds the configured default timeout
 * and defers to the three-argument form. The remaining members route constructor and Object-method
 * calls through the same hook.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketCollector;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.SmackConfiguration;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketIDFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;

/**
 * General method for sending packets and waiting for the reply.
 */
public final class SyncPacketSend {
    /**
     * Private, so callers cannot create instances; the only work done is initBody's hook handling.
     */
    private SyncPacketSend() {
        initBody();
	} public static volatile IncrementalChange \u0024change;

    /**
     * Returns the first packet whose ID matches the request's, waiting at most timeout; the
     * collector is registered before sending and cancelled before any result checks.
     */
    public static Packet getReply(Connection connection, Packet request, long timeout) throws XMPPException {
        final IncrementalChange localChange = $change;

        if (localChange != null) {
            return (Packet) localChange._access$dispatch("getReply.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;J)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;", new Object[]{connection, request, new Long(timeout)});
        }

        // Matching on the request's packet ID ignores all other traffic on the shared connection.
        PacketFilter responseFilter = new PacketIDFilter(request.getPacketID());
        // The collector must exist before sendPacket below, otherwise a reply that arrives at once
        // could be missed.
        PacketCollector response = connection.createPacketCollector(responseFilter);
        connection.sendPacket(request);
        Packet result = response.nextResult(timeout);
        // Stop queuing results
        response.cancel();
        // Both checks run after cancel, so neither exception leaves the collector registered; a
        // null result means the wait ended without a matching packet.
        if (result == null) {
            throw new XMPPException("No response from server.");
        }
        // A reply carrying an error is not returned but thrown with that error, so callers only
        // ever receive replies without one.
        if (result.getError() != null) {
            throw new XMPPException(result.getError());
        }

        return result;
    }

    public static Packet getReply(Connection connection, Packet request) throws XMPPException {
        final IncrementalChange localChange = $change;

        if (localChange != null) {
            return (Packet) localChange._access$dispatch("getReply.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;", new Object[]{connection, request});
        }        
        // The timeout comes from SmackConfiguration, so changing that setting affects every caller
        // of this overload.
        return getReply(connection, request, SmackConfiguration.getPacketReplyTimeout());
    }
    
    /**
     * Hands the supplied argument array straight to initFromArgs, which picks the init path from
     * its first element.
     */
    SyncPacketSend(Object[] args, InstantReloadException  instantReloadException$$0) {
        super(); InstantReloadException $ir_e = instantReloadException$$0;
        initFromArgs(args, $ir_e);
    }

    // Dispatches calls to the Object superclass methods by the hash code of their signature.
    public static Object access$super(SyncPacketSend instance, String methodSignature, Object... args) {
        try {
            Object result;
            // Void methods yield null, while int and boolean results are boxed, so one Object
            // return type covers every case.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // An unmatched hash fails with the signature, its hash and this class's path
                    // in the message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{ methodSignature, new Integer(methodSignature.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/packet/SyncPacketSend"}));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any Throwable from the Object methods, checked ones such as InterruptedException
            // included, is rethrown as is rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }
    
    /**
     * With no hook set both blocks are skipped and construction does nothing; otherwise the hook
     * supplies init arguments, then receives this for the body step.
     */
    private void initBody() {
        IncrementalChange localChange = $change;
    
        if (localChange != null) {
            Object[] instanceArgs = new Object[1];
            instanceArgs[0] = instanceArgs;
            Object[] initializeArgs = (Object[]) localChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", instanceArgs);
            initFromArgs(initializeArgs, null);
        }
    
        if (localChange != null) {
            localChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/packet/SyncPacketSend;)V", new Object[]{this});
        }
    }
    
    private void initFromArgs(Object[] args, InstantReloadException instantReloadException$$0) {
        // The first element must be a String; its hash selects either no action or a rerun of
        // initBody, and any other tag throws.
        String $ir_tag = (String) args[0];
        switch ($ir_tag.hashCode()) {
            case -1968665286:
                break;
            case 837487980:
                initBody();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{ $ir_tag, new Integer($ir_tag.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/packet/SyncPacketSend"}));
        }
    }
    
    /**
     * The unchecked cast to T lets a checked exception leave without being declared; the
     * RuntimeException return type exists only so callers can write throw sneakyThrow(...), as the
     * method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable $ir_t) throws T {
        throw (T) $ir_t ;
    }

    /**
     * Each super$ helper forwards to the Object implementation so that access$super can reach it
     * through an instance.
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

    private Class<?> super$getClass() {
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

    /**
     * Because this class does not implement Cloneable, Object.clone throws
     * CloneNotSupportedException here.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
