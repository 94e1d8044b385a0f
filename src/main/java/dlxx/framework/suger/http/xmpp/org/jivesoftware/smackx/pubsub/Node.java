/*
 * Sends requests about one pubsub node to the service at to and turns the reply's extensions into
 * forms, subscriptions or discovery info. Each request is a PubSub IQ built by createPubsubPacket,
 * with the node id inside its extension, and sent through SyncPacketSend.getReply; an
 * XMPPException from that call reaches the caller. The to address is copied into each request as
 * it is built, so setTo affects only requests made after it. Event listeners are plain connection
 * packet listeners, filtered on a pubsub#event extension, so adding or removing one sends nothing.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.ProviderManager;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.Form;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.DiscoverInfo;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.listener.ItemDeleteListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.listener.ItemEventListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.listener.NodeConfigListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.PubSub;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.PubSubNamespace;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.SyncPacketSend;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.provider.ItemProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.provider.ItemsProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.provider.PubSubProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.provider.SubscriptionsProvider;

import java.util.List;

/**
 * A pubsub node (XEP-0060) of the service at {@code to}: each request goes out as a PubSub IQ and
 * waits for the reply, which the pubsub providers registered here parse.
 */
public abstract class Node {
    protected Connection con;
    protected String id;
    protected String to;

    static {
        // Registers the parsers for replies once, at class load; the pubsub element uses one
        // provider for both the basic and the owner namespace.
        ProviderManager providers = ProviderManager.getInstance();
        PubSubProvider pubSubProvider = new PubSubProvider();
        providers.addIQProvider("pubsub", PubSubNamespace.BASIC.getXmlns(), pubSubProvider);
        providers.addIQProvider("pubsub", PubSubNamespace.OWNER.getXmlns(), pubSubProvider);
        providers.addExtensionProvider("items", PubSubNamespace.BASIC.getXmlns(), new ItemsProvider());
        providers.addExtensionProvider("item", PubSubNamespace.BASIC.getXmlns(), new ItemProvider());
        providers.addExtensionProvider("subscriptions", PubSubNamespace.BASIC.getXmlns(), new SubscriptionsProvider());
    }

    Node(Connection connection, String nodeName) {
        con = connection;
        id = nodeName;
    }

    /** The pubsub service's JID. */
    public void setTo(String toAddress) {
        to = toAddress;
    }

    public String getId() {
        return id;
    }

    public ConfigureForm getNodeConfiguration() throws XMPPException {
        // Configuration is an owner request, so it is sent in the owner namespace; the reply is
        // searched for configure in pubsub#owner (CONFIGURE_OWNER), and its form is copied into a
        // ConfigureForm.
        PubSub reply = (PubSub) sendPubsubPacket(IQ.Type.GET,
                new NodeExtension(PubSubElementType.CONFIGURE_OWNER, getId()), PubSubNamespace.OWNER);
        return new ConfigureForm(((FormNode) reply.getExtension(PubSubElementType.CONFIGURE_OWNER)).getForm());
    }

    public void sendConfigurationForm(Form submitForm) throws XMPPException {
        // The reply is discarded; success is shown only by the absence of an exception.
        SyncPacketSend.getReply(con, createPubsubPacket(IQ.Type.SET,
                new FormNode(FormNodeType.CONFIGURE_OWNER, getId(), submitForm), PubSubNamespace.OWNER));
    }

    public DiscoverInfo discoverInfo() throws XMPPException {
        DiscoverInfo info = new DiscoverInfo();
        // The request goes to the service with the node id set, so the info it asks for is about
        // this node and not about the whole service.
        info.setTo(to);
        info.setNode(getId());
        return (DiscoverInfo) SyncPacketSend.getReply(con, info);
    }

    public List<Subscription> getSubscriptions() throws XMPPException {
        PubSub reply = (PubSub) sendPubsubPacket(IQ.Type.GET, new NodeExtension(PubSubElementType.SUBSCRIPTIONS, getId()));
        return ((SubscriptionsExtension) reply.getExtension(PubSubElementType.SUBSCRIPTIONS)).getSubscriptions();
    }

