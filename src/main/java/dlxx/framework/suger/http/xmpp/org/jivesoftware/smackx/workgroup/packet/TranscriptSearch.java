package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;

/**
 * Asks a workgroup for its transcript search form, or searches with the filled-in form that the
 * packet carries as an extension.
 */
public class TranscriptSearch extends IQ {
    public String getChildElementXML() {
        return "<transcript-search xmlns=\"http://jivesoftware.com/protocol/workgroup\">" + getExtensionsXML()
                + "</transcript-search>";
    }
}
