package com.kenai.jbosh;

import java.util.concurrent.TimeUnit;

/**
 * Class representing the "pause" attribute value.
 */
public final class AttrPause extends AbstractIntegerAttr {

    /**
     * Private constructor.
     *
     * @param newValue string value
     * @throws BOSHException on parse failure
     */
    private AttrPause(final String newValue) throws BOSHException {
        super(newValue);
        // As with maxpause, the minimum here is 1, so a pause of 0 fails with BOSHException.
        checkMinValue(1);
    }

    /**
     * Creates an instance from the given string value.
     *
     * @param str string value, or {@code null}
     * @return instance, or {@code null} if the value is {@code null}
     * @throws BOSHException on parse failure
     */
    public static AttrPause createFromString(final String str)
            throws BOSHException {
        // An absent attribute yields null rather than an exception. A present but unparsable value
        // still throws.
        return str == null ? null : new AttrPause(str);
    }

    /**
     * Returns the number value, in milliseconds.
     *
     * @return number of milliseconds represented by this pause value
     */
    public int getInMilliseconds() {
        // For example, a pause of 60 gives 60000 ms. The long from convert is narrowed to int,
        // which is exact only up to 2147483 seconds.
        return (int) TimeUnit.MILLISECONDS.convert(intValue(),
                TimeUnit.SECONDS);
    }

}
