/*
 * A peer's pending bytestream: a listener reads its sender and session id, then accepts it to get
 * a session or rejects it.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;

/**
 * A peer's request to open a bytestream.
 */
public interface BytestreamRequest {
    String getFrom();

    String getSessionID();

    BytestreamSession accept() throws XMPPException, InterruptedException;

    void reject();
}
