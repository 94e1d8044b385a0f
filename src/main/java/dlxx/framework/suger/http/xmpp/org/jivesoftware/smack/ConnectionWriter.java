/*
 * Supplies the BOSHConnection with a Writer that accepts output and does nothing with it.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import java.io.Writer;

/**
 * Writer that discards everything written to it.
 */
public class ConnectionWriter extends Writer{
	
	private final BOSHConnection connection;
	
	public ConnectionWriter(BOSHConnection connection){
		this.connection = connection;
	}
	

	/**
	 * Writer's inherited write(String) and append overloads end up here, so their text is dropped
	 * too.
	 */
	@Override
	public void write(char[] cbuf, int off, int len) {

	}

	@Override
	public void flush() {

	}

	@Override
	public void close() {

	}

}
