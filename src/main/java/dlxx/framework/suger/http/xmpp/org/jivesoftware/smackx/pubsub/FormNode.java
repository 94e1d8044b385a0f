/*
 * Writes a node-naming element such as configure or options that wraps the data form to send; when
 * there is no form, it falls back to the plain empty element.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.Form;

/**
 * A node element that carries a form.
 */
public class FormNode extends NodeExtension {
    private final Form form;

    public FormNode(FormNodeType formType, String nodeId, Form submitForm) {
        super(formType.getNodeElement(), nodeId);
        form = submitForm;
    }

    public Form getForm() {
        return form;
    }

    public String toXML() {
        if (form == null) {
            return super.toXML();
        }
        // The node attribute is left out when it is null, as in the options element that
        // Node.subscribe builds with a null node id.
        return '<' + getElementName() + (getNode() == null ? "" : " node='" + getNode() + '\'') + '>'
                + form.getDataFormToSend().toXML() + "</" + getElementName() + '>';
    }
}
