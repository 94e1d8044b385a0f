package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

/**
 * Asks for (get) or sets (set) an agent's information in a workgroup: its name.
 */
public class AgentInfo extends IQ {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChildElementXML() {
        return "<agent-info xmlns=\"http://jivesoftware.com/protocol/workgroup\">"
                + (name == null ? "" : "<name>" + StringUtils.escapeForXML(name) + "</name>") + "</agent-info>";
    }
}
