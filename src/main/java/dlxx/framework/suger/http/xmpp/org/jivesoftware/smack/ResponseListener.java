/*
 * Forwards each incoming BOSH response body, as XML, to the connection's reader and flushes after
 * every write.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import com.kenai.jbosh.BOSHClientResponseListener;
import com.kenai.jbosh.BOSHMessageEvent;

public class ResponseListener implements BOSHClientResponseListener{
	
	
	private final BOSHConnection connection;
	

	public ResponseListener(BOSHConnection connection){
		this.connection = connection;
	}
	

	@Override
	public void responseReceived(BOSHMessageEvent event) {
		 // Responses with no body are ignored.
		 if(event.getBody()!=null ){
			 // Exceptions from write or flush are swallowed, so responseReceived always returns
			 // normally.
			 try{
				 connection.reader.write(event.getBody().toXML());
				 connection.reader.flush();
			 }catch(Exception e){
				 
			 }
		 }

	}

}
