/*
 * Session ID attribute holding a string; instances come only from this factory, as the constructor
 * is private.
 */
package com.kenai.jbosh;

public final class AttrSessionID extends AbstractAttr<String> {

    private AttrSessionID(String val) {
        super(val);
    }


    /**
     * Unlike AttrWait, no null check or validation; the string passes straight to the superclass.
     */
    public static AttrSessionID createFromString(String str) {
        return new AttrSessionID(str);
    }
}
