package dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth.callback;

/**
 * A request for information that a {@link CallbackHandler} fills in.
 */
public interface Callback {
}
