/*
 * Represents a pubsub leaf node on an XMPP connection and turns each operation into an IQ packet
 * built by the inherited createPubsubPacket and tagged with this node's id. Item queries and
 * discovery send a GET and block in SyncPacketSend.getReply until the server answers, then unwrap
 * the items extension or return the discovery reply. Publishing comes in two forms: publish hands
 * the SET packet to the connection and returns without waiting, while send waits for the reply so
 * that server errors reach the caller as XMPPException. Every public method first checks the
 * static $change hook and, when it is set, forwards the call and its arguments to the patched
 * implementation instead.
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
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.DiscoverItems;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.listener.ItemDeleteListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.listener.ItemEventListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.listener.NodeConfigListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.PubSub;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.PubSubNamespace;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.SyncPacketSend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Adds item retrieval, publishing and deletion to what Node provides; the connection con and the
 * target address to are inherited fields, not declared here.
 */
public class LeafNode extends Node {
    // Instant Run hook: when set, calls are routed to the patched implementation.
    public static volatile IncrementalChange $change;

    /**
     * Sends nothing to the server; the connection and name go to Node, and every request below
     * depends on them through con and getId().
     */
    public LeafNode(Connection connection, String nodeName) {
        super(connection, nodeName);
    }


    /**
     * Asks for the items under this node with a service discovery items query addressed to the
     * node's service (to) and carrying the node id, blocks until the reply arrives, and casts that
     * reply to DiscoverItems.
     */
    public DiscoverItems discoverItems() throws XMPPException {
        // The volatile field is read once into a local so that the null check and the dispatch
        // both use the same value, even if the hook is swapped in between.
        IncrementalChange change = $change;
        if(change != null) {
            // The dispatch key is the method name plus its JVM descriptor, which picks the
            // matching patched method; arguments travel in an Object array with this first.
            return (DiscoverItems)change._access$dispatch("discoverItems.()Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/packet/DiscoverItems;", new Object[]{this});
        } else {
            DiscoverItems items = new DiscoverItems();
            items.setTo(this.to);
            items.setNode(this.getId());
            return (DiscoverItems)SyncPacketSend.getReply(this.con, items);
        }
    }

    /**
     * Fetches the items the server returns for this node; the cast to List<T> is unchecked, so if
     * T does not match the parsed item type the ClassCastException only appears later at the
     * caller.
     */
    public <T extends Item> List<T> getItems() throws XMPPException {
        IncrementalChange change = $change;
        if(change != null) {
            return (List)change._access$dispatch("getItems.()Ljava/util/List;", new Object[]{this});
        } else {
            PubSub request = (PubSub)this.createPubsubPacket(IQ.Type.GET, new GetItemsRequest(this.getId()));
            PubSub result = (PubSub)SyncPacketSend.getReply(this.con, request);
            // All getItems overloads read the reply the same way and differ only in the request
            // they build.
            ItemsExtension itemsElem = (ItemsExtension)result.getExtension(PubSubElementType.ITEMS);
            return (List<T>)itemsElem.getItems();
        }
    }

    /**
     * Same as getItems() except that the request also carries the given subscription id.
     */
    public <T extends Item> List<T> getItems(String subscriptionId) throws XMPPException {
        IncrementalChange change = $change;
        if(change != null) {
            return (List)change._access$dispatch("getItems.(Ljava/lang/String;)Ljava/util/List;", new Object[]{this, subscriptionId});
        } else {
            PubSub request = (PubSub)this.createPubsubPacket(IQ.Type.GET, new GetItemsRequest(this.getId(), subscriptionId));
            PubSub result = (PubSub)SyncPacketSend.getReply(this.con, request);
            ItemsExtension itemsElem = (ItemsExtension)result.getExtension(PubSubElementType.ITEMS);
            return (List<T>)itemsElem.getItems();
        }
    }

    /**
     * Requests specific items by id: each id is wrapped in an id-only Item, and the list goes out
     * inside an items element of type items instead of a GetItemsRequest. For example, ids
     * {"a","b"} produce two Item entries in one GET. Duplicate ids are sent as given, and an empty
     * collection sends an items element with no entries.
     */
    public <T extends Item> List<T> getItems(Collection<String> ids) throws XMPPException {
        IncrementalChange change = $change;
        if(change != null) {
            return (List)change._access$dispatch("getItems.(Ljava/util/Collection;)Ljava/util/List;", new Object[]{this, ids});
        } else {
            // Presized to ids.size() because exactly one Item is added per id.
            ArrayList itemList = new ArrayList(ids.size());
            Iterator iterator = ids.iterator();

            while(iterator.hasNext()) {
                String id = (String)iterator.next();
                itemList.add(new Item(id));
            }

            PubSub request = (PubSub)this.createPubsubPacket(IQ.Type.GET, new ItemsExtension(ItemsExtension.ItemsElementType.items, this.getId(), itemList));
            PubSub result = (PubSub)SyncPacketSend.getReply(this.con, request);
            ItemsExtension itemsElem = (ItemsExtension)result.getExtension(PubSubElementType.ITEMS);
            return (List<T>)itemsElem.getItems();
        }
    }

