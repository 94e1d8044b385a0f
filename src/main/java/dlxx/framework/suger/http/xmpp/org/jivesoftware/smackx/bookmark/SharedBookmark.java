package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bookmark;

/**
 * A bookmark that may be shared with other users.
 */
public interface SharedBookmark {
    boolean isShared();
}
