/*
 * Builds the child element of an IQ that names an agent by JID and lists workgroup JIDs;
 * getWorkgroups and getChildElementXML share one list, so what is filled in through the first is
 * written out by the second.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks which workgroups an agent belongs to; the answer lists their JIDs.
 */
public class AgentWorkgroups extends IQ {
    private final String agentJID;
    private final List<String> workgroups = new ArrayList<String>();

    public AgentWorkgroups(String agentJID) {
        this.agentJID = agentJID;
    }

    /**
     * Returns the live list, so workgroups added to it appear in the next getChildElementXML
     * output, each as an empty workgroup element with an escaped jid.
     */
    public List<String> getWorkgroups() {
        return workgroups;
    }

    public String getChildElementXML() {
        StringBuilder buf = new StringBuilder("<workgroups xmlns=\"http://jabber.org/protocol/workgroup\" jid=\"")
                .append(StringUtils.escapeForXML(agentJID)).append("\">");
        for (String workgroup : workgroups) {
            buf.append("<workgroup jid=\"").append(StringUtils.escapeForXML(workgroup)).append("\"/>");
        }
        return buf.append("</workgroups>").toString();
    }
}
