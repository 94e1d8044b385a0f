package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams;

/**
 * Is handed each bytestream that a peer asks to open, to accept or reject.
 */
public interface BytestreamListener {
    void incomingBytestreamRequest(BytestreamRequest request);
}
