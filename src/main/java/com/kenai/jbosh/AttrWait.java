package com.kenai.jbosh;

public final class AttrWait extends AbstractIntegerAttr {

    /**
     * Create a new instance.
     *
     * @param val initial value of attribute
     */
    private AttrWait(String val) throws BOSHException {
        super(val);
        // Minimum allowed value is 1; the check runs after super parses the value.
        checkMinValue(1);
    }



    public static AttrWait createFromString(String str)
        throws BOSHException {
        // Null input returns null instead of throwing.
        return str == null ? null : new AttrWait(str);
    }

}
