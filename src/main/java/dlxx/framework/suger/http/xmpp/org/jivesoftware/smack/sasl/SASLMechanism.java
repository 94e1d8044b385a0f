/*
 * Drives one SASL exchange for the connection. authenticate stores the credentials, builds a
 * platform SaslClient for the mechanism named by getName and sends the opening auth element. Each
 * challenge from the server then goes through challengeReceived, which feeds it to the same client
 * and sends back the response. Every outgoing element goes through the SASLAuthentication passed
 * in. Only the two three-argument authenticate overloads set the client, so authenticate() and
 * challengeReceived must be called after one of them.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.sasl;

import dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth.callback.Callback;
import dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth.callback.CallbackHandler;
import dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth.callback.UnsupportedCallbackException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.SASLAuthentication;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;

import java.io.IOException;
import java.util.HashMap;

import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.sasl.RealmCallback;
import javax.security.sasl.Sasl;
import javax.security.sasl.SaslClient;

/**
 * A SASL mechanism, named by getName(), run by the platform's SASL client (javax.security.sasl):
 * sends the auth element, answers the server's challenges.
 */
public abstract class SASLMechanism implements CallbackHandler {
    /**
     * Written on both the auth and the response elements below.
     */
    private static final String NAMESPACE = "urn:ietf:params:xml:ns:xmpp-sasl";
    private final SASLAuthentication saslAuthentication;
    /**
     * Set by authenticate(username, host, password); the no-argument authenticate and
     * challengeReceived dereference it, so calling them before it is set throws a
     * NullPointerException.
     */
    protected SaslClient sc;
    protected String authenticationId;
    protected String password;
    protected String hostname;

    public SASLMechanism(SASLAuthentication saslAuthentication) {
        this.saslAuthentication = saslAuthentication;
    }

    /** Authenticates as username at host, with the password. */
    public void authenticate(String username, String host, String password)
            throws IOException, XMPPException {
        this.authenticationId = username;
        this.password = password;
        this.hostname = host;
        // Asks only for the one mechanism, with "xmpp" as the protocol, host as the server name
        // and no extra properties. The lambda answers the platform's callbacks from the fields set
        // just above.
        sc = Sasl.createSaslClient(new String[] {getName()}, username, "xmpp", host,
                new HashMap<String, Object>(), callbacks -> {
                    for (javax.security.auth.callback.Callback callback : callbacks) {
                        if (callback instanceof NameCallback) {
                            ((NameCallback) callback).setName(authenticationId);
                        } else if (callback instanceof PasswordCallback && this.password != null) {
                            ((PasswordCallback) callback).setPassword(this.password.toCharArray());
                        } else if (callback instanceof RealmCallback) {
                            ((RealmCallback) callback).setText(hostname);
                        } else {
                            // Any callback other than name, password or realm makes the platform
                            // client fail with this exception.
                            throw new javax.security.auth.callback.UnsupportedCallbackException(callback);
                        }
                    }
                });
        authenticate();
    }

    /** Authenticates without a password (the handler's callbacks cannot reach the platform client). */
    public void authenticate(String username, String host, CallbackHandler cbh)
            throws IOException, XMPPException {
        // Passes a null password on, so the handler argument plays no part in the exchange.
        authenticate(username, host, (String) null);
    }

    /** Sends the auth element with the initial response, if the mechanism has one. */
    public void authenticate() throws IOException, XMPPException {
        String authenticationText = null;
        // A mechanism with an initial response gets it by evaluating an empty challenge, and the
        // bytes are sent Base64-encoded. Otherwise the auth element goes out with no text.
        if (sc.hasInitialResponse()) {
            authenticationText = StringUtils.encodeBase64(sc.evaluateChallenge(new byte[0]));
        }
        getSASLAuthentication().send(new AuthMechanism(getName(), authenticationText));
    }

    /** Answers the server's (Base64) challenge. */
    public void challengeReceived(String challenge) throws IOException {
        // A missing challenge is handled as an empty one.
        byte[] response = sc.evaluateChallenge(
                challenge == null ? new byte[0] : StringUtils.decodeBase64(challenge));
        // A null response from the client is sent as an empty response element.
        getSASLAuthentication().send(response == null ? new Response()
                : new Response(StringUtils.encodeBase64(response)));
    }

    protected SASLAuthentication getSASLAuthentication() {
        return saslAuthentication;
    }

    /** The platform client asks for the credentials itself; no Harmony callback is known here. */
    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
        // An empty array is accepted; any callback is refused.
        if (callbacks.length > 0) {
            throw new UnsupportedCallbackException(callbacks[0]);
        }
    }

    /** The mechanism's SASL name, e.g. "PLAIN". */
    protected abstract String getName();

    /** The auth element that starts the exchange. */
    public class AuthMechanism extends Packet {
        private final String name;
        private final String authenticationText;

        public AuthMechanism(String name, String authenticationText) {
            this.name = name;
            this.authenticationText = authenticationText;
        }

        public String toXML() {
            // A null text gives an empty element, e.g. <auth mechanism="PLAIN"
            // xmlns="urn:ietf:params:xml:ns:xmpp-sasl"></auth>.
            return "<auth mechanism=\"" + name + "\" xmlns=\"" + NAMESPACE + "\">"
                    + (authenticationText == null ? "" : authenticationText) + "</auth>";
        }
    }

    /** The answer to a challenge. */
    public class Response extends Packet {
        private final String authenticationText;

        public Response() {
            this(null);
        }

        public Response(String authenticationText) {
            this.authenticationText = authenticationText;
        }

        public String toXML() {
            return "<response xmlns=\"" + NAMESPACE + "\">"
                    + (authenticationText == null ? "" : authenticationText) + "</response>";
        }
    }
}
