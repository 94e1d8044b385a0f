/*
 * Creates listener-processing threads for one BOSHConnection and names each one after that
 * connection's counter value.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import java.util.concurrent.ThreadFactory;

public class ConnectionThreadFactory implements ThreadFactory{
	
	private final BOSHConnection connection;
	
	public ConnectionThreadFactory(BOSHConnection connection){
		this.connection = connection;
	}
	

	@Override
	public Thread newThread(Runnable r) {
		Thread th = new Thread(r, "Smack Listener Processor ("+connection.connectionCounterValue+")");
		// Daemon threads do not keep the JVM running once all non-daemon threads end.
		th.setDaemon(true);
		return th;
	}

}
