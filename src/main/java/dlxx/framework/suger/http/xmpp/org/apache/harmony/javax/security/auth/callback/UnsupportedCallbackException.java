package dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth.callback;

/**
 * Thrown by a {@link CallbackHandler} for a callback it does not know.
 */
public class UnsupportedCallbackException extends Exception {
    private final Callback callback;

    public UnsupportedCallbackException(Callback callback) {
        this.callback = callback;
    }
}
