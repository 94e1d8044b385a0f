/*
 * When told of a new connection, fetches that connection's EntityCapsManager instance and discards
 * it, so the call is made only for its effect.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.entitycaps;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.ConnectionCreationListener;

public final class EntityCapsConnectionCreationListener implements ConnectionCreationListener {

    public void connectionCreated(Connection connection) {
        EntityCapsManager.getInstanceFor(connection);
    }
}
