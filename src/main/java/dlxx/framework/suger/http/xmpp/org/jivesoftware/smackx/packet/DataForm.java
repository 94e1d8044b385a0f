/*
 * A data form as a packet extension, which toXML writes as an x element listing each field's
 * variable and values in insertion order.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A data form (XEP-0004): its type (form, submit, result ...) and its fields, each a variable with
 * its values.
 */
public class DataForm implements PacketExtension {
    private final String type;
    /**
     * LinkedHashMap keeps put order, so fields go out in the order they were added.
     * Form.getDataFormToSend fills a submit form through this map.
     */
    private final Map<String, List<String>> fields = new LinkedHashMap<String, List<String>>();

    public DataForm(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The fields by variable, in order; callers fill in the values. */
    public Map<String, List<String>> getFields() {
        return fields;
    }

    public String getElementName() {
        return "x";
    }

    public String getNamespace() {
        return "jabber:x:data";
    }

    public String toXML() {
        StringBuilder buf = new StringBuilder("<x xmlns=\"jabber:x:data\" type=\"").append(type).append("\">");
        for (Map.Entry<String, List<String>> field : fields.entrySet()) {
            // Variables and values are escaped, so a var of a<b becomes a&lt;b. A field with an
            // empty value list still yields an empty field element.
            buf.append("<field var=\"").append(StringUtils.escapeForXML(field.getKey())).append("\">");
            for (String value : field.getValue()) {
                buf.append("<value>").append(StringUtils.escapeForXML(value)).append("</value>");
            }
            buf.append("</field>");
        }
        return buf.append("</x>").toString();
    }
}