    public Subscription subscribe(String jid) throws XMPPException {
        PubSub reply = (PubSub) sendPubsubPacket(IQ.Type.SET, new SubscribeExtension(jid, getId()));
        return (Subscription) reply.getExtension(PubSubElementType.SUBSCRIPTION);
    }

    /** Subscribes with the options of the form. */
    public Subscription subscribe(String jid, SubscribeForm subForm) throws XMPPException {
        PubSub request = createPubsubPacket(IQ.Type.SET, new SubscribeExtension(jid, getId()));
        // The options form goes in as a second extension of the same pubsub element, with a null
        // node, so the options element carries no node attribute.
        request.addExtension(new FormNode(FormNodeType.OPTIONS, null, subForm));
        PubSub reply = (PubSub) SyncPacketSend.getReply(con, request);
        return (Subscription) reply.getExtension(PubSubElementType.SUBSCRIPTION);
    }

    public void unsubscribe(String jid) throws XMPPException {
        unsubscribe(jid, null);
    }

    public void unsubscribe(String jid, String subscriptionId) throws XMPPException {
        sendPubsubPacket(IQ.Type.SET, new UnsubscribeExtension(jid, getId(), subscriptionId));
    }

    public SubscribeForm getSubscriptionOptions(String jid) throws XMPPException {
        return getSubscriptionOptions(jid, null);
    }

    public SubscribeForm getSubscriptionOptions(String jid, String subscriptionId) throws XMPPException {
        PubSub reply = (PubSub) sendPubsubPacket(IQ.Type.GET, new OptionsExtension(jid, getId(), subscriptionId));
        // The reply's options element carries the form, which is wrapped again as a SubscribeForm.
        return new SubscribeForm(((FormNode) reply.getExtension(PubSubElementType.OPTIONS)).getForm());
    }

    public void addItemEventListener(ItemEventListener listener) {
        addEventListener(listener);
    }

    public void removeItemEventListener(ItemEventListener listener) {
        // Removal is by the listener object, so it must be the same instance that was added; the
        // same holds for the other two remove methods.
        con.removePacketListener(listener);
    }

    public void addItemDeleteListener(ItemDeleteListener listener) {
        addEventListener(listener);
    }

    public void removeItemDeleteListener(ItemDeleteListener listener) {
        con.removePacketListener(listener);
    }

    public void addConfigurationListener(NodeConfigListener listener) {
        addEventListener(listener);
    }

    public void removeConfigurationListener(NodeConfigListener listener) {
        con.removePacketListener(listener);
    }

    /** The listener gets each message that carries a pubsub event. */
    private void addEventListener(PacketListener listener) {
        // The filter matches any packet with an event extension in pubsub#event, whatever its
        // node, so the listener receives the events of every node on the connection.
        con.addPacketListener(listener, packet -> packet.getExtension("event", PubSubNamespace.EVENT.getXmlns()) != null);
    }

    protected PubSub createPubsubPacket(IQ.Type type, PacketExtension ext) {
        return createPubsubPacket(type, ext, null);
    }

    /** A request to the service with the extension, in the namespace ns (null: the basic one). */
    protected PubSub createPubsubPacket(IQ.Type type, PacketExtension ext, PubSubNamespace ns) {
        PubSub request = new PubSub();
        // The to address is copied when the request is built; a later setTo does not change
        // requests already built.
        request.setTo(to);
        request.setType(type);
        // Without ns, the PubSub keeps its default BASIC namespace.
        if (ns != null) {
            request.setPubSubNamespace(ns);
        }
        request.addExtension(ext);
        return request;
    }

    protected Packet sendPubsubPacket(IQ.Type type, NodeExtension ext) throws XMPPException {
        return sendPubsubPacket(type, ext, null);
    }

    protected Packet sendPubsubPacket(IQ.Type type, NodeExtension ext, PubSubNamespace ns) throws XMPPException {
        return SyncPacketSend.getReply(con, createPubsubPacket(type, ext, ns));
    }
}
