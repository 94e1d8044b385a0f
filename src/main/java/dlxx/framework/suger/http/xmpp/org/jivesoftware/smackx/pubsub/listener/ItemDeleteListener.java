package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.listener;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketListener;

/**
 * Is handed the pubsub event messages (Node.add...Listener), such as those of published or
 * retracted items, purges and configuration changes.
 */
public interface ItemDeleteListener extends PacketListener {
}
