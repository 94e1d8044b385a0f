/*
 * Unchecked exception that carries a caller-supplied response string in a public, mutable field.
 */
package dlxx.framework.suger.util;

public class ParseException extends RuntimeException {
    public String response;

    public ParseException(String response) {
        this.response = response;
    }
}
