package com.kenai.jbosh;

/**
 * Class representing the "requests" attribute value.
 */
public final class AttrRequests extends AbstractIntegerAttr {

    /**
     * Private constructor.
     *
     * @param newVal string value
     * @throws BOSHException on parse failure
     */
    private AttrRequests(final String newVal) throws BOSHException {
        super(newVal);
        // The minimum is 1, so a requests value of 0 is refused with BOSHException.
        checkMinValue(1);
    }

    /**
     * Creates an instance from the given string value.
     *
     * @param str string value, or {@code null}
     * @return instance, or {@code null} if the value is {@code null}
     * @throws BOSHException on parse failure
     */
    public static AttrRequests createFromString(final String str)
            throws BOSHException {
        // A null input means the attribute is absent and gives null. Any present value must parse
        // and pass the minimum check.
        return str == null ? null : new AttrRequests(str);
    }
}
