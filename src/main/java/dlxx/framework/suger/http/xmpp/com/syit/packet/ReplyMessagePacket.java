/*
 * Builds an XMPP IQ packet of type set, addressed to the push account on the configured XMPP
 * server host. Its child payload carries the pkid, type and bodytype elements, but only for the
 * fields that were set.
 */
package dlxx.framework.suger.http.xmpp.com.syit.packet;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.util.NetPlatHostAddress;

public class ReplyMessagePacket extends IQ {

	private String pkid;
	private String msgType;
	private String bodyType;

	public ReplyMessagePacket() {
		super();
		setType(IQ.Type.SET);

		// The recipient is fixed when the packet is built, so callers fill in only pkid, msgType
		// and bodyType.
		setTo("push@" + NetPlatHostAddress.XMPP_SERVER_HOST);
	}

	@Override
	public String getChildElementXML() {

		// Writes only non-null fields, in fixed order, with no enclosing element; msgType goes
		// into a type tag, and if all fields are null the result is an empty string.
		StringBuilder buf = new StringBuilder();
		if (getPkid() != null) {
			buf.append("<pkid>").append(getPkid().toString()).append("</pkid>");
		}
		if (getMsgType() != null) {
			buf.append("<type>").append(getMsgType().toString()).append("</type>");
		}

		if (getBodyType() != null) {
			buf.append("<bodytype>").append(getBodyType().toString()).append("</bodytype>");
		}

		return buf.toString();
	}

	public String getPkid() {
		return pkid;
	}

	public void setPkid(String pkid) {
		this.pkid = pkid;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getBodyType() {
		return bodyType;
	}

	public void setBodyType(String bodyType) {
		this.bodyType = bodyType;
	}

}
