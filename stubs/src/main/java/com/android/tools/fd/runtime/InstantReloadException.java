package com.android.tools.fd.runtime;

/**
 * Stand-in for the Instant Run runtime's InstantReloadException. Unchecked, because the
 * decompiled files throw it from methods that declare no exceptions.
 */
public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
