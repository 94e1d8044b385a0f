/*
 * Reads an IQ payload into a RegisterUserInfoPacket by stepping through pull-parser events until
 * the closing "query" tag. The text of the flg, time, type, replypkid and bodyType elements is
 * copied into the packet, and other elements are skipped.
 */
package dlxx.framework.suger.http.xmpp.com.syit.provider;

import dlxx.framework.suger.http.xmpp.com.syit.packet.RegisterUserInfoPacket;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.IQProvider;

import org.xmlpull.v1.XmlPullParser;

public class BDLocationInfoProvider implements IQProvider {

	public BDLocationInfoProvider() {
		super();
	}

	public IQ parseIQ(XmlPullParser parser) throws Exception {
		RegisterUserInfoPacket loginMsgPacket = new RegisterUserInfoPacket();
		boolean done = false;
		while (!done) {
			// Advancing first means the opening element the parser was handed is never examined.
			parser.next();
			String tagName = parser.getName();
			if (XmlPullParser.START_TAG == parser.getEventType()) {
				// flg and time match case-sensitively, while the remaining tags ignore case.
				if (tagName.equals("flg")) {
					// Non-numeric text makes valueOf throw NumberFormatException, which escapes
					// parseIQ and abandons the packet.
					loginMsgPacket.setFlag(Integer.valueOf(parser.nextText()));
				} else if (tagName.equals("time")) {
					loginMsgPacket.setTime(Long.valueOf(parser.nextText()));
				} else if (tagName.equalsIgnoreCase("type")) {
					String nextText = parser.nextText();
					loginMsgPacket.setMsgType(nextText);
				} else if (tagName.equalsIgnoreCase("replypkid")) {
					loginMsgPacket.setReplyPkid(parser.nextText());
				} else if (tagName.equalsIgnoreCase("bodyType")) {
					loginMsgPacket.setBodyType(parser.nextText());
				}
			} else if (XmlPullParser.END_TAG == parser.getEventType()) {
				// Closing tags of other elements are ignored, so only the end of "query" stops the
				// loop.
				if (tagName.equals("query")) {
					done = true;
				}
			}
		}

		return loginMsgPacket;
	}

}
