package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;

import org.xmlpull.v1.XmlPullParser;

/**
 * Parses the child element of an IQ into a packet. The parser stands on the child's start tag.
 */
public interface IQProvider {
    IQ parseIQ(XmlPullParser parser) throws Exception;
}
