/*
 * A WireParseException subtype, constructible with or without a message.
 */
package org.xbill.DNS;

public class NameTooLongException extends WireParseException {

    public NameTooLongException() {
        super();
    }

    /**
     * Passes the message unchanged to the WireParseException constructor.
     */
    public NameTooLongException(String s) {
        super(s);
    }

}