    /**
     * maxItems is passed into GetItemsRequest unchanged; there is no range check here, so zero or
     * negative values go to the server as they are.
     */
    public <T extends Item> List<T> getItems(int maxItems) throws XMPPException {
        IncrementalChange change = $change;
        if(change != null) {
            return (List)change._access$dispatch("getItems.(I)Ljava/util/List;", new Object[]{this, new Integer(maxItems)});
        } else {
            PubSub request = (PubSub)this.createPubsubPacket(IQ.Type.GET, new GetItemsRequest(this.getId(), maxItems));
            PubSub result = (PubSub)SyncPacketSend.getReply(this.con, request);
            ItemsExtension itemsElem = (ItemsExtension)result.getExtension(PubSubElementType.ITEMS);
            return (List<T>)itemsElem.getItems();
        }
    }

    /**
     * Combines the subscription id and the item limit in a single request.
     */
    public <T extends Item> List<T> getItems(int maxItems, String subscriptionId) throws XMPPException {
        IncrementalChange change = $change;
        if(change != null) {
            return (List)change._access$dispatch("getItems.(ILjava/lang/String;)Ljava/util/List;", new Object[]{this, new Integer(maxItems), subscriptionId});
        } else {
            PubSub request = (PubSub)this.createPubsubPacket(IQ.Type.GET, new GetItemsRequest(this.getId(), subscriptionId, maxItems));
            PubSub result = (PubSub)SyncPacketSend.getReply(this.con, request);
            ItemsExtension itemsElem = (ItemsExtension)result.getExtension(PubSubElementType.ITEMS);
            return (List<T>)itemsElem.getItems();
        }
    }

