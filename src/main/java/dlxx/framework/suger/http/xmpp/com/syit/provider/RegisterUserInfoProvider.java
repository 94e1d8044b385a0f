/*
 * Reads a registration reply into a RegisterUserInfoPacket, pulling parser events until the
 * closing "registerinfo" tag. A returnmark element sets success from its text, and an error
 * element forces failure.
 */
package dlxx.framework.suger.http.xmpp.com.syit.provider;

import dlxx.framework.suger.http.xmpp.com.syit.packet.RegisterUserInfoPacket;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.IQProvider;

import org.xmlpull.v1.XmlPullParser;

public class RegisterUserInfoProvider implements IQProvider {

	public RegisterUserInfoProvider() {
		super();
	}

	public IQ parseIQ(XmlPullParser parser) throws Exception {
		RegisterUserInfoPacket loginMsgPacket = new RegisterUserInfoPacket();
		boolean done = false;
		while (!done) {
			parser.next();
			String tagName = parser.getName();
			if (XmlPullParser.START_TAG == parser.getEventType()) {
				if (tagName.equals("returnmark")) {
					// Success needs the exact text "insertSuccess", and any other value, including
					// a different case, gives false.
					loginMsgPacket.setSuccessful("insertSuccess".equals(parser
							.nextText()));
				} else if (tagName.equals("error")) {
					// Only the element is noted, and its content is left for the loop to pass
					// over.
					loginMsgPacket.setSuccessful(false);

				}
			} else if (XmlPullParser.END_TAG == parser.getEventType()) {
				if (tagName.equals("registerinfo")) {
					done = true;
				}
			}
		}
		return loginMsgPacket;
	}

}
