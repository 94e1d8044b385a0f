package com.kenai.jbosh;

/**
 * Integer valued attribute.
 */
public final class AttrHold extends AbstractIntegerAttr {

    /**
     * Create an integer attribute.
     *
     * @param val string value of attribute
     * @throws BOSHException on failure to parse
     */
    private AttrHold(final String val) throws BOSHException {
        super(val);
        // Runs after the superclass constructor, so the bound of 0 is checked against the parsed
        // integer.
        this.checkMinValue(0);
    }

    /**
     * Create an attribute from a string.  May return null if passed null.
     *
     * @param str string to parse
     * @return attribute instance, or null if passed null
     * @throws BOSHException on failure to parse
     */
    public static AttrHold createFromString(final String str) throws BOSHException {
        // Null passes through as null. Bad input throws.
        return str == null ? null : new AttrHold(str);
    }
}
