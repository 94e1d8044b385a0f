package dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth.callback;

import java.io.IOException;

/**
 * Supplies the information that the callbacks ask for.
 */
public interface CallbackHandler {
    void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException;
}
