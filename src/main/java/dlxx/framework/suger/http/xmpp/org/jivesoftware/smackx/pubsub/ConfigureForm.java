/*
 * Builds a new form from the data form that the given node configuration form would send.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.Form;

/**
 * The configuration form of a node.
 */
public class ConfigureForm extends Form {
    public ConfigureForm(Form nodeConfigForm) {
        super(nodeConfigForm.getDataFormToSend());
    }
}
