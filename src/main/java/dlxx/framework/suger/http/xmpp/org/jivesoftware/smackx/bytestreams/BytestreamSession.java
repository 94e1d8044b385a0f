package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams;

import java.io.InputStream;

/**
 * An open bytestream: the data that the peer sends.
 */
public interface BytestreamSession {
    InputStream getInputStream();
}
