/*
 * Parses an address with one regular expression into scheme, user info, host, port and path,
 * filling in defaults; toString rebuilds it.
 */
package dlxx.framework.suger.util;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网址解析：补全协议（默认 http）、端口与路径，toString 给出规范形式
 */
public class WebAddress {
    /**
     * Group 1 is the scheme, 2 the user info before "@", 3 the host, 4 the digits after ":", and 5
     * the path, query or fragment starting at "/", "?" or "#".
     */
    private static final Pattern ADDRESS = Pattern.compile(
            "(?:([a-zA-Z][a-zA-Z0-9+.-]*)://)?(?:([^/?#@]*)@)?([^/?#:]*)(?::(\\d*))?([/?#].*)?");

    private final String mScheme;
    private final String mAuthInfo;
    private final String mHost;
    private final int mPort;
    private final String mPath;

    public WebAddress(String address) throws ParseException {
        Matcher m = ADDRESS.matcher(address);
        if (!m.matches() || m.group(3).isEmpty()) {
            throw new ParseException("Bad address: " + address);
        }
        mScheme = m.group(1) == null ? "http" : m.group(1).toLowerCase(Locale.ROOT);
        mAuthInfo = m.group(2);
        mHost = m.group(3);
        // "host:" with no digits takes the default port; a port beyond int range throws
        // NumberFormatException.
        mPort = m.group(4) == null || m.group(4).isEmpty() ? defaultPort() : Integer.parseInt(m.group(4));
        String path = m.group(5) == null ? "/" : m.group(5);
        // A query or fragment with no path gets a leading "/", so "a.com?q" gives path "/?q".
        mPath = path.startsWith("/") ? path : "/" + path;
    }

    private int defaultPort() {
        return "https".equals(mScheme) ? 443 : 80;
    }

    @Override
    public String toString() {
        String port = mPort == defaultPort() ? "" : ":" + mPort;
        String auth = mAuthInfo == null ? "" : mAuthInfo + "@";
        return mScheme + "://" + auth + mHost + port + mPath;
    }
}
