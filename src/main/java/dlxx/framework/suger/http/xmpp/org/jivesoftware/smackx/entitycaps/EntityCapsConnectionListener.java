/*
 * Reacts to connection lifecycle events for one EntityCapsManager, setting its presence-send flag
 * to false through the static setter whenever the connection closes; the reconnection callbacks do
 * nothing.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.entitycaps;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.ConnectionListener;

public class EntityCapsConnectionListener implements ConnectionListener {
    /**
     * Fixed at construction; each close event updates this manager's flag.
     */
    public final EntityCapsManager entityCapsManager;

    public EntityCapsConnectionListener(EntityCapsManager entityCapsManager) {
        this.entityCapsManager = entityCapsManager;
    }

    public void connectionClosedOnError(Exception e) {
        // Both the error and the normal close pass false; the reconnect callbacks below leave it
        // unchanged.
        EntityCapsManager.setPresenceSend(this.entityCapsManager, false);
    }

    /**
     * A normal close resets the flag exactly as the error path does.
     */
    public void connectionClosed() {
        EntityCapsManager.setPresenceSend(this.entityCapsManager, false);
    }

    public void reconnectingIn(int seconds) {
    }

    public void reconnectionFailed(Exception e) {
    }

    public void reconnectionSuccessful() {
    }
}
