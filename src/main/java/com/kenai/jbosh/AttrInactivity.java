package com.kenai.jbosh;

/**
 * Integer valued attribute.
 */
public final class AttrInactivity extends AbstractIntegerAttr {

    /**
     * Create an integer attribute.
     *
     * @param val string value of attribute
     * @throws BOSHException on failure to parse
     */
    private AttrInactivity(final String val) throws BOSHException {
        super(val);
        // The order matters: super(val) produces the integer first, then the minimum of 0 is
        // checked against it.
        this.checkMinValue(0);
    }

    /**
     * Create an attribute from a string.  May return null if passed null.
     *
     * @param str string to parse
     * @return attribute instance, or null if passed null
     * @throws BOSHException on failure to parse
     */
    public static AttrInactivity createFromString(final String str) throws BOSHException {
        // Null input returns null. Bad input throws BOSHException.
        return str == null ? null : new AttrInactivity(str);
    }
}
