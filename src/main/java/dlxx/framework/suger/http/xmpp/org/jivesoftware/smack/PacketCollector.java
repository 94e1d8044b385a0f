package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Queues the incoming packets that its filter accepts, so that a caller can wait for an answer.
 */
public class PacketCollector {
    private final Connection connection;
    private final PacketFilter filter;
    private final LinkedBlockingQueue<Packet> resultQueue = new LinkedBlockingQueue<Packet>();

    protected PacketCollector(Connection connection, PacketFilter filter) {
        this.connection = connection;
        this.filter = filter;
    }

    /** The next packet, waiting up to timeout milliseconds; null if none came. */
    public Packet nextResult(long timeout) {
        try {
            return resultQueue.poll(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Stops collecting. */
    public void cancel() {
        connection.removePacketCollector(this);
    }

    protected void processPacket(Packet packet) {
        if (filter == null || filter.accept(packet)) {
            resultQueue.add(packet);
        }
    }
}
