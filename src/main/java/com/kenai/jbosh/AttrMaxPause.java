package com.kenai.jbosh;

import java.util.concurrent.TimeUnit;

/**
 * Class representing the "maxpause" attribute value.
 */
public final class AttrMaxPause extends AbstractIntegerAttr {

    /**
     * Private constructor.
     *
     * @param value string value
     * @throws BOSHException on parse failure
     */
    private AttrMaxPause(final String value) throws BOSHException {
        super(value);
        // The bound is checked on the value that super() parsed. Here it is 1, so a zero maxpause
        // is refused, unlike polling.
        checkMinValue(1);
    }

    /**
     * Creates an instance from the given string value.
     *
     * @param value string value, or {@code null}
     * @return instance, or {@code null} if the value is {@code null}
     * @throws BOSHException on parse failure
     */
    public static AttrMaxPause createFromString(final String value) throws BOSHException {
        return value == null ? null : new AttrMaxPause(value);
    }

    /**
     * Returns the number value, in milliseconds.
     *
     * @return number of milliseconds represented by this pause value
     */
    public int getInMilliseconds() {
        // Seconds become milliseconds: 120 gives 120000. After the int cast, the result holds only
        // up to 2147483 seconds.
        return (int) TimeUnit.MILLISECONDS.convert(intValue(),
                TimeUnit.SECONDS);
    }

}
