package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.DataForm;

import java.util.List;
import java.util.Map;

/**
 * A data form to fill in and send back.
 */
public class Form {
    private final DataForm dataForm;

    public Form(DataForm dataForm) {
        this.dataForm = dataForm;
    }

    /** The form that the packet carries, or null. */
    public static Form getFormFrom(Packet packet) {
        DataForm dataForm = (DataForm) packet.getExtension("x", "jabber:x:data");
        return dataForm == null ? null : new Form(dataForm);
    }

    /** The answer to send: a submit form with the fields that have values. */
    public DataForm getDataFormToSend() {
        DataForm submit = new DataForm("submit");
        for (Map.Entry<String, List<String>> field : dataForm.getFields().entrySet()) {
            if (!field.getValue().isEmpty()) {
                submit.getFields().put(field.getKey(), field.getValue());
            }
        }
        return submit;
    }
}
