/*
 * Builds an XMPP IQ get request whose payload is a ping element in the urn:xmpp:ping namespace,
 * optionally carrying username, longitude and latitude children. The two-argument constructor sets
 * the addresses and the GET type. The setters store the optional values, and getChildElementXML
 * reads them back through the getters each time it builds the payload. Every constructor and
 * method first checks the static $change hook; when it is set, the call and its arguments are
 * forwarded there and the local body is skipped.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ping.packet;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;

public class Ping extends IQ {
    // Hot-swap hook: when set, calls are forwarded to the replacement code.
    public static volatile IncrementalChange $change;

    /**
     * Written only by setUsername. The constructor's username argument goes to the from address
     * instead, so a username element appears only after setUsername is called.
     */
    private String username;
    private String longitude;
    private String latitude;

    /**
     * This form leaves the addresses, type and optional fields unset; when the hook is set, the
     * forwarded body runs and this constructor returns early.
     */
    public Ping() {
        super();
        if ($change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            $change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args);
        }
        if ($change != null) {
            $change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ping/packet/Ping;)V", new Object[]{this});
            return;
        }

    }


    /**
     * Addresses the request to jid from username and marks it GET; both strings are stored as
     * given, with no null check here.
     */
    public Ping(String username, String jid) {
        super();
        if ($change != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = username;
            args[2] = jid;
            $change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/Object;",
                    args);
            // The forwarded init code may replace the arguments in the array, so they are read
            // back before the body uses them.
            username =  (String) args[1];
            jid = (String) args[2];
        }
        if ($change != null) {
            $change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ping/packet/Ping;Ljava/lang/String;Ljava/lang/String;)V",
                    new Object[]{this, username, jid});
            return;
        }

        setTo(jid);
        setFrom(username);
        setType(Type.GET);
        setPacketID(getPacketID());
    }

    /**
     * Each optional element is added only when its value is non-null, and values are appended
     * without XML escaping. With only longitude "12.5" set, the result is <ping
     * xmlns='urn:xmpp:ping'><longitude>12.5</longitude></ping>; with nothing set, it is just the
     * empty ping element.
     */
    public String getChildElementXML() {
        if ($change != null) {
            return (String)$change._access$dispatch("getChildElementXML.()Ljava/lang/String;",
                    new Object[]{this});
        }

        StringBuilder buf = new StringBuilder();
        buf.append("<ping xmlns='urn:xmpp:ping'>");
        if (getUsername() != null) {
            buf.append("<username>").append(
                    getUsername().toString()).append("</username>");
        }
        if (getLongitude() != null) {
            buf.append("<longitude>").append(
                    getLongitude().toString()).append("</longitude>");
        }
        if (getLatitude()!= null) {
            buf.append("<latitude>").append(
                    getLatitude().toString()).append("</latitude>");
        }
        buf.append("</ping>");
        return buf.toString();
    }

    public String getLongitude() {
        if ($change != null) {
            return (String)$change._access$dispatch("getLongitude.()Ljava/lang/String;",
                    new Object[]{this});
        } else {
            return longitude;
        }
    }

    public void setLongitude(String longitude) {
        if ($change != null) {
            $change._access$dispatch("setLongitude.(Ljava/lang/String;)V", new Object[]{this, longitude});
        } else {
            this.longitude = longitude;
        }
    }

    public String getLatitude() {
        if ($change != null) {
            return (String)$change._access$dispatch("getLatitude.()Ljava/lang/String;",
                    new Object[]{this});
        } else {
            return latitude;
        }
    }

    public void setLatitude(String latitude) {
        if ($change != null) {
            $change._access$dispatch("setLatitude.(Ljava/lang/String;)V", new Object[]{this, latitude});
        } else {
            this.latitude = latitude;
        }
    }

    public String getUsername() {
        if ($change != null) {
            return (String)$change._access$dispatch("getUsername.()Ljava/lang/String;", new Object[]{this});
        } else {
            return username;
        }
    }

    public void setUsername(String username) {
        if ($change != null) {
            $change._access$dispatch("setUsername.(Ljava/lang/String;)V", new Object[]{this, username});
        } else {
            this.username = username;
        }
    }
}
