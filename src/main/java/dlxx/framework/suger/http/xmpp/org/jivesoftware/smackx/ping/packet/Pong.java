/*
 * Builds the IQ result that answers a received Ping. The constructor swaps the ping's addresses
 * and copies its packet ID so the reply pairs with the request. It adds no child payload, and like
 * Ping it forwards every call to the $change hook when that is set.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ping.packet;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;

public class Pong extends IQ {
    // Hot-swap hook: when set, calls are forwarded to the replacement code.
    public static volatile IncrementalChange $change;

    /**
     * The ping must be non-null. For a ping sent from a@x to y, the pong goes from y to a@x with
     * the same packet ID.
     */
    public Pong(Ping ping) {
        super();
        if ($change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = ping;
            $change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ping/packet/Ping;)Ljava/lang/Object;",
                    args);
            ping =  (Ping) args[1];
        }
        if ($change != null) {
            $change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ping/packet/Pong;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ping/packet/Ping;)V",
                    new Object[]{this, ping});

            return;
        }

        setType(Type.RESULT);
        setFrom(ping.getTo());
        setTo(ping.getFrom());
        setPacketID(ping.getPacketID());
    }

    /**
     * Returns null, so this result carries no child element, unlike Ping's ping payload.
     */
    public String getChildElementXML() {
        if ($change != null) {
            return (String)$change._access$dispatch("getChildElementXML.()Ljava/lang/String;", new Object[]{this});
        } else {
            return null;
        }
    }
}
