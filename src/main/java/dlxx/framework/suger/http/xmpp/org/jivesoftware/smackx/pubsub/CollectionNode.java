/*
 * Models a pub-sub collection node: both constructors hand the connection and node id to Node, and
 * this class adds no behaviour of its own beyond what Node supplies. The static $change field is
 * shared by every instance. When it is non-null, the public constructor forwards its body to that
 * object after super(...) has run, and access$super lets that object reach Node's and Object's own
 * implementations through the private super$ helpers. The dispatcher picks a helper by the hash of
 * a signature string, adapts boxed arguments and results, and rethrows any failure unchanged
 * through rethrow$.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.Form;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.DiscoverInfo;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.listener.ItemDeleteListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.listener.ItemEventListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.listener.NodeConfigListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.PubSub;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.PubSubNamespace;

import java.util.List;

/**
 * Represents a collection node
 */
public class CollectionNode extends Node {
	/**
	 * Shared by all instances and volatile, so a value set by one thread is seen by the next
	 * constructor or call on another thread; null means the code here runs as written.
	 */
	public static volatile IncrementalChange $change;
    /**
     * Constructs a collection node
     * 
     * @param con Connection to use
     * @param nodeName Id of the node
     */
    public CollectionNode(Connection con, String nodeName)
    {
        // Java requires super(...) first, so even when $change is set, Node has already stored the
        // connection and node id before the body is forwarded.
        super(con, nodeName);
        // Read into a local once so the null check and the dispatch use the same value even if the
        // field changes concurrently.
        IncrementalChange change = $change;
        if (change != null) {
            // The array holds the new instance first, then the two constructor arguments, in the
            // order of the descriptor string.
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/CollectionNode;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;Ljava/lang/String;)V",
                    new Object[]{this, con, nodeName});
        }
    }

	// Constructor used by Instant Run when reloading the class
	CollectionNode(Object[] args,
			InstantReloadException reloadException) {
		// Only elements 1 and 2 of args are used, cast to Connection and String; $change is not
		// consulted and reloadException is ignored. An array shorter than three elements or a
		// wrong element type fails here with an exception.
		super((dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection) args[1],
				(java.lang.String) args[2]);
	}

    /**
     * Dispatches a superclass method call for Instant Run; the method is
     * selected by the hash code of its signature string.
     */
    public static Object access$super(CollectionNode node, String signature, Object... args) {
        // Everything thrown inside reaches the catch below and is rethrown as is, including the
        // InstantReloadException from the default branch and any XMPPException or
        // InterruptedException from a helper.
        try {
            Object result;
            // Only the int hash is compared, with no check of the full string, so a caller must
            // pass the exact signature string whose hash labels the wanted case.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = node.super$toString();
                    break;
                case -2116003704:
                    result = node.super$getId();
                    break;
                case -2076048734:
                    // Arguments are cast to the helper's parameter types, so a wrong type in args
                    // ends in a ClassCastException that is rethrown like any other failure.
                    node.super$unsubscribe((String) args[0]);
                    // Void helpers set result to null so every branch leaves result assigned
                    // before the return.
                    result = null;
                    break;
                case -2000012704:
                    result = node.super$subscribe((String) args[0]);
                    break;
                case -1863016231:
                    result = node.super$getNodeConfiguration();
                    break;
                case -1600833221:
                    // Primitive arguments arrive boxed; casting to Number and unboxing accepts any
                    // numeric wrapper, so for example an Integer 500 for the timeout becomes 500L.
                    node.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    node.super$finalize();
                    result = null;
                    break;
                case -1461294651:
                    node.super$sendConfigurationForm((Form) args[0]);
                    result = null;
                    break;
                case -1283488885:
                    node.super$addConfigurationListener((NodeConfigListener) args[0]);
                    result = null;
                    break;
                case -1256421396:
                    node.super$unsubscribe((String) args[0], (String) args[1]);
                    result = null;
                    break;
                case -1236381714:
                    node.super$removeConfigurationListener((NodeConfigListener) args[0]);
                    result = null;
                    break;
                case -1217607832:
                    result = node.super$discoverInfo();
                    break;
                case -1168177913:
                    node.super$addItemDeleteListener((ItemDeleteListener) args[0]);
                    result = null;
                    break;
                case -1166127280:
                    node.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    node.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -984833002:
                    result = node.super$subscribe((String) args[0], (SubscribeForm) args[1]);
                    break;
                case -712101345:
                    node.super$notifyAll();
                    result = null;
                    break;
                case -680631444:
                    result = node.super$getSubscriptionOptions((String) args[0]);
                    break;
                case -612192576:
                    node.super$removeItemEventListener((ItemEventListener) args[0]);
                    result = null;
                    break;
                case -344268633:
                    result = node.super$sendPubsubPacket((IQ.Type) args[0], (NodeExtension) args[1]);
                    break;
                case -172161212:
                    result = node.super$createPubsubPacket((IQ.Type) args[0], (PacketExtension) args[1], (PubSubNamespace) args[2]);
                    break;
                case 201261558:
                    result = node.super$getClass();
                    break;
                case 244142972:
                    node.super$wait();
                    result = null;
                    break;
                case 317375822:
                    node.super$setTo((String) args[0]);
                    result = null;
                    break;
                case 504038131:
                    result = node.super$createPubsubPacket((IQ.Type) args[0], (PacketExtension) args[1]);
                    break;
                case 895282435:
                    node.super$addItemEventListener((ItemEventListener) args[0]);
                    result = null;
                    break;
                case 1381072800:
                    result = node.super$getSubscriptions();
                    break;
                case 1384211640:
                    result = node.super$sendPubsubPacket((IQ.Type) args[0], (NodeExtension) args[1], (PubSubNamespace) args[2]);
                    break;
                case 1403628309:
                    // Primitive results are boxed so they can be returned as Object; the boolean
                    // from equals is boxed the same way below.
                    result = Integer.valueOf(node.super$hashCode());
                    break;
                case 1710006070:
                    result = node.super$getSubscriptionOptions((String) args[0], (String) args[1]);
                    break;
                case 1814730534:
                    result = Boolean.valueOf(node.super$equals(args[0]));
                    break;
                case 1847282564:
                    node.super$removeItemDeleteListener((ItemDeleteListener) args[0]);
                    result = null;
                    break;
                case 2025021518:
                    result = node.super$clone();
                    break;
                default:
                    // An unknown hash ends the call with an InstantReloadException that names the
                    // signature, its hash and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/CollectionNode"));
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow$ never returns normally; the throw keyword only tells the compiler that this
            // path ends.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased at run time, so this unchecked cast does nothing. The original throwable,
        // checked or not, propagates without wrapping and without any throws clause on
        // access$super.
        throw (T) thrown;
    }

    /**
     * Each super$ helper makes one call to the superclass implementation and skips any override in
     * this class, so the dispatcher can reach Node's or Object's behaviour directly.
     */
    private String super$toString() {
        return super.toString();
    }

    private String super$getId() {
        return super.getId();
    }

    /**
     * Any XMPPException from Node passes straight through to access$super, which rethrows it
     * unchanged.
     */
    private void super$unsubscribe(String jid) throws XMPPException {
        super.unsubscribe(jid);
    }

    private Subscription super$subscribe(String jid) throws XMPPException {
        return super.subscribe(jid);
    }

    private ConfigureForm super$getNodeConfiguration() throws XMPPException {
        return super.getNodeConfiguration();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$sendConfigurationForm(Form form) throws XMPPException {
        super.sendConfigurationForm(form);
    }

    private void super$addConfigurationListener(NodeConfigListener listener) {
        super.addConfigurationListener(listener);
    }

    private void super$unsubscribe(String jid, String subscriptionId) throws XMPPException {
        super.unsubscribe(jid, subscriptionId);
    }

    private void super$removeConfigurationListener(NodeConfigListener listener) {
        super.removeConfigurationListener(listener);
    }

    private DiscoverInfo super$discoverInfo() throws XMPPException {
        return super.discoverInfo();
    }

    private void super$addItemDeleteListener(ItemDeleteListener listener) {
        super.addItemDeleteListener(listener);
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Subscription super$subscribe(String jid, SubscribeForm form) throws XMPPException {
        return super.subscribe(jid, form);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private SubscribeForm super$getSubscriptionOptions(String jid) throws XMPPException {
        return super.getSubscriptionOptions(jid);
    }

    private void super$removeItemEventListener(ItemEventListener listener) {
        super.removeItemEventListener(listener);
    }

    private Packet super$sendPubsubPacket(IQ.Type type, NodeExtension ext) throws XMPPException {
        return super.sendPubsubPacket(type, ext);
    }

    private PubSub super$createPubsubPacket(IQ.Type type, PacketExtension ext, PubSubNamespace ns) {
        return super.createPubsubPacket(type, ext, ns);
    }

    /**
     * getClass is final, so this returns the runtime class of the node, the same as a direct call
     * would.
     */
    private Class<?> super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$setTo(String to) {
        super.setTo(to);
    }

    private PubSub super$createPubsubPacket(IQ.Type type, PacketExtension ext) {
        return super.createPubsubPacket(type, ext);
    }

    private void super$addItemEventListener(ItemEventListener listener) {
        super.addItemEventListener(listener);
    }

    /**
     * Returns the raw List from Node unchanged; access$super hands it back as an Object.
     */
    private List super$getSubscriptions() throws XMPPException {
        return super.getSubscriptions();
    }

    private Packet super$sendPubsubPacket(IQ.Type type, NodeExtension ext, PubSubNamespace ns) throws XMPPException {
        return super.sendPubsubPacket(type, ext, ns);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private SubscribeForm super$getSubscriptionOptions(String jid, String subscriptionId) throws XMPPException {
        return super.getSubscriptionOptions(jid, subscriptionId);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private void super$removeItemDeleteListener(ItemDeleteListener listener) {
        super.removeItemDeleteListener(listener);
    }

    /**
     * If the class does not implement Cloneable, Object.clone throws CloneNotSupportedException,
     * which reaches the dispatcher's catch and is rethrown.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
