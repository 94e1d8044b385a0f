package dlxx.framework.suger.util;

/**
 * The XMPP server: its domain and where it listens. They come from the system properties
 * dlxx.xmpp.host (default localhost) and dlxx.xmpp.port (default 5222).
 */
public class NetPlatHostAddress {
    public static final String XMPP_SERVER_HOST = System.getProperty("dlxx.xmpp.host", "localhost");
    public static final int XMPP_SERVER_PORT = Integer.getInteger("dlxx.xmpp.port", 5222);
}
