/*
 * Builds a new form from the data form that the given subscription options form would send.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.Form;

/**
 * The options form of a subscription.
 */
public class SubscribeForm extends Form {
    public SubscribeForm(Form subscriptionOptionsForm) {
        super(subscriptionOptionsForm.getDataFormToSend());
    }
}
