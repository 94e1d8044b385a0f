/*
 * Receives one accepted in-band bytestream. The constructor picks the input stream by the open
 * request's stanza type. That stream listens for this session's chunks through isData, and a
 * second listener waits for the peer's Close with the same session id. read hands out the decoded
 * bytes of queued chunks. closeByPeer and close both unregister the listeners and drop the session
 * from the manager's map.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Message;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.BytestreamSession;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.Close;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.Data;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.DataPacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.Open;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * An accepted in-band bytestream: the peer's data, in IQs or messages as its open request says,
 * read from getInputStream until the peer closes the stream.
 */
public class InBandBytestreamSession implements BytestreamSession {
    /** Queued when the peer closes the stream: the input stream ends there. */
    private static final DataPacketExtension END = new DataPacketExtension(null, -1, "");

    private final Connection connection;
    private final Open byteStreamRequest;
    private final String remoteJID;
    private final IBBInputStream inputStream;
    /**
     * This is kept in a field because removing the listener needs the same object, and each
     * evaluation of the method reference would make a new one.
     */
    private final PacketListener closeListener = this::closeByPeer;

    public InBandBytestreamSession(Connection connection, Open byteStreamRequest, String remoteJID) {
        this.connection = connection;
        this.byteStreamRequest = byteStreamRequest;
        this.remoteJID = remoteJID;
        // InBandBytestreamSession$1 holds the switch map of StanzaType (IQ is 1, MESSAGE is 2)
        switch (InBandBytestreamSession$1.$SwitchMap$dlxx$framework$suger$http$xmpp$org$jivesoftware$smackx$bytestreams$ibb$InBandBytestreamManager$StanzaType[byteStreamRequest.getStanza().ordinal()]) {
            case 1:
                inputStream = new IQIBBInputStream(this);
                break;
            default:
                inputStream = new MessageIBBInputStream(this);
        }
        // This is registered only after inputStream is assigned, so closeByPeer can always reach
        // the stream and its dataListener. The filter matches Close IQs that carry this session's
        // id.
        connection.addPacketListener(closeListener, packet -> packet instanceof Close
                && byteStreamRequest.getSessionID().equals(((Close) packet).getSessionID()));
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    static Connection getConnection(InBandBytestreamSession session) {
        return session.connection;
    }

    /** The peer's data in this stream, from the peer; Data IQs or the messages' extension. */
    private boolean isData(Packet packet) {
        DataPacketExtension data = (DataPacketExtension) packet.getExtension("data", InBandBytestreamManager.NAMESPACE);
        // One extension lookup covers both forms, since a Data IQ adds its chunk as an extension.
        // A chunk with this sid from any JID other than remoteJID is not taken.
        return data != null && byteStreamRequest.getSessionID().equals(data.getSessionID())
                && remoteJID.equals(packet.getFrom());
    }

    private void closeByPeer(Packet close) {
        // Both listeners are removed first, so no chunk can be queued behind END, where read would
        // never reach it.
        connection.removePacketListener(closeListener);
        connection.removePacketListener(inputStream.dataListener);
        InBandBytestreamManager.getByteStreamManager(connection).getSessions().remove(byteStreamRequest.getSessionID());
        // This wakes a reader blocked in take, and from then on read returns -1. The queue is
        // unbounded, so offer does not fail.
        inputStream.dataQueue.offer(END);
        // The cast holds because the filter passes only Close, which is an IQ. The result reply
        // acknowledges the close.
        connection.sendPacket(IQ.createResultIQ((IQ) close));
    }

    /** Reads the data that the listener queues, chunk by chunk. */
    abstract static class IBBInputStream extends InputStream {
        final InBandBytestreamSession session;
        final BlockingQueue<DataPacketExtension> dataQueue = new LinkedBlockingQueue<DataPacketExtension>();
        PacketListener dataListener;
        /**
         * These hold the current decoded chunk and the index of its next byte. Starting empty
         * makes the first read take a chunk, and null means the stream has ended.
         */
        private byte[] buffer = new byte[0];
        private int bufferPointer;

        IBBInputStream(InBandBytestreamSession session) {
            this.session = session;
        }

        public synchronized int read() throws IOException {
            // The loop also skips chunks that decode to zero bytes. For example, a 3-byte chunk
            // serves reads at pointers 0, 1 and 2; then the pointer equals 3, its length, and the
            // next chunk is taken.
            while (buffer != null && bufferPointer == buffer.length) {
                try {
                    DataPacketExtension data = dataQueue.take();
                    // A chunk that is not valid Base64 decodes to null, so it ends the stream just
                    // as END does.
                    buffer = data == END ? null : data.getDecodedData();
                    bufferPointer = 0;
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            }
            // Masking turns the signed byte into 0..255, so a 0xFF byte returns 255 rather than
            // -1, which would mean end of stream.
            return buffer == null ? -1 : buffer[bufferPointer++] & 0xff;
        }

        /**
         * Unlike closeByPeer, this queues no END and sends nothing to the peer.
         */
        public void close() {
            session.connection.removePacketListener(session.closeListener);
            session.connection.removePacketListener(dataListener);
            InBandBytestreamManager.getByteStreamManager(session.connection).getSessions().remove(session.byteStreamRequest.getSessionID());
        }
    }

    /** The data of a stream whose chunks come in Data IQs (InBandBytestreamSession$IQIBBInputStream$1). */
    static class IQIBBInputStream extends IBBInputStream {
        IQIBBInputStream(InBandBytestreamSession session) {
            super(session);
            dataListener = new InBandBytestreamSession$IQIBBInputStream$1(this);
            session.connection.addPacketListener(dataListener, packet -> packet instanceof Data && session.isData(packet));
        }
    }

    /** The data of a stream whose chunks come in messages (InBandBytestreamSession$MessageIBBInputStream$1). */
    static class MessageIBBInputStream extends IBBInputStream {
        MessageIBBInputStream(InBandBytestreamSession session) {
            super(session);
            dataListener = new InBandBytestreamSession$MessageIBBInputStream$1(this);
            session.connection.addPacketListener(dataListener, packet -> packet instanceof Message && session.isData(packet));
        }
    }
}
