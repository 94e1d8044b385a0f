package com.kenai.jbosh;

/**
 * Space separated list of charsets attribute.
 */
public final class AttrCharsets extends AbstractAttr<String> {

    private String[] charsets;
    /**
     * Create a charsets attribute.
     *
     * @param val string value of attribute
     */
    private AttrCharsets(final String val) {
        super(val);
        // Splits on runs of spaces only, not tabs. A leading space gives an empty first entry, and
        // an empty value gives one empty entry.
        charsets = val.split("\\ +");
    }

    /**
     * Create an attribute from a string.  May return null if passed null.
     *
     * @param str string to parse
     * @return attribute instance, or null if passed null
     */
    public static AttrCharsets createFromString(final String str) {
        return str == null ? null : new AttrCharsets(str);
    }

    public boolean isAccepted(String name){
        for (String str:charsets){
            // Case-insensitive match. A null name never matches, so it returns false.
            if(str.equalsIgnoreCase(name))
                return true;
        }
        return false;
    }
}
