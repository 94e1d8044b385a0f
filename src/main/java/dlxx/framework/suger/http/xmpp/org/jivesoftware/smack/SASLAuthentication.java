/*
 * Logs a connection in with the client thread waiting on this object's monitor while
 * PacketReader's thread reports the server's side through synchronized callbacks that set flags
 * and call notifyAll. The server's mechanisms must have arrived in its features before
 * authenticate, or no mechanism matches and it throws. Once SASL succeeds, it waits for bind in
 * the new features, binds the resource and opens a session if offered.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Bind;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Session;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.XMPPError;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.sasl.SASLCramMD5Mechanism;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.sasl.SASLDigestMD5Mechanism;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.sasl.SASLMechanism;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.sasl.SASLPlainMechanism;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.SyncPacketSend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Logs a connection in: runs the first mechanism (in this order) that the server offers, then
 * binds the resource and opens the session. PacketReader reports the server's side.
 */
public class SASLAuthentication {
    /**
     * LinkedHashMap keeps insertion order, which is the preference order: if the server offers
     * PLAIN and CRAM-MD5, CRAM-MD5 is picked.
     */
    private static final Map<String, Class<? extends SASLMechanism>> MECHANISMS =
            new LinkedHashMap<String, Class<? extends SASLMechanism>>();

    static {
        MECHANISMS.put("DIGEST-MD5", SASLDigestMD5Mechanism.class);
        MECHANISMS.put("CRAM-MD5", SASLCramMD5Mechanism.class);
        MECHANISMS.put("PLAIN", SASLPlainMechanism.class);
    }

    private final Connection connection;
    /**
     * Empty until the features arrive, so an early authenticate finds no mechanism.
     */
    private Collection<String> serverMechanisms = new ArrayList<String>();
    private SASLMechanism currentMechanism;
    private boolean saslNegotiated;
    private boolean saslFailed;
    private String errorCondition;
    private boolean resourceBinded;
    private boolean sessionSupported;

    SASLAuthentication(Connection connection) {
        this.connection = connection;
    }

    /** Authenticates, binds the resource and opens the session; returns the full JID. */
    public String authenticate(String username, String password, String resource) throws XMPPException {
        String selected = null;
        for (String mechanism : MECHANISMS.keySet()) {
            if (serverMechanisms.contains(mechanism)) {
                selected = mechanism;
                break;
            }
        }
        if (selected == null) {
            throw new XMPPException("The server offers no SASL mechanism that is supported");
        }
        try {
            // authenticated and authenticationFailed need this monitor, so they run only once wait
            // releases it, and no answer is lost between sending and waiting.
            synchronized (this) {
                saslNegotiated = false;
                saslFailed = false;
                errorCondition = null;
                resourceBinded = false;
                sessionSupported = false;
                // Each mechanism class needs a public constructor taking SASLAuthentication;
                // reflection failures are wrapped below.
                currentMechanism = MECHANISMS.get(selected).getConstructor(SASLAuthentication.class).newInstance(this);
                currentMechanism.authenticate(username, connection.getServiceName(), password);
                if (!saslNegotiated && !saslFailed) {
                    // One wait of at most 5000 ms; a challenge and response exchange of several
                    // rounds must finish inside it, since only success or failure notify.
                    wait(SmackConfiguration.getPacketReplyTimeout());
                }
            }
        } catch (XMPPException e) {
            // Passed on unchanged so the mechanism's own message is kept; anything else, including
            // an interrupt, is wrapped below.
            throw e;
        } catch (Exception e) {
            throw new XMPPException("SASL authentication " + selected + " failed", e);
        }
        // Failure is checked before the timeout case, carrying the condition from the server's
        // failure element.
        if (saslFailed) {
            throw new XMPPException(new XMPPError(errorCondition, "SASL authentication " + selected + " failed"));
        }
        if (!saslNegotiated) {
            throw new XMPPException("SASL authentication " + selected + " failed: no response from the server");
        }
        return bindResourceAndEstablishSession(resource);
    }

    private String bindResourceAndEstablishSession(String resource) throws XMPPException {
        synchronized (this) {
            try {
                // resourceBinded is set when the features of the new stream list bind; waits up to
                // 5000 ms for them.
                if (!resourceBinded) {
                    wait(SmackConfiguration.getPacketReplyTimeout());
                }
            } catch (InterruptedException e) {
                throw new XMPPException("Interrupted", e);
            }
        }
        if (!resourceBinded) {
            throw new XMPPException("Resource binding not offered by server");
        }
        Bind bind = new Bind();
        bind.setResource(resource);
        Bind response = (Bind) SyncPacketSend.getReply(connection, bind);
        // Only if the same features listed session.
        if (sessionSupported) {
            SyncPacketSend.getReply(connection, new Session());
        }
        return response.getJid();
    }

    /** Sends a packet of the SASL exchange. */
    public void send(Packet stanza) {
        connection.sendPacket(stanza);
    }

    void setAvailableSASLMethods(Collection<String> mechanisms) {
        // Replaces the list rather than merging, so a later features without mechanisms leaves it
        // as it was.
        serverMechanisms = mechanisms;
    }

    void challengeReceived(String challenge) throws IOException {
        // Runs on the reader thread with the mechanism chosen in authenticate.
        currentMechanism.challengeReceived(challenge);
    }

    synchronized void authenticated() {
        saslNegotiated = true;
        notifyAll();
    }

    synchronized void authenticationFailed(String condition) {
        saslFailed = true;
        errorCondition = condition;
        notifyAll();
    }

    synchronized void bindingRequired() {
        resourceBinded = true;
        notifyAll();
    }

    void sessionsSupported() {
        // A plain write with no notify, since no one waits for it.
        sessionSupported = true;
    }
}
