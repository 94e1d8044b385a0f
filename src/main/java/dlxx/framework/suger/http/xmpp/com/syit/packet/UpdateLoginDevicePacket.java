/*
 * Builds an XMPP IQ packet of type set that reports a login channel and token inside a loginmsg
 * element in the syit:iq:loginchannel namespace.
 */
package dlxx.framework.suger.http.xmpp.com.syit.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;

public class UpdateLoginDevicePacket extends IQ {

	/**
	 * Both default to an empty string, so their elements are written, possibly empty, unless a
	 * caller sets them to null.
	 */
	private String channel = "";
	private String token = "";
	private boolean isSuccessful;

	public UpdateLoginDevicePacket() {
		super();
		setType(IQ.Type.SET);
	}

	@Override
	public String getChildElementXML() {

		StringBuilder buf = new StringBuilder();
		// The wrapper is always written, so with both fields null the payload is just an empty
		// loginmsg element.
		buf.append("<loginmsg xmlns=\"syit:iq:loginchannel\">");
		if (channel != null) {
			buf.append("<channel>").append(channel).append("</channel>");
		}
		if (token != null) {
			buf.append("<token>").append(token).append("</token>");
		}
		buf.append("</loginmsg>");

		return buf.toString();
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public boolean isSuccessful() {
		return isSuccessful;
	}

	public void setSuccessful(boolean isSuccessful) {
		this.isSuccessful = isSuccessful;
	}

}
