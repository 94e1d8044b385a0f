/*
 * Copies each outgoing BOSH request body, as XML, into the connection's writer.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import com.kenai.jbosh.BOSHClientRequestListener;
import com.kenai.jbosh.BOSHMessageEvent;

public class RequestListener implements BOSHClientRequestListener{
	
	private final BOSHConnection connection;
	
	public RequestListener(BOSHConnection connection){
		this.connection = connection;
	}

	 
	@Override
	public void requestSent(BOSHMessageEvent event) {
		
		 // Requests without a body are skipped.
		 if(event.getBody()!=null ){
			 // Any exception from the write is swallowed, so requestSent always returns normally.
			 try{
				 connection.writer.write(event.getBody().toXML());
			 }catch(Exception e){
				 
			 }
		 }
	}

}
