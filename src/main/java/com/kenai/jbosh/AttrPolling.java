package com.kenai.jbosh;

import java.util.concurrent.TimeUnit;

/**
 * {@code polling} attribute.
 */
public final class AttrPolling extends AbstractIntegerAttr {

    /**
     * Private constructor.
     *
     * @param inStr string value
     * @throws BOSHException on parse failure
     */
    private AttrPolling(final String inStr) throws BOSHException {
        super(inStr);
        // The minimum here is 0, unlike pause, maxpause and requests, so a zero polling interval
        // is accepted.
        checkMinValue(0);
    }

    /**
     * Creates an instance from the given string value.
     *
     * @param inStr string value, or {@code null}
     * @return instance, or {@code null} if the value is {@code null}
     * @throws BOSHException on parse failure
     */
    public static AttrPolling createFromString(final String inStr)
            throws BOSHException {
        // Null passes through as null, so callers can tell a missing attribute from an invalid
        // one, which throws.
        return inStr == null ? null : new AttrPolling(inStr);
    }

    /**
     * Returns the number value, in milliseconds.
     *
     * @return number of milliseconds represented by this polling interval
     */
    public int getInMilliseconds() {
        // For example, 5 seconds gives 5000 ms, and 0 gives 0. The int cast is exact only up to
        // 2147483 seconds.
        return (int) TimeUnit.MILLISECONDS.convert(intValue(),
                TimeUnit.SECONDS);
    }

}
