/*
 * Builds an XMPP IQ request of type set, addressed to the push account on the configured XMPP
 * host, that carries optional sea and username values; callers fill the fields through the
 * setters, and getChildElementXML turns them into escaped child elements.
 */
package dlxx.framework.suger.http.xmpp.com.syit.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.util.NetPlatHostAddress;

public class LoginSeaPacket extends IQ {

	private String sea;
	private String username;

	public LoginSeaPacket() {
		setType(IQ.Type.SET);
		// The recipient is fixed when the packet is constructed, so a host value changed later
		// does not affect packets that already exist.
		setTo("push@" + NetPlatHostAddress.XMPP_SERVER_HOST);
	}

	@Override
	public String getChildElementXML() {
		// A null field is left out, so with neither set the result is an empty string; sea "a&b"
		// alone gives <sea>a&amp;b</sea>.
		StringBuilder buf = new StringBuilder();
		if (this.getSea() != null) {
			buf.append("<sea>").append(escapeXml(this.getSea().toString())).append("</sea>");
		}
		if (this.getUsername() != null) {
			buf.append("<username>").append(escapeXml(this.getUsername().toString())).append("</username>");
		}
		return buf.toString();
	}

	// Escapes XML markup characters so values cannot alter the packet structure.
	private static String escapeXml(String text) {
		// Ampersand must be replaced first; otherwise "<" would become "&lt;" and then "&amp;lt;".
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	public String getSea() {
		return this.sea;
	}

	public void setSea(String sea) {
		this.sea = sea;
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