    /**
     * Sends a publish element for this node with no item payload and returns at once; because the
     * packet is only handed to the connection, an error reply from the server never reaches the
     * caller.
     */
    public void publish() {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("publish.()V", new Object[]{this});
        } else {
            PubSub packet = (PubSub)this.createPubsubPacket(IQ.Type.SET, new NodeExtension(PubSubElementType.PUBLISH, this.getId()));
            this.con.sendPacket(packet);
        }
    }

    /**
     * Wraps the single item in a one-element list and delegates to publish(Collection). A null
     * item is replaced by new Item(), so an empty item is published instead of a null entry.
     */
    public <T extends Item> void publish(T item) {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("publish.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/Item;)V", new Object[]{this, item});
        } else {
            ArrayList items = new ArrayList(1);
            items.add(item == null?new Item():item);
            this.publish(items);
        }
    }

    /**
     * Publishes all the items in one SET packet. Like publish(), it does not wait, so a rejected
     * item goes unnoticed here.
     */
    public <T extends Item> void publish(Collection<T> items) {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("publish.(Ljava/util/Collection;)V", new Object[]{this, items});
        } else {
            PubSub packet = (PubSub)this.createPubsubPacket(IQ.Type.SET, new PublishItem(this.getId(), items));
            this.con.sendPacket(packet);
        }
    }

    /**
     * Builds the same request as publish(), but blocks in SyncPacketSend.getReply, so failures
     * come back as the declared XMPPException; the reply itself is discarded.
     */
    public void send() throws XMPPException {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("send.()V", new Object[]{this});
        } else {
            PubSub packet = (PubSub)this.createPubsubPacket(IQ.Type.SET, new NodeExtension(PubSubElementType.PUBLISH, this.getId()));
            SyncPacketSend.getReply(this.con, packet);
        }
    }

    /**
     * Blocking counterpart of publish(T); a null item again becomes new Item().
     */
    public <T extends Item> void send(T item) throws XMPPException {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("send.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/Item;)V", new Object[]{this, item});
        } else {
            ArrayList items = new ArrayList(1);
            items.add(item == null?new Item():item);
            this.send(items);
        }
    }

    /**
     * Sends all the items in one publish request and blocks until the reply; the reply content is
     * not used.
     */
    public <T extends Item> void send(Collection<T> items) throws XMPPException {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("send.(Ljava/util/Collection;)V", new Object[]{this, items});
        } else {
            PubSub packet = (PubSub)this.createPubsubPacket(IQ.Type.SET, new PublishItem(this.getId(), items));
            SyncPacketSend.getReply(this.con, packet);
        }
    }

    /**
     * Removes every item from the node with an owner purge request. The third argument places the
     * packet in the PURGE_OWNER element's namespace rather than the one the two-argument
     * createPubsubPacket uses.
     */
    public void deleteAllItems() throws XMPPException {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("deleteAllItems.()V", new Object[]{this});
        } else {
            PubSub request = (PubSub)this.createPubsubPacket(IQ.Type.SET, new NodeExtension(PubSubElementType.PURGE_OWNER, this.getId()), PubSubElementType.PURGE_OWNER.getNamespace());
            SyncPacketSend.getReply(this.con, request);
        }
    }

    /**
     * Convenience method for a single id: it puts the id in a one-element list and delegates to
     * deleteItem(Collection), so both paths send the same retract packet.
     */
    public void deleteItem(String itemId) throws XMPPException {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("deleteItem.(Ljava/lang/String;)V", new Object[]{this, itemId});
        } else {
            ArrayList items = new ArrayList(1);
            items.add(itemId);
            this.deleteItem(items);
        }
    }

    /**
     * Retracts the given items. Each id becomes an id-only Item inside an items element of type
     * retract, sent as one SET that blocks until the reply. For example, {"x"} sends a single
     * retract entry for item x.
     */
    public void deleteItem(Collection<String> itemIds) throws XMPPException {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("deleteItem.(Ljava/util/Collection;)V", new Object[]{this, itemIds});
        } else {
            ArrayList items = new ArrayList(itemIds.size());
            Iterator iterator = itemIds.iterator();

            while(iterator.hasNext()) {
                String id = (String)iterator.next();
                items.add(new Item(id));
            }

            PubSub request = (PubSub)this.createPubsubPacket(IQ.Type.SET, new ItemsExtension(ItemsExtension.ItemsElementType.retract, this.getId(), items));
            SyncPacketSend.getReply(this.con, request);
        }
    }

    // Lets patched code reach superclass methods, selected by the hash of their signature.
    public static Object access$super(LeafNode node, String s, Object... os) {
        // Any throwable raised by a superclass call, checked ones included, passes through
        // rethrow$ unchanged, so the caller sees the original exception type.
        try {
            Object o;
            switch (s.hashCode()) {
                case -2128160755:
                    o = node.super$toString();
                    break;
                case -2116003704:
                    o = node.super$getId();
                    break;
                case -2076048734:
                    // For void methods o is set to null, so the dispatcher returns null for them.
                    node.super$unsubscribe((String) os[0]);
                    o = null;
                    break;
                case -2000012704:
                    o = node.super$subscribe((String) os[0]);
                    break;
                case -1863016231:
                    o = node.super$getNodeConfiguration();
                    break;
                case -1600833221:
                    // Primitive arguments arrive boxed in the Object array and are unboxed through
                    // Number, which accepts any numeric wrapper.
                    node.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    node.super$finalize();
                    o = null;
                    break;
                case -1461294651:
                    node.super$sendConfigurationForm((Form) os[0]);
                    o = null;
                    break;
                case -1283488885:
                    node.super$addConfigurationListener((NodeConfigListener) os[0]);
                    o = null;
                    break;
                case -1256421396:
                    node.super$unsubscribe((String) os[0], (String) os[1]);
                    o = null;
                    break;
                case -1236381714:
                    node.super$removeConfigurationListener((NodeConfigListener) os[0]);
                    o = null;
                    break;
                case -1217607832:
                    o = node.super$discoverInfo();
                    break;
                case -1168177913:
                    node.super$addItemDeleteListener((ItemDeleteListener) os[0]);
                    o = null;
                    break;
                case -1166127280:
                    node.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    node.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -984833002:
                    o = node.super$subscribe((String) os[0], (SubscribeForm) os[1]);
                    break;
                case -712101345:
                    node.super$notifyAll();
                    o = null;
                    break;
                case -680631444:
                    o = node.super$getSubscriptionOptions((String) os[0]);
                    break;
                case -612192576:
                    node.super$removeItemEventListener((ItemEventListener) os[0]);
                    o = null;
                    break;
                case -344268633:
                    o = node.super$sendPubsubPacket((IQ.Type) os[0], (NodeExtension) os[1]);
                    break;
                case -172161212:
                    o = node.super$createPubsubPacket((IQ.Type) os[0], (PacketExtension) os[1], (PubSubNamespace) os[2]);
                    break;
                case 201261558:
                    o = node.super$getClass();
                    break;
                case 244142972:
                    node.super$wait();
                    o = null;
                    break;
                case 317375822:
                    node.super$setTo((String) os[0]);
                    o = null;
                    break;
                case 504038131:
                    o = node.super$createPubsubPacket((IQ.Type) os[0], (PacketExtension) os[1]);
                    break;
                case 895282435:
                    node.super$addItemEventListener((ItemEventListener) os[0]);
                    o = null;
                    break;
                case 1381072800:
                    o = node.super$getSubscriptions();
                    break;
                case 1384211640:
                    o = node.super$sendPubsubPacket((IQ.Type) os[0], (NodeExtension) os[1], (PubSubNamespace) os[2]);
                    break;
                case 1403628309:
                    {
                        // Primitive results are boxed so they fit the Object return type.
                        int hashCode = node.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1710006070:
                    o = node.super$getSubscriptionOptions((String) os[0], (String) os[1]);
                    break;
                case 1814730534:
                    {
                        boolean equals = node.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 1847282564:
                    node.super$removeItemDeleteListener((ItemDeleteListener) os[0]);
                    o = null;
                    break;
                case 2025021518:
                    o = node.super$clone();
                    break;
                // A signature hash that matches no case throws InstantReloadException naming the
                // string, its hash and this class, instead of quietly returning null.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/LeafNode"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the throwable leaves unchanged without
        // any throws clause for checked types; the RuntimeException return type exists only so
        // callers can write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls only the Node or Object version of one method, which patched code
     * cannot call directly; access$super reaches these helpers through the switch above.
     */
    private String super$toString() {
        return super.toString();
    }

    private String super$getId() {
        return super.getId();
    }

    private void super$unsubscribe(String p0) throws XMPPException {
        super.unsubscribe(p0);
    }

    private Subscription super$subscribe(String p0) throws XMPPException {
        return super.subscribe(p0);
    }

    private ConfigureForm super$getNodeConfiguration() throws XMPPException {
        return super.getNodeConfiguration();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$sendConfigurationForm(Form p0) throws XMPPException {
        super.sendConfigurationForm(p0);
    }

    private void super$addConfigurationListener(NodeConfigListener p0) {
        super.addConfigurationListener(p0);
    }

    private void super$unsubscribe(String p0, String p1) throws XMPPException {
        super.unsubscribe(p0, p1);
    }

    private void super$removeConfigurationListener(NodeConfigListener p0) {
        super.removeConfigurationListener(p0);
    }

    private DiscoverInfo super$discoverInfo() throws XMPPException {
        return super.discoverInfo();
    }

    private void super$addItemDeleteListener(ItemDeleteListener p0) {
        super.addItemDeleteListener(p0);
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Subscription super$subscribe(String p0, SubscribeForm p1) throws XMPPException {
        return super.subscribe(p0, p1);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private SubscribeForm super$getSubscriptionOptions(String p0) throws XMPPException {
        return super.getSubscriptionOptions(p0);
    }

    private void super$removeItemEventListener(ItemEventListener p0) {
        super.removeItemEventListener(p0);
    }

    /**
     * Returns the superclass result untouched; these helpers add no logic of their own.
     */
    private Packet super$sendPubsubPacket(IQ.Type p0, NodeExtension p1) throws XMPPException {
        return super.sendPubsubPacket(p0, p1);
    }

    private PubSub super$createPubsubPacket(IQ.Type p0, PacketExtension p1, PubSubNamespace p2) {
        return super.createPubsubPacket(p0, p1, p2);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$setTo(String p0) {
        super.setTo(p0);
    }

    private PubSub super$createPubsubPacket(IQ.Type p0, PacketExtension p1) {
        return super.createPubsubPacket(p0, p1);
    }

    private void super$addItemEventListener(ItemEventListener p0) {
        super.addItemEventListener(p0);
    }

    private List super$getSubscriptions() throws XMPPException {
        return super.getSubscriptions();
    }

    private Packet super$sendPubsubPacket(IQ.Type p0, NodeExtension p1, PubSubNamespace p2) throws XMPPException {
        return super.sendPubsubPacket(p0, p1, p2);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private SubscribeForm super$getSubscriptionOptions(String p0, String p1) throws XMPPException {
        return super.getSubscriptionOptions(p0, p1);
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private void super$removeItemDeleteListener(ItemDeleteListener p0) {
        super.removeItemDeleteListener(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
