package com.kenai.jbosh;

/**
 * String valued attribute.
 */
public final class AttrAck extends AbstractAttr<String> {

    /**
     * Create a string attribute.
     *
     * @param val string value of attribute
     * @throws BOSHException on failure to parse
     */
    private AttrAck(final String val) throws BOSHException {
        // No parsing or checking happens here; any BOSHException can only come from the superclass
        // constructor.
        super(val);
    }

    /**
     * Create an attribute from a string.  May return null if passed null.
     *
     * @param str string to parse
     * @return attribute instance, or null if passed null
     * @throws BOSHException on failure to parse
     */
    public static AttrAck createFromString(final String str) throws BOSHException {
        // A null input yields null rather than an exception, so callers treat an absent attribute
        // as null.
        return str == null ? null : new AttrAck(str);
    }
}
