/*
 * Parses an IQ reply by stepping through parser events until the closing loginmsg tag, recording
 * whether the returnmark element's text is insertSuccess on a new UpdateLoginDevicePacket.
 */
package dlxx.framework.suger.http.xmpp.com.syit.provider;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.com.syit.packet.UpdateLoginDevicePacket;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.IQProvider;

import org.xmlpull.v1.XmlPullParser;

public class UpdateLoginDeviceProvider implements IQProvider {
		
	public UpdateLoginDeviceProvider(){
		
	}

	    @Override
	    public IQ parseIQ(XmlPullParser parser) throws Exception {
	    	
	    	UpdateLoginDevicePacket idmess= new UpdateLoginDevicePacket();
	    	
	        boolean done = false;
	        while (!done) {
	            parser.next();
	            String msgtagName = parser.getName();
	          
	            if (parser.START_TAG == parser.getEventType()) {
	                if (msgtagName.equals("returnmark")) {
	                	// nextText reads the element's text and leaves the parser on its end tag,
	                	// so any other text sets successful to false.
	                	idmess.setSuccessful(parser.nextText().equals("insertSuccess"));
	                }
	            } 
	            else if (parser.END_TAG == parser.getEventType()){
	            	// Only loginmsg's end tag stops the loop; nested end tags such as returnmark's
	            	// are skipped.
	            	if (msgtagName.equals("loginmsg")){
	            		done = true;
	            	}
	            }
	            
	        }
	        
	        return idmess;
	    }

}
