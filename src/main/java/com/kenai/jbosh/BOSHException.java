package com.kenai.jbosh;

/**
 * This special {@link Exception} subclass represents
 * an exceptional case occurring within, associated with, or otherwise
 * caused by the BOSH subsystem.  Programmers will be able to distinguish
 * exceptional conditions that come from BOSH-related activities, from
 * those sourced from elsewhere.
 */
public class BOSHException extends Exception {

    /**
     * Serialization ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new exception with the supplied message.  This exception will
     * have no underlying cause.
     *
     * @param msg message string
     */
    public BOSHException(final String msg) {
        // getCause() returns null here unless initCause() is called once later.
        super(msg);
    }

    /**
     * Creates a new exception with the supplied message and cause.
     *
     * @param msg message string
     * @param cause underlying exceptional cause
     */
    public BOSHException(final String msg, final Throwable cause) {
        // The cause is kept for getCause() and printed stack traces, so a wrapped parser or I/O
        // failure stays visible to callers.
        super(msg, cause);
    }
}
