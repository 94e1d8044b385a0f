package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message packet. Besides its body, a push message carries its fields as plain child elements
 * named as below (e.g. {@code <pkid>}, {@code <user_id>}, {@code <subjectType>}), which the
 * getters read.
 */
public class Message extends Packet {
    private String body;
    private final Map<String, String> fields = new LinkedHashMap<String, String>();

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /** Sets the push field carried in the child element of this name. */
    public void setField(String name, String value) {
        fields.put(name, value);
    }

    public String getSendTarget() {
        return fields.get("sendTarget");
    }

    /** The addressee: a user's name code or a device id; empty for everyone. */
    public String getUser_id() {
        return fields.get("user_id");
    }

    /** The message id that the acknowledgement repeats. */
    public String getPkid() {
        return fields.get("pkid");
    }

    public String getSubjectType() {
        return fields.get("subjectType");
    }

    public String getTitle() {
        return fields.get("title");
    }

    public String getPushTime() {
        return fields.get("pushTime");
    }

    public String getMessageType() {
        return fields.get("messageType");
    }

    public String getAppId() {
        return fields.get("appId");
    }

    public String getSubTitle() {
        return fields.get("subTitle");
    }

    public String getSubUrl() {
        return fields.get("subUrl");
    }

    public String getVersion() {
        return fields.get("version");
    }

    public String getAddress() {
        return fields.get("address");
    }

    /** 1 when the server kept the message while the device was offline. */
    public int getOffLineMsg() {
        String offLine = fields.get("offLineMsg");
        return offLine == null ? 0 : Integer.parseInt(offLine);
    }

    public String toXML() {
        StringBuilder buf = new StringBuilder("<message").append(getAttributesXML()).append(">");
        if (body != null) {
            buf.append("<body>").append(StringUtils.escapeForXML(body)).append("</body>");
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            buf.append('<').append(field.getKey()).append('>')
                    .append(StringUtils.escapeForXML(field.getValue()))
                    .append("</").append(field.getKey()).append('>');
        }
        if (getError() != null) {
            buf.append(getError().toXML());
        }
        return buf.append(getExtensionsXML()).append("</message>").toString();
    }

    public String toString() {
        return toXML();
    }
}
