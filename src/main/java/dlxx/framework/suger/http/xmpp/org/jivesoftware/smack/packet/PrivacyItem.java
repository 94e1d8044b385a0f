package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet;

/**
 * One rule of a privacy list (see PrivacyList, which holds them).
 */
public class PrivacyItem {
}
